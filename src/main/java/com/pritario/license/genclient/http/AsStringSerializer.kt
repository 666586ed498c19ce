/*
 * Serializers that change only how values are written as JSON. Three of them wrap another
 * serializer and rewrite the tree it produces. One maps an Instant to and from an ISO-8601 string.
 * The wrappers override only transformSerialize, so reading still expects the wrapped serializer's
 * normal form.
 */
package com.pritario.license.genclient.http

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.jsonObject

/**
 * Embeds a value's whole JSON as one string, so the object {"a":1} is written as a string holding
 * {"a":1}.
 */
class AsStringSerializer<T>(tSerializer: KSerializer<T>) : JsonTransformingSerializer<T>(tSerializer) {
    override fun transformSerialize(element: JsonElement): JsonElement {
        return JsonPrimitive(element.toString())
    }
}

/**
 * Writes a one-list wrapper as its list's JSON text, so {"items":[1,2]} is sent as "[1,2]".
 */
class ListAsStringSerializer<T>(tSerializer: KSerializer<T>) : JsonTransformingSerializer<T>(tSerializer) {
    /**
     * An object with no fields falls back to an empty array, giving "[]". With several fields,
     * only the first value is written.
     */
    override fun transformSerialize(element: JsonElement): JsonElement =
        JsonPrimitive((element.jsonObject.values.firstOrNull() ?: JsonArray(emptyList())).toString())
}

/**
 * Writes a sealed class member without the "type" discriminator the polymorphic encoding adds.
 */
class SealedNoTypeSerializer<T>(tSerializer: KSerializer<T>) : JsonTransformingSerializer<T>(tSerializer) {
    /**
     * Output that is not an object, such as a primitive, passes through unchanged.
     */
    override fun transformSerialize(element: JsonElement): JsonElement =
        if (element is JsonObject) JsonObject(element - "type") else element
}

/**
 * An ISO-8601 instant such as "2024-01-02T03:04:05Z".
 */
object InstantAsStringSerializer : KSerializer<Instant> {
    override val descriptor = PrimitiveSerialDescriptor("InstantAsString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) = encoder.encodeString(value.toString())

    /**
     * Instant.parse throws on text that is not a valid instant, and that failure ends the whole
     * decode.
     */
    override fun deserialize(decoder: Decoder): Instant = Instant.parse(decoder.decodeString())
}
