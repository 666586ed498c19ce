/*
 * Rewrites the compact JSON array form of [InConstraintValue], whose first element is the variable
 * and the rest its values, into the object with "variable" and "list" keys that the generated
 * serializer reads, and back again.
 */
package com.avast.android.campaigns.data.serializer

import com.avast.android.campaigns.data.pojo.InConstraintValue
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonTransformingSerializer
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.putJsonArray

/**
 * A JSON transforming serializer for [InConstraintValue] class.
 */
internal object InConstraintTransformingSerializer : JsonTransformingSerializer<InConstraintValue>(InConstraintValue.serializer()) {

    override fun transformDeserialize(element: JsonElement): JsonElement {
        // The array must be non-empty or require throws; e.g. ["x", 1, 2] becomes {"variable":
        // "x", "list": [1, 2]}.
        require(element is JsonArray)
        require(element.size >= 1)
        return buildJsonObject {
            put("variable", element.first())
            putJsonArray("list") {
                // A one-element array gives an empty list.
                if (element.size > 1) {
                    element.subList(1, element.size).forEach {
                        add(it)
                    }
                }
            }
        }
    }

    override fun transformSerialize(element: JsonElement): JsonElement {
        require(element is JsonObject)
        // Both keys must exist; the variable is written first, then each list item in order.
        val variable = requireNotNull(element["variable"])
        val list = requireNotNull(element["list"])
        require(list is JsonArray)
        return buildJsonArray {
            add(variable)
            list.forEach {
                add(it)
            }
        }
    }
}
