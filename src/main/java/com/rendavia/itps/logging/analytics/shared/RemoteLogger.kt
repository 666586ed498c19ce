package com.rendavia.itps.logging.analytics.shared

import com.rendavia.itps.logging.analytics.shared.database.LogDb
import com.rendavia.itps.logging.analytics.shared.database.LogDbAdapter
import com.rendavia.itps.logging.analytics.shared.models.LogBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RemoteLogger(
    private val logDbAdapter: LogDbAdapter,
    private val memberApi: MemXApi
) : RemoteLogging, LogDb by logDbAdapter {
    private val coroutineScope =
        CoroutineScope(Dispatchers.Main)
    private val sendMutex = Mutex()

    override fun log(token: String?, message: String) {
        log(token, message, false)
    }

    // Pending logs are sent once five are stored, or at once when sendNow is set.
    override fun log(token: String?, message: String, sendNow: Boolean) {
        // The returned count decides whether to send. Once it reaches five, every further log
        // sends again until the pending logs are cleared.
        val currentLogCount = logDbAdapter.insert(message)
        println("currentLogCount $currentLogCount")
        if (token != null)
            if (sendNow || currentLogCount >= 5)
                postToSumo(token)
    }

    private fun postToSumo(token: String) {
        // Started at once, so the body is built in this call unless an earlier send is in flight.
        coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
            // One send at a time: the body is built once an earlier send has ended, so it holds the
            // logs that send left pending and those stored since, and nothing that is in flight.
            sendMutex.withLock {
                val body = LogBody()
                for (log in getLogs()) {
                    body.data.add(log.toString())
                }
                val result = runCatching {
                    memberApi.log(body, token)
                }
                // Logs are removed only after a successful send; on failure they stay for the next
                // attempt.
                if (result.isSuccess) removePending()
                result.onFailure { e ->
                    println("Failed to send log ${e.stackTraceToString()}")
                }
            }
        }
    }

    override fun flush(token: String) {
        // Sends even when nothing is stored, posting an empty body.
        postToSumo(token)
    }
}
