/*
 * Decodes a Boolean leniently: any failure while reading the value yields false instead of
 * aborting decoding of the surrounding object, while encoding writes the value unchanged.
 */
package com.avast.android.campaigns.data.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Boolean serializer which decodes to `false` whenever the value can't be decoded.
 */
internal object SafeBooleanSerializer : KSerializer<Boolean> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SafeBooleanSerializer", PrimitiveKind.BOOLEAN)

    /**
     * runCatching catches any Throwable from decodeBoolean, so a malformed token becomes false.
     */
    override fun deserialize(decoder: Decoder): Boolean =
        runCatching { decoder.decodeBoolean() }.getOrDefault(false)

    override fun serialize(encoder: Encoder, value: Boolean) = encoder.encodeBoolean(value)
}
