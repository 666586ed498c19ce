/*
 * Converts LocalDateTime to and from one string for kotlinx.serialization. Writing treats the
 * value as UTC and emits an instant string. Reading goes through parse, which accepts that output
 * as well as offset-free and date-only strings.
 */
package com.weldera.memberapp.utility

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        LocalDateTime::class.simpleName ?: "LocalDateTime",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // For example, 2024-09-18T17:37:36 is written as 2024-09-18T17:37:36Z. On reading, the Z
        // form fails the first two parsers, and the instant branch restores the same wall time.
        val instant = value.toInstant(TimeZone.UTC)
        encoder.encodeString(instant.toString())
    }

    override fun deserialize(decoder: Decoder): LocalDateTime {
        val str = decoder.decodeString()
        return parse(str)
    }

    /**
     * Each format is tried in order, and each failure falls through to the next; a plain date
     * becomes midnight. If all three fail, the error is logged and rethrown as a
     * SerializationException whose cause is the instant parser's failure.
     */
    internal fun parse(str: String): LocalDateTime {
        return runCatching { LocalDateTime.parse(str) }         // 2024-09-18T17:37:36.83443
            .getOrElse {
                runCatching { LocalDate.parse(str).atTime(0,0) } // 2024-09-18
                    .getOrElse {
                        runCatching{ Instant.parse(str).toLocalDateTime(TimeZone.UTC) } // 2024-09-18T17:37:36.83443Z, 2024-09-18T17:37:36Z
                            .getOrElse {
                                val msg = "Failed to parse LocalDateTime from '$str'"
                                AvastLog.app.e(it, msg)
                                throw SerializationException(msg, it)
                            }
                    }
            }
    }
}
