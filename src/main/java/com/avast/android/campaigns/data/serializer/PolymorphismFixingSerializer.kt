package com.avast.android.campaigns.data.serializer

import com.avast.android.campaigns.data.pojo.Constraint
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * A JSON transforming serializer for [Constraint] class.
 */
object PolymorphismFixingSerializer :
    JsonTransformingSerializer<Constraint>(Constraint.serializer()) {

    /**
     * Adds a `type` field, taken from the first key of the JSON object, that is required for deserialization.
     */
    override fun transformDeserialize(element: JsonElement): JsonElement {
        // Only the first key is read, so {"a": {...}} becomes {"type": "a", "a": {...}} and any
        // later keys are dropped.
        with(element.jsonObject.entries.first()) {
            return buildJsonObject {
                put("type", key)
                put(key, value)
            }
        }
    }

    /**
     * Drops the `type` field, keeping only the last entry of the JSON object.
     */
    override fun transformSerialize(element: JsonElement): JsonElement {
        // This assumes the payload is the last entry, and every earlier entry, "type" included, is
        // dropped.
        with(element.jsonObject.entries.last()) {
            return buildJsonObject {
                put(key, value)
            }
        }
    }
}
