/*
 * Keeps epoch-millisecond Long values as strings in serialized form, formatted and parsed by
 * DateUtils' ISO 8601 helpers.
 */
package com.avast.android.campaigns.data.serializer

import com.avast.android.campaigns.util.DateUtils
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for long date (time from epoch in millis) type.
 */
internal object LongDateAsStringSerializer : KSerializer<Long> {

    /**
     * Declared as a string primitive to match the text that serialize writes, not the Long held in
     * memory.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("LongDate", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Long) {
        encoder.encodeString(DateUtils.formatIso8601Time(value))
    }

    /**
     * Parse errors come from DateUtils; no fallback value is supplied here.
     */
    override fun deserialize(decoder: Decoder): Long = DateUtils.parseIso8601Time(decoder.decodeString())

}
