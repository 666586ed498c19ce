/*
 * Package helpers: an enum lookup by name with a fallback, a lazy without locking, a flag read
 * from PropertyManager, and a builder that turns a string map plus CCActionParams into a JSON
 * object.
 */
package com.lanretro.nlt.internal

import com.lanretro.nlt.CCActionParams
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import org.json.JSONException
import org.json.JSONObject

/**
 * Names must match exactly, including case, so any unknown or differently cased string yields
 * defaultValue.
 */
inline fun <reified T : Enum<T>> String.asValueOf(defaultValue: T): T
        = enumValues<T>().firstOrNull { it.name == this } ?: defaultValue

/**
 * Skips locking, so a value made this way is meant to be read from one thread only.
 */
fun <T> unsafeLazy(initializer: () -> T) = kotlin.lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * A missing property counts as false, and toBoolean is true only for "true" in any letter case.
 */
fun authOnlyClient() = PropertyManager().getProperty("authOnly")?.toBoolean() ?: false

fun CCActionParams.shouldQueryAccount() =
        PropertyManager().getProperty("nlt.queryAccount")?.toBoolean() ?: false &&
                queryAccount

fun Map<String, String>.buildXlsOpaqueProperties(
        ccActionParams: CCActionParams
): JSONObject? {
    val xlsOpaqueProperties = JSONObject()
    // Only a non-null useSnapdeId is written, and it goes under the key useSNAPDEFromAccount.
    ccActionParams.useSnapdeId?.let { useSnapdeId ->
        xlsOpaqueProperties.put("useSNAPDEFromAccount", useSnapdeId)
    }
    // A value that parses as a JSON object is nested as an object. Any other string, such as a
    // bare id, is stored as plain text under the same key.
    listOf("appsflyerId", "singularInfo").forEach { name ->
        this[name]?.let { json ->
            try {
                xlsOpaqueProperties.put(name, JSONObject(json))
            } catch (e: JSONException) {
                SymLog.d("nlt", "$json is not JSON string")
                xlsOpaqueProperties.put(name, json)
            }
        }
    }
    // Returns null instead of an empty object when none of the three inputs was present.
    if (xlsOpaqueProperties.length() > 0) {
        SymLog.d("nlt", "buildXlsOpaQueProperties: $xlsOpaqueProperties")
        return xlsOpaqueProperties
    }
    return null
}
