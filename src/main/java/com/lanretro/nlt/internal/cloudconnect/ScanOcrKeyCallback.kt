/*
 * Resumes a suspended coroutine when the bridge call completes. Code 0 gives a successful job
 * result carrying the "job.response" string, and any other code gives a failed result with code 1.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.lanretro.javascriptbridge.JavaScriptBridge
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.json.JSONObject

internal class ScanOcrKeyCallback(
    private val continuation: Continuation<JSONObject>,
    private val processor: CloudConnectActivity.JSJobProcessor,
    private val job: String
) : JavaScriptBridge.ApiCallback {
    override fun onComplete(errCode: Int, result: Any?): Boolean {
        // This must run at most once, because resuming a continuation twice throws.
        continuation.resume(
            if (errCode == 0) {
                val jsonResponse = (result as JSONObject).getString("job.response")
                processor.toJobResult(JSONObject(), job, true, jsonResponse)
            } else processor.toJobResult(JSONObject(), job, false, "", 1)
        )
        return true
    }
}
