/*
 * Builds log entries tagged with app, user and active call or chat details, buffers them in a
 * LogQueue and sends them in batches to a log proxy over HTTP. log() queues each entry and calls
 * flush() once the queue size reaches flushThreshold. flush() takes the proxy URL and token read
 * from the Authenticator at construction and passes the batch to sendLogs, which clears the queue
 * and runs the request on the network executor. A failed send puts the batch back at the front of
 * the queue and raises the threshold, and threshold changes synchronize on the logger instance.
 */
package co.lorbemex.android.libs.logger

import android.content.Context
import android.os.Build
import co.lorbemex.android.api.lib.Authenticator
import co.lorbemex.android.api.lib.HttpCallback
import co.lorbemex.android.api.lib.HttpProcessor
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.HttpResponse
import co.lorbemex.android.api.request.LogsRequest
import co.lorbemex.android.clean.util.AppExecutors
import co.lorbemex.android.common.log.LogQueue
import co.lorbemex.android.common.log.UjetLogEntity
import co.lorbemex.android.common.util.StringUtil
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.entrypoints.call.CallTransportFactory
import co.lorbemex.android.modulemanager.entrypoints.chat.ChatTransportFactory
import java.io.IOException
import kotlin.concurrent.withLock

class UjetLogger(
    context: Context,
    configuration: Configuration,
    private val appExecutors: AppExecutors,
    internal val localRepository: LocalRepository
) {
    private val appVersion = configuration.appVersionName
    private val logQueue = LogQueue()
    internal var subdomain = localRepository.getSubdomain()

    var endUserId: String? = null

    // Logs are only sent while this flag is set
    internal var canSendLogs = true

    private val queueStep = 100
    private var flushThreshold = queueStep // The queue will accumulate 100 logs by default and then send all of them at once
    private val growthLimit = 10 // After the threshold reaches 1000, logs will get discarded
    internal var proxyUrl: String? = null
    internal var proxyAuthToken: String? = null

    /**
     * Both values are read once, each under the authenticator's read lock, so later token changes
     * reach this logger only if the internal fields are reassigned.
     */
    init {
        val authenticator: Authenticator = Injection.provideAuthenticator(context)
        authenticator.tokenLock.readLock().withLock {
            proxyUrl = authenticator.logProxyUrl
        }

        authenticator.tokenLock.readLock().withLock {
            proxyAuthToken = authenticator.logProxyAuthToken
        }
    }

    fun log(logLevel: String, message: String, throwable: Throwable?) {
        val logEntity = UjetLogEntity(logLevel, message)
            .putData("app_version", appVersion)
            .putData("throwable", StringUtil.getStackTraceString(throwable))
            .putData("company", subdomain)
            .putData("end_user_id", endUserId)

        // The match is case-sensitive, so a level of "ERROR" without a throwable gets no SDK
        // level.
        if ("error" == logLevel || throwable != null) {
            logEntity.putData("android_sdk", Build.VERSION.SDK_INT)
        }

        // An active call takes precedence, so chat details are added only when there is no call; a
        // call id of 42 gives tracker_id "call_42".
        val call = localRepository.getCall()
        if (call != null) {
            val transportId = call.id.toString()
            val transportFactory = EntryPointFactory.provideEntryPoint(CallTransportFactory::class.java)

            logEntity.putData("call_id", transportId)
                .putData("tracker_id", "call_$transportId")
                .putData(transportFactory.transportType, transportFactory.transportVersion)
        } else {
            val chat = localRepository.getChat()
            if (chat != null) {
                val transportId = chat.id.toString()
                val transportFactory = EntryPointFactory.provideEntryPoint(ChatTransportFactory::class.java)

                logEntity.putData("chat_id", transportId)
                    .putData("tracker_id", "chat_$transportId")
                    .putData(transportFactory.transportType, transportFactory.transportVersion)
            }
        }

        logQueue.addEntry(logEntity)

        // This is checked after every add, so while sending is blocked or failing, each new entry
        // past the threshold triggers another flush attempt.
        if (logQueue.getLogEntries().size >= flushThreshold) {
            flush()
        }
    }

    @Synchronized
    fun flush() {
        val logEntries = logQueue.getLogEntries()
        // With canSendLogs off, entries stay queued and keep growing until sending is allowed
        // again.
        if (logEntries.isEmpty() || !canSendLogs) return

        // Copying the mutable properties into locals allows the null checks to smart-cast and
        // fixes the values for this send.
        val logProxyUrl = proxyUrl
        val logProxyAuthToken = proxyAuthToken

        // If the proxy details are missing, log an error and don't send the logs
        if (logProxyUrl != null && logProxyAuthToken != null) {
            sendLogs(
                logEntries,
                logProxyUrl,
                logProxyAuthToken,
                onSuccess = {
                    Logger.log("Logs sent successfully!")
                },
                onFail = {
                    Logger.log("ERROR: Failed to send the log to the Logger Proxy")
                }
            )
        } else {
            // Entries are not cleared here, so they are retried on the next flush.
            Logger.log("ERROR: Invalid Logger Proxy details")
        }
    }

    private fun sendLogs(
        logs: List<UjetLogEntity>,
        proxyUrl: String,
        proxyAuthToken: String,
        onSuccess: () -> Unit,
        onFail: () -> Unit
    ) {
        val logEndpoint = "$proxyUrl/log"
        val header = Pair("Authorization", "Bearer $proxyAuthToken")
        // The queue is emptied before the request runs, so entries logged meanwhile start a new
        // batch, and this batch returns only through onFailure.
        logQueue.clear()

        val logsRequestBody = LogsRequest(logs).toJson()
        val httpRequest = HttpRequest.Builder(logEndpoint)
            .addHeader(header.first, header.second)
            .setContentType(logsRequestBody)
            .build()

        val processor = HttpProcessor(
            httpRequest,
            false,
            object : HttpCallback {
                // This runs on the network thread, which is why it locks the queue and the logger
                // itself.
                override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
                    // Return failed logs to the log queue and flush later
                    synchronized(logQueue) { logQueue.entries.addAll(0, logs) }
                    synchronized(this@UjetLogger) {
                        // With queueStep 100 and growthLimit 10, failures raise the threshold 100,
                        // 200 … 1000. At 1000 it stops growing, and each further failure calls
                        // removeOldest with 100 instead.
                        if (flushThreshold >= growthLimit * queueStep) {
                            logQueue.removeOldest(queueStep)
                        } else {
                            flushThreshold += queueStep
                        }
                    }

                    onFail()
                }

                // Any response delivered here is treated as success, and the batch is not
                // re-queued.
                override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
                    onSuccess()
                }
            }
        )
        // Sending is asynchronous, so the synchronized flush() covers only building and
        // dispatching the request.
        appExecutors.networkIO().execute(processor)
    }
}
