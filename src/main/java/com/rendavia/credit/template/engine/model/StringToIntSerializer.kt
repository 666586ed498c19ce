/*
 * Decodes a JSON value into an Int, accepting a plain number or a quoted numeric string and
 * turning anything else into 0. Encoding always writes a plain Int.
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
import kotlinx.serialization.json.intOrNull

object StringToIntSerializer : KSerializer<Int> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("StringToInt", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Int) =
        encoder.encodeInt(value)

    override fun deserialize(decoder: Decoder): Int {
        // The cast throws ClassCastException outside a JSON format, because only JsonDecoder
        // offers decodeJsonElement.
        val jsonDecoder = decoder as JsonDecoder
        val element = jsonDecoder.decodeJsonElement()

        // Arrays and objects give 0 instead of failing.
        if (element !is JsonPrimitive) return 0
        // Values that parse as neither form, such as 12.5 or "abc", also fall through to 0.
        if (element.isString && (element.content == "null" || element.content.isEmpty())) return 0

        // Try integer form first, e.g. 29433
        element.intOrNull?.let { return it }

        // Fall back to string form, e.g. "29433" or "null"
        return element.content.toIntOrNull() ?: 0
    }
}
