/*
 * Decodes any JSON value to a String and encodes that String back unchanged as a JSON string.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.longOrNull

object LongToStringSerializer : KSerializer<String> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("LongToString", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
    override fun deserialize(decoder: Decoder): String {
        // Only works under a JSON format; any other decoder fails this cast.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        // A quoted "0042" parses as Long 42, giving "42"; other primitives keep their content;
        // objects and arrays become an empty string.
        return when (element) {
            is JsonPrimitive ->
                element.longOrNull?.toString() ?: element.content
            else -> ""
        }
    }
}
