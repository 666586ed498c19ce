package com.torvovan.analytics.shared

import com.torvovan.analytics.shared.database.LogDbAdapter
import com.torvovan.analytics.shared.database.LogStore
import com.torvovan.analytics.shared.models.LogBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RemoteLogger(private val logDbAdapter: LogDbAdapter, private val memberApi: MemXApi) : PurchaseNavigator, LogStore by logDbAdapter {
    /**
     * [CoroutineScope] used to send the saved logs to the remote logger
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    private val sendMutex = Mutex()

    /**
     * Sends the current saved logs and clears them on success
     * @param token Access token used for sending the logs
     */
    private fun postToSumo(token: String){
        // Fire-and-forget on IO; callers never learn whether the send worked. Started at once, so the
        // batch is built in this call unless an earlier send is in flight.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // One send at a time: the batch is built once an earlier send has ended, so logs saved
            // after this point go in a later batch, and a success clears only what it sent.
            sendMutex.withLock {
                val body = LogBody().apply {
                    getLogs().forEach {
                        items.add(it.toString())
                    }
                }
                // Clears only on success, so logs kept after a failure are retried on the next send.
                runCatching { memberApi.sendLogs(body, token) }
                    .onSuccess { clear() }
                    .onFailure { println("Failed to send log ${it.stackTraceToString()}") }
            }
        }
    }

    override fun log(tag: String?, message: String) = log(tag, message, false)

    /**
     *  Log an Event and Check to Send the Logs to sumo logic
     *  @param tag Token to be sent to sumo logic
     *  @param message Message to be logged
     *  @param force Force Send the log entries to sumo logic
     */
    override fun log(tag: String?, message: String, force: Boolean) {
        // Delegated to logDbAdapter; the result is compared as the saved-log count.
        val currentLogCount = count(message)
        println("currentLogCount $currentLogCount")
        // Sends at 5 or more counted logs, or when forced, but only with a tag: with a null tag
        // logs stay saved.
        if((force || currentLogCount >= 5L) && tag != null){
            postToSumo(tag)
        }
    }

    /**
     *  Sends all the saved logs
     *  @param token Access token used for sending the logs
     */
    override fun flush(token: String) {
        postToSumo(token)
    }
}
