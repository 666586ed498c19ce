/*
 * Wraps LocalDateTimeSerializer for nullable fields. A null value is written as an encoded null.
 * Reading returns null for a null marker or a blank string, and otherwise hands the text to the
 * shared parse.
 */
package com.weldera.memberapp.utility

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NullDateTimeSerializer : KSerializer<LocalDateTime?> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        LocalDateTime::class.simpleName ?: "LocalDateTime",
        PrimitiveKind.STRING
    )

    private val delegate = LocalDateTimeSerializer

    override fun serialize(encoder: Encoder, time: LocalDateTime?) {
        if (time == null) {
            encoder.encodeNull()
        } else {
            delegate.serialize(encoder, time)
        }
    }

    override fun deserialize(decoder: Decoder): LocalDateTime? {
        // The not-null mark is checked only on an AbstractDecoder; other decoders go straight to
        // reading a string.
        if (decoder is AbstractDecoder) {
            if (!decoder.decodeNotNullMark())
                return decoder.decodeNull()
        }
        val decoded = decoder.decodeString()
        // This makes "" or "   " decode to null instead of throwing in parse.
        if (decoded.isBlank()) return null
        return delegate.parse(decoded)
    }
}
