/*
 * Queues file download requests on a shared flow, runs them through download flows supplied by the
 * subclass, at most maxFileDownloads at a time, and hands each result back to the caller that is
 * waiting for it. downloadFile counts the request and starts two IO coroutines if they are not
 * running: one collects requests and one collects responses. It then waits until both flows have a
 * subscriber, emits the request and suspends on the request's CompletableDeferred with a timeout.
 * The request collector wraps each result and puts it on the response flow. The response collector
 * completes the caller's deferred and lowers the active count, and when that count reaches zero it
 * stops both coroutines under the mutex.
 */
package com.torvovan.idvault.service.download

import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import java.util.concurrent.CancellationException

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.update
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * BaseDownloadManager handles the download of files
 *
 * This class is responsible for orchestrating the download of files. The flow of the download
 * process is as follows:
 * 1. The download request is submitted to the download manager
 * 2. The download manager emits the download request to the request flow
 * 3. The download manager flat maps the download request to a download flow
 * 4. The download flow emits the result of the download
 * 5. The download flow emits the result of the download process to the response flow
 * 6. The response flow emits the result of the download process to the deferred result
 * 7. The download manager waits for the deferred result to be completed
 * 8. The download manager returns the result of the download process
 *
 * The download process can be cancelled by calling the stopManager method. The download process can be resumed by calling the downloadFile method
 *
 * @property maxFileDownloads The maximum number of file downloads that can be processed concurrently
 * @property downloadService The download file service
 */
