/*
 * Turns cloud-connect jobs into handler action names and parameter strings, then sends them to
 * registered handlers. Factories in a set each create handlers, which are flattened into one list.
 * convertCCJobToActions maps a job name and JSON body to an (action, params) pair. processFirst or
 * processAll then suspends until the handlers' callbacks report, wrapping each reply in a
 * HandlerResult. getMineData runs processAll for one fixed action and merges the successful
 * replies into a single map.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.lanretro.nlt.NortonLicensing
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

fun Set<NortonLicensing.HandlerFactory>.getHandlers(): List<NortonLicensing.Handler> =
    map { it.create() }.flatten()

/**
 * Only the first key is checked. For example, {"vpn_passage": X} gives ("nlt-handle-vpn-passage",
 * X as text). Any other first key, or an empty object, gives an empty action with the whole JSON.
 * Null gives ("", "").
 */
private fun parseServiceResponse(job: JSONObject?): Pair<String, String> {
    job?.let {
        val iterator = job.keys()
        if (iterator.hasNext()) {
            val key = iterator.next()
            return if (key == "vpn_passage") {
                Pair("nlt-handle-vpn-passage", job["vpn_passage"]?.toString() ?: "")
            } else {
                Pair("", job.toString())
            }
        }
    }
    return Pair("", job?.toString() ?: "")
}

fun List<NortonLicensing.Handler>.convertCCJobToActions(
    ccJobName: String,
    jobJson: JSONObject?
): Pair<String, String> {
    return when {
        ccJobName == "APPLYSERVICERESPONSE" -> parseServiceResponse(jobJson)
        ccJobName == "OXYGENBIND" -> Pair("nlt-bind-oxygen", jobJson?.toString() ?: "")
        else -> Pair(ccJobName, jobJson?.toString() ?: "")
    }
}

suspend fun processFirst(
    handlers: List<NortonLicensing.Handler>,
    action: String,
    params: String
): HandlerResult {
    // The first matching handler in list order wins. If no handler supports the action, the result
    // is HandlerResult(false).
    val target = handlers.firstOrNull { it.supportedActions.contains(action) }
    return target?.run {
            // Suspends until process calls its callback.
            suspendCoroutine { cont ->
                process(action, params) { success, data, exception ->
                    cont.resume(HandlerResult(success, data, exception))
                }
            }
        } ?: HandlerResult(false)
}

suspend fun processAll(
    handlers: List<NortonLicensing.Handler>,
    action: String,
    params: String
): List<HandlerResult> {
    val targets = handlers.filter {
        it.supportedActions.contains(action)
    }
    val result = mutableListOf<HandlerResult>()

    // The early return is needed because, with no targets, no callback would ever resume the
    // coroutine.
    if (targets.isEmpty()) {
        return result
    }

    return suspendCoroutine { cont ->
        for (target in targets) {
            target.process(action, params) { success, data, exception ->
                result.add(HandlerResult(success, data, exception))
                // Resumes once every target has called back, so results are ordered by callback
                // arrival, not by list order.
                if (result.size == targets.size) {
                    cont.resume(result)
                }
            }
        }
    }
}

suspend fun getMineData(context: List<NortonLicensing.Handler>, params: String): Map<String, String> {
    val result = mutableMapOf<String, String>()
    processAll(context, "nlt-get-mine-data", params)
        .filter { it.success }
        .forEach {
            try {
                // Each successful reply must be a JSON object of strings. On duplicate keys, later
                // replies overwrite earlier ones. Invalid JSON is logged and skipped.
                val kv = Gson().fromJson<Map<String, String>>(
                    it.data,
                    object : TypeToken<Map<String, String>>() {}.type
                )
                result.putAll(kv)
            } catch (ex: JsonSyntaxException) {
                Log.e("nlt", "getMineData: invalid ${it.data}")
            }
        }
    return result
}
