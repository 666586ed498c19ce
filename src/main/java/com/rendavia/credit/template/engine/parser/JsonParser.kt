package com.rendavia.credit.template.engine.parser

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * Turns a provider's JSON into the nested maps and lists the templates read (objects become
 * LinkedHashMaps in key order, arrays lists, numbers Int/Long/Double), and formats a rendered
 * template as JSON.
 */
class JsonParser {

    private val json = Json
    private val prettyJson = Json { prettyPrint = true }

    /** A JSON object as a map; a top-level array is refused. */
    fun parseJsonDataToMap(jsonData: String): Map<String, Any?> {
        val element = json.parseToJsonElement(jsonData)
        require(element is JsonObject) { "Expected a JSON object" }
        @Suppress("UNCHECKED_CAST")
        return toValue(element) as Map<String, Any?>
    }

    /** Like [parseJsonDataToMap], and a top-level array is handed to the template as `data`. */
    fun parseJsonDataToMapWithArray(jsonData: String): Map<String, Any?> {
        val element = json.parseToJsonElement(jsonData)
        @Suppress("UNCHECKED_CAST")
        return if (element is JsonArray) linkedMapOf("data" to toValue(element)) else toValue(element) as Map<String, Any?>
    }

    /** Parses the rendered template and writes it out as indented JSON; invalid JSON throws. */
    fun prettyPrintJson(jsonText: String): String =
        prettyJson.encodeToString(JsonElement.serializer(), json.parseToJsonElement(jsonText))

    private fun toValue(element: JsonElement): Any? = when (element) {
        is JsonNull -> null
        is JsonObject -> element.entries.associateTo(LinkedHashMap<String, Any?>()) { (k, v) -> k to toValue(v) }
        is JsonArray -> element.map { toValue(it) }
        is JsonPrimitive -> when {
            element.isString -> element.content
            element.booleanOrNull != null -> element.booleanOrNull
            element.longOrNull != null -> element.longOrNull!!.let { if (it in Int.MIN_VALUE..Int.MAX_VALUE) it.toInt() else it }
            else -> element.doubleOrNull ?: element.content
        }
    }
}
