/*
 * Runs a list of JSON jobs in order. Each job's "Job" name picks the handler on the job processor,
 * and each successful response is appended to the caller's result array. Processing stops at the
 * first failed job. On both the early stop and the normal finish, the progress lock is cleared,
 * progress visibility is restored from showProgress, and the callback gets code 0 with the results
 * gathered so far.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.view.View
import com.lanretro.javascriptbridge.JavaScriptBridge
import com.lanretro.nlt.internal.authOnlyClient
import com.lanretro.symlog.SymLog
import org.json.JSONArray
import org.json.JSONObject

internal suspend fun CloudConnectActivity.processJobs(
    jobs: JSONArray,
    jsProcessor: CloudConnectActivity.JSJobProcessor,
    result: JSONArray,
    showProgress: Int,
    callback: JavaScriptBridge.ApiCallback
) {
    for (jobIndex in 0 until jobs.length()) {
        val job = jobs.getJSONObject(jobIndex)
        val jobCmd = job.getString("Job")
        // A missing or JSON-null "Data" field gives null, so every handler must accept null data.
        val jobData = if (job.has("Data") && !job.isNull("Data")) {
            job.getJSONObject("Data")
        } else null
        SymLog.i("nlt", "Process job: $jobCmd")

        val jobResponse = when (jobCmd) {
            "RENEWPOLL" -> jsProcessor.renewPoll(jobCmd, jobData)
            "ACTIVATION" -> jsProcessor.activateLicense(jobCmd, jobData)
            "LICENSESYNC" -> jsProcessor.syncLicense(jobCmd, jobData)
            "APPLYPRODUCTINSTANCE" ->
                if (authOnlyClient()) {
                    SymLog.d("nlt", "processJobs: authOnlyClient - no need to apply product instance")
                    // Auth-only clients get a success result without applying anything.
                    jsProcessor.toJobResult(JSONObject(), jobCmd, true)
                }
                else jsProcessor.applyProductInstance(jobCmd, jobData)
            "IDENTITY" -> jsProcessor.saveIdentity(jobCmd, jobData)
            "GETOCRKEY" -> jsProcessor.scanOcrKey(jobCmd, jobData)
            else -> jsProcessor.handleExtraJob(jobCmd, jobData)
        }
        // A failed response is never put into result, so the caller sees only the jobs that
        // succeeded before it.
        if (!jsProcessor.isJobSuccess(jobResponse)) {
            SymLog.w("nlt", "processJobs: $jobCmd failed")
            isEBProgressLocked = false
            showEBProgress(showProgress == View.VISIBLE)
            callback.onComplete(0, result)
            return
        } else {
            result.put(jobResponse)
        }
    }
    isEBProgressLocked = false
    showEBProgress(showProgress == View.VISIBLE)
    callback.onComplete(0, result)
}
