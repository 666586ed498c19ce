/*
 * Maps the type names of Extra values to an enum and back through a custom serializer. Reading
 * compares the text with each serialName ignoring case and falls back to UNKNOWN, so an unfamiliar
 * type name never fails decoding; writing emits the serialName.
 */
package com.avast.android.campaigns.data.pojo.notifications

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Type of the value of an [Extra]; values the library does not know read as [UNKNOWN].
 */
@Serializable(with = ValueTypeSerializer::class)
enum class ValueType(val serialName: String) {
    BOOLEAN("boolean"),
    BOOLEAN_ARRAY("boolean_array"),
    INTEGER("integer"),
    INTEGER_ARRAY("integer_array"),
    INTEGER_LIST("integer_list"),
    LONG("long"),
    LONG_ARRAY("long_array"),
    FLOAT("float"),
    FLOAT_ARRAY("float_array"),
    DOUBLE("double"),
    DOUBLE_ARRAY("double_array"),
    BYTE("byte"),
    BYTE_ARRAY("byte_array"),
    STRING("string"),
    STRING_ARRAY("string_array"),
    STRING_LIST("string_list"),
    UNKNOWN("unknown"),
}

internal object ValueTypeSerializer : KSerializer<ValueType> {
    override val descriptor = PrimitiveSerialDescriptor("ValueType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ValueType {
        val name = decoder.decodeString()
        // For example "Long_Array" matches LONG_ARRAY, while "map" matches nothing and becomes
        // UNKNOWN; serial names are distinct, so at most one entry matches.
        return ValueType.entries.firstOrNull { it.serialName.equals(name, ignoreCase = true) } ?: ValueType.UNKNOWN
    }

    /**
     * Writes the lowercase serialName, so an UNKNOWN read back out becomes "unknown" and the name
     * originally read is lost.
     */
    override fun serialize(encoder: Encoder, value: ValueType) =
        encoder.encodeString(value.serialName)
}
