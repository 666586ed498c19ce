/*
 * Reformats a string holding a JSON array with indentation for readable logs, and falls back to
 * the original text when it cannot.
 */
package com.avast.android.campaigns.internal.core

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray

private val prettyPrintJson = Json { prettyPrint = true }

fun String.formatJsonArrayStringAsPretty(): String {
    val normalized = this
    // Both a parse error and JSON that is not an array throw inside this block, so either case
    // returns the input unchanged.
    return runCatching {
        prettyPrintJson.encodeToString(JsonArray.serializer(), prettyPrintJson.parseToJsonElement(this).jsonArray)
    }.getOrDefault(normalized)
}
