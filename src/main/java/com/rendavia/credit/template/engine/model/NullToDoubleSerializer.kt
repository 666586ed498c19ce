/*
 * Serializer for template amounts that never fails on a missing or odd value: it reads one JSON
 * element and always returns a Double.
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
import kotlinx.serialization.json.doubleOrNull

/** An amount that a template leaves null, blank or unreadable is read as 0.0. */
object NullToDoubleSerializer : KSerializer<Double> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NullToDouble", PrimitiveKind.DOUBLE)
    override fun serialize(encoder: Encoder, value: Double) = encoder.encodeDouble(value)
    override fun deserialize(decoder: Decoder): Double {
        // Objects and arrays return 0.0 here. JSON null is a JsonPrimitive in this library, so it
        // passes the cast and ends at 0.0 below.
        val element = (decoder as JsonDecoder).decodeJsonElement() as? JsonPrimitive ?: return 0.0
        // Numbers and numeric strings both parse, so 12.5 and "12.5" give 12.5, while "n/a" or
        // null gives 0.0.
        return element.doubleOrNull ?: element.content.toDoubleOrNull() ?: 0.0
    }
}
