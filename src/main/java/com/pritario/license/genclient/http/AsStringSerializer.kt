package com.pritario.license.genclient.http

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

class AsStringSerializer<T>(tSerializer: KSerializer<T>) : JsonTransformingSerializer<T>(tSerializer) {
    override fun transformSerialize(element: JsonElement): JsonElement {
        // The value is serialized first and its JSON text embedded as one string, so {"a":1} is
        // written as "{\"a\":1}". Decoding is left unchanged.
        return JsonPrimitive(element.toString())
    }
}
