/*
 * Converts kotlinx LocalDateTime to and from a plain string by treating the value as UTC: it is
 * encoded as an ISO-8601 instant and decoded back into UTC wall-clock time.
 */
package com.pritario.feature.identity.util

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object LocalDateTimeSerializer : KSerializer<LocalDateTime> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(LocalDateTime::class.simpleName ?: "LocalDateTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalDateTime) {
        // Treating the value as UTC means the written string ends in Z and carries no local
        // offset.
        encoder.encodeString(value.toInstant(TimeZone.UTC).toString())
    }

    /**
     * A string with a non-zero offset comes back shifted into UTC; a string that Instant.parse
     * cannot read throws.
     */
    override fun deserialize(decoder: Decoder): LocalDateTime =
        Instant.parse(decoder.decodeString()).toLocalDateTime(TimeZone.UTC)
}
