/*
 * Serializer for optional template strings. It reads the whole JSON element and yields null for
 * JSON null, objects, arrays and blank text, so "  " becomes null while "Visa" stays as it is. A
 * number such as 712 comes back as its text "712". On writing, null becomes an empty string, which
 * reads back as null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/** A blank string (or a JSON null) in a template's output is read as null. */
object EmptyStringAsNullSerializer : KSerializer<String?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("EmptyStringAsNull", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: String?) = encoder.encodeString(value ?: "")
    override fun deserialize(decoder: Decoder): String? {
        // The cast means this serializer only works with the Json format; any other decoder throws
        // ClassCastException.
        val element = (decoder as JsonDecoder).decodeJsonElement()
        if (element is JsonNull || element !is JsonPrimitive) return null
        return element.content.takeIf { it.isNotBlank() }
    }
}