abstract class BaseDownloadManager<T : VaultDownloadResponse>(
    extraBufferCapacity: Int,
    private val maxFileDownloads: Int,
    private val downloadRequestTimeOut: Long,
    val downloadService: DownloadFileService
) : IsolatedKoinComponent() {
    /**
     * Holds the coroutine that collects requests; it is null while the manager is stopped and is
     * set again by manageDownloads.
     */
    private var downloadJob: Job? = null
    /**
     * Holds the coroutine that collects responses; it is null while stopped and is set again by
     * processResponses.
     */
    private var responseJob: Job? = null

    /**
     * With replay 0, a request emitted while nothing collects is dropped, which is why
     * downloadFile first waits for a subscriber; the extra buffer lets tryEmit succeed while the
     * collector is busy.
     */
    private val requestFlow: MutableSharedFlow<DownloadRequest<T>> =
        MutableSharedFlow(0, extraBufferCapacity = extraBufferCapacity)
    /**
     * Has the same buffering as requestFlow; once the buffer is full, the download side suspends
     * until the response collector catches up.
     */
    private val responseFlow: MutableSharedFlow<DownloadResponseWrapper<T>> =
        MutableSharedFlow(0, extraBufferCapacity = extraBufferCapacity)

    /**
     * Atomic value to track the active number of requests
     */
    private val activeRequestCount = atomic(0)

    /**
     * Only read and written inside lock, so initManager and stopManager cannot interleave a start
     * with a stop.
     */
    private val initialised = atomic(false)
    private val lock = Mutex()

    /**
     * Created once and shared, so every timeout from either wait throws this same VaultException
     * instance.
     */
    private val downloadTimeOutException: VaultException by lazy {
        VaultException(
            majorErrorCode = MajorErrorCode.DOWNLOAD,
            minorErrorCode = MinorErrorCode.REQUEST_TIMEDOUT,
            errorMessage = "Request timed out"
        )
    }

    private fun manageDownloads(traceId: String) {
        // Runs in its own scope rather than the caller's, so it outlives the request that started
        // it and ends only through stopManagingDownloads.
        downloadJob = CoroutineScope(Dispatchers.IO).launch {
            requestFlow.onStart {
                Napier.i(
                    "Request flow starting",
                    tag = "ACME-KMP ID VAULT SDK"
                )
            }.onCompletion { cause ->
                if (cause != null && cause !is CancellationException) {
                    // A CancellationException is treated as a normal end because
                    // stopManagingDownloads ends this flow by cancelling the job.
                    Napier.d(
                        "Request flow completed with error: ${cause}",
                        tag = "ACME-KMP ID VAULT SDK"
                    )
                } else {
                    Napier.d("Request flow completed normally", tag = "ACME-KMP ID VAULT SDK")
                }
            }.flatMapMerge(maxFileDownloads) { downloadJob ->
                downloadFileFlow(downloadJob, traceId).map { result ->
                    Napier.d(
                        "Completed downloading, emitting to response flow response=${result}",
                        tag = "ACME-KMP ID VAULT SDK"
                    )
                    // The lambda parameter named downloadJob is the DownloadRequest, not the
                    // field; its deferred is carried along so that the response collector can
                    // resume the right caller.
                    val wrapper =
                        DownloadResponseWrapper(downloadJob.deferred, downloadJob.fileInfo, result)
                    // On a full buffer the fallback emit suspends, which holds back this
                    // download's flow until there is room.
                    if (!responseFlow.tryEmit(wrapper)) {
                        Napier.d(
                            "Download manager failed to emit to response flow",
                            tag = "ACME-KMP ID VAULT SDK"
                        )
                        responseFlow.emit(wrapper)
                    }
                }
            }.catch { e ->
                Napier.e("Error in managing downloads: ${e.message}", tag = "ACME-KMP ID VAULT SDK")
            }.collect()
        }
        downloadJob?.start()
        if (checkNotNull(downloadJob).isActive) {
            Napier.d("Successfully started request job", tag = "ACME-KMP ID VAULT SDK")
        }
    }

    private suspend fun initManager(traceId: String) {
        lock.withLock {
            // Returning inside withLock still releases the mutex.
            if (initialised.value) {
                Napier.i("Download manager already initialised", tag = "ACME-KMP ID VAULT SDK")
                return
            }
            // The null checks keep a job that is still running from being replaced by a second
            // collector.
            if (downloadJob == null) {
                manageDownloads(traceId)
            }
            if (responseJob == null) {
                processResponses()
            }
            initialised.value = true
            Napier.i("Download manager init completed", tag = "ACME-KMP ID VAULT SDK")
        }
    }

    internal suspend fun stopManager() {
        lock.withLock {
            // A downloadFile call may have raised the count after the response collector saw zero;
            // stopping then would leave that request with no collector, so the stop is skipped.
            if (activeRequestCount.value > 0) {
                Napier.i(
                    "Download manager received new requests, skipping stop",
                    tag = "ACME-KMP ID VAULT SDK"
                )
                return
            }
            stopManagingDownloads()
            stopProcessingResponses()
            // Only reached with a count of zero or less, so it resets a negative count to zero,
            // for example -1 to 0.
            activeRequestCount.update { count -> maxOf(count, 0) }
            initialised.value = false
            Napier.i("Download manager stop completed", tag = "ACME-KMP ID VAULT SDK")
        }
    }

    private fun stopManagingDownloads() {
        downloadJob?.cancel()
        downloadJob = null
    }

    private fun stopProcessingResponses() {
        responseJob?.cancel()
        responseJob = null
    }

    private fun processResponses() {
        responseJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Responses are handled one at a time, in the order the download side emitted
                // them.
                responseFlow.collect { responseWrapper ->
                    with(responseWrapper) {
                        try {
                            Napier.d(
                                "Response received for ${activeRequestCount.value} ${fileInfo.nodeId}",
                                tag = "ACME-KMP ID VAULT SDK"
                            )
                            // Each response lowers the count once, so downloadFileFlow should emit
                            // exactly one result per request to keep the count balanced.
                            activeRequestCount.decrementAndGet()
                            // For a failed Result, getOrThrow rethrows the stored exception, and
                            // the catch below passes that same exception to the caller's deferred.
                            deferred.complete(response.getOrThrow())
                        } catch (e: Exception) {
                            ExceptionHelper.logException("Err-ProcessResponses", e)
                            deferred.completeExceptionally(e)
                        }
                        Napier.d(
                            "Current active requests post cleanup ${activeRequestCount.value}",
                            tag = "ACME-KMP ID VAULT SDK"
                        )
                        // stopManager cancels responseJob, which is the coroutine running this
                        // code, so this collector ends after the last outstanding response; the
                        // next downloadFile starts it again through initManager.
                        if (activeRequestCount.value <= 0) {
                            stopManager()
                        }
                    }
                }
            } catch (e: CancellationException) {
                cancelPendingRequests(e)
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-ProcessResponses", e)
                Napier.e(
                    "Error processing responses: ${e.message}",
                    tag = "ACME-KMP ID VAULT SDK"
                )
            }
        }
        responseJob?.start()
        if (checkNotNull(responseJob).isActive) {
            Napier.d("Successfully started response job", tag = "ACME-KMP ID VAULT SDK")
        }
    }

    private fun cancelPendingRequests(e: CancellationException) {
        requestFlow.replayCache.forEach { request ->
            request.deferred.completeExceptionally(e)
        }
    }

    suspend fun downloadFile(
        fileInfo: VaultFileInfo,
        accountKeys: List<AccountKey>,
        traceId: String,
        resolution: String? = null,
    ): T {
        // The count is raised before initManager so that a concurrent stopManager sees the pending
        // request and does not stop the manager.
        val currentActiveRequests = activeRequestCount.incrementAndGet()
        Napier.d(
            "Current active requests ${currentActiveRequests}",
            tag = "ACME-KMP ID VAULT SDK"
        )
        val deferred: CompletableDeferred<T> = CompletableDeferred()
        val downloadRequest = DownloadRequest(fileInfo, accountKeys, deferred, resolution)
        try {
            initManager(traceId = traceId)
            // Both collectors are launched asynchronously, so an emit made before they subscribe
            // would be lost.
            waitForActiveSubscriber(downloadRequestTimeOut)
            if (!requestFlow.tryEmit(downloadRequest)) {
                requestFlow.emit(downloadRequest)
            }
        } catch (e: Throwable) {
            // Undoes the increment above; if no requests are left, the manager is stopped under
            // NonCancellable, so the stop still runs when the caller itself was cancelled.
            if (activeRequestCount.decrementAndGet() <= 0) {
                withContext(NonCancellable) { stopManager() }
            }
            throw e
        }
        Napier.i("Queued file for download ${fileInfo.nodeId}", tag = "ACME-KMP ID VAULT SDK")
        // This wait has its own timeout, so together with the subscriber wait a call can take up
        // to twice downloadRequestTimeOut.
        return waitWithTimeout(deferred)
    }

    suspend fun waitForActiveSubscriber(timeout: Long) {
        Napier.i("Waiting for active subscriber", tag = "ACME-KMP ID VAULT SDK")
        try {
            withTimeout(timeout) {
                // Polls every 100 ms, first for the request collector and then for the response
                // collector, all within one shared timeout.
                while (requestFlow.subscriptionCount.value == 0) {
                    delay(100)
                }
                while (responseFlow.subscriptionCount.value == 0) {
                    delay(100)
                }
            }
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-WaitForActiveSubscriber", e)
            Napier.e(
                "ACME-KMP ID VAULT SDK Timed out waiting for active subscriber",
                downloadTimeOutException
            )
            // Replaces the coroutine timeout with the download VaultException carrying
            // REQUEST_TIMEDOUT.
            throw downloadTimeOutException
        }
    }

    suspend fun waitWithTimeout(deferred: CompletableDeferred<T>): T {
        Napier.i("Waiting for download response", tag = "ACME-KMP ID VAULT SDK")
        return try {
            withTimeout(downloadRequestTimeOut) {
                deferred.await()
            }
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-WaitWithTimeout", e)
            // Cancelling the deferred makes a later complete from the response collector have no
            // effect, so a late result is discarded.
            deferred.cancel()
            Napier.e(
                "ACME-KMP ID VAULT SDK Timed out waiting for download response",
                downloadTimeOutException
            )
            throw downloadTimeOutException
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-WaitWith", e)
            Napier.e(
                "ACME-KMP ID VAULT SDK Error waiting for download response: ${e.message}",
                e
            )
            throw e
        }
    }

    /**
     * Produces the download for one request, and each emitted Result is forwarded to that
     * request's caller.
     */
    abstract fun downloadFileFlow(
        downloadRequest: DownloadRequest<T>,
        traceId: String,
    ): Flow<Result<T>>

    /**
     * Carries what downloadFileFlow needs, plus the deferred that downloadFile awaits.
     */
    data class DownloadRequest<T : VaultDownloadResponse>(
        val fileInfo: VaultFileInfo,
        val accountKeys: List<AccountKey>,
        val deferred: CompletableDeferred<T>,
        val resolution: String? = null,
    )

    /**
     * Pairs a download result with the deferred it completes; fileInfo is used only for logging.
     */
    private data class DownloadResponseWrapper<T : VaultDownloadResponse>(
        val deferred: CompletableDeferred<T>,
        val fileInfo: VaultFileInfo,
        val response: Result<T>,
    )
}
