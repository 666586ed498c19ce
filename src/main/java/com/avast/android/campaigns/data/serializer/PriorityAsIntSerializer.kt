/*
 * Converts a notification Priority to and from a plain integer, reading through Priority.valueOf
 * and writing Priority.number.
 */
package com.avast.android.campaigns.data.serializer

import com.avast.android.notifications.safeguard.api.Priority
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reads a notification [Priority] from its number.
 */
internal object PriorityAsIntSerializer : KSerializer<Priority?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PriorityAsInt", PrimitiveKind.INT)

    /**
     * Whatever Priority.valueOf gives for the decoded number is returned as is; input that is not
     * an integer fails in decodeInt.
     */
    override fun deserialize(decoder: Decoder): Priority? = Priority.valueOf(decoder.decodeInt())

    override fun serialize(encoder: Encoder, value: Priority?) {
        // A null priority is written as null rather than as a number.
        if (value == null) encoder.encodeNull() else encoder.encodeInt(value.number)
    }
}
