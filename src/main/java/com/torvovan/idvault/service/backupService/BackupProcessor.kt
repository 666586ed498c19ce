/*
 * Runs batches of files through a pool of backup workers and returns each batch's upload report to
 * its caller. queueBackupTask starts the bounded channel, the supervisor scope and the workers on
 * demand, all under the mutex, and counts the task in activeTasks before sending it. Each worker
 * refreshes node listing and quota, rejects duplicate files, hands every remaining file to
 * FilesProcessor on IO coroutines and gathers the outcomes into success and failure lists. It then
 * completes the task's deferred, which resumes the waiting caller. A worker that stays idle while
 * FilesProcessor has no processing scope tears everything down under the same mutex, but only when
 * activeTasks is zero.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.data.BackupFilesTask
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProcessingTask
import com.torvovan.idvault.data.FileProcessorTaskResult
import com.torvovan.idvault.data.FileProgressStatus
import com.torvovan.idvault.data.ThumbnailUploadStatus
import com.torvovan.idvault.data.UploadStatus
import com.torvovan.idvault.data.VaultUploadResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.HelperService
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.quota.QuotaService
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.locks.SynchronizedObject
import kotlinx.atomicfu.locks.synchronized
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Processes backup tasks using a channel-based architecture for efficient file upload handling.
 * Implements a worker pool pattern with timeout and cancellation support.
 *
 * @property settingsManager Provides configuration settings for the processor
 */
class BackupProcessor(
    private val filesProcessor: FilesProcessor,
    private val settingsManager: SettingsManager,
    private val helperService: HelperService,
    private val nodeListingService: NodeListingService,
    private val quotaService: QuotaService
) : IsolatedKoinComponent() {

    /**
     * These three are created together by queueBackupTask while it holds the mutex and are cleared
     * together by an idle worker's teardown; null means no processor is running.
     */
    internal var backupScope: CoroutineScope? = null
    internal var backupTaskChannel: Channel<BackupFilesTask>? = null
    internal var workers: List<Job>? = null

    /**
     * These settings are read once, when the instance is built, so later changes only reach a new
     * instance; uploadRequestTimeOut, by contrast, is read from settingsManager on every use.
     */
    private val backupProcessorMaxChannelSize = settingsManager.backupProcessorMaxChannelSize
    private val backupProcessorWorkerTimeout = settingsManager.backupProcessorWorkerTimeout
    private val backupProcessorWorkerCount = settingsManager.backupProcessorWorkerCount

    /**
     * Serializes worker start-up and task counting in queueBackupTask against the idle teardown in
     * processBackupTasks.
     */
    private val mutex = Mutex()

    // Number of tasks queued or being processed. Changed under the mutex when queued, so
    // teardown under the same mutex can see whether any task is still pending.
    private val activeTasks = atomic(0)

    /**
     * Processes backup tasks from the channel with proper timeout and cancellation handling.
     *
     * @param workerId Identifier for the worker
     * @param traceId Unique trace identifier
     */
    internal suspend fun processBackupTasks(workerId: Int, traceId: String) {
        // The loop ends only through a break, on cancellation or idle teardown; a failed task is
        // reported through its deferred and the worker keeps going.
        while (true) {
            val backupFilesTask = try {
                // This yields null when no task arrives within the worker timeout, and also at
                // once when the channel reference is already null.
                withTimeoutOrNull(backupProcessorWorkerTimeout) {
                    backupTaskChannel?.receive()
                }
            } catch (e: Exception) {
                // A closed channel and a cancelled worker both throw into this catch and become
                // null, so the branches below decide whether the worker stops.
                ExceptionHelper.logException("Err-BackupProcessor", e)
                Napier.d(
                    "Channel Closed, Backup Processor worker will be cancelled: workerId=$workerId",
                    tag = "ITPS-KMP ID VAULT SDK"
                )
                null
            }

            if (backupFilesTask != null) {

                // Every per-file deferred is kept here so the timeout and error paths can cancel
                // them all; a cancelled deferred makes the result handler ignore late outcomes.
                val requestJobs = mutableListOf<CompletableDeferred<FileProcessorTaskResult>>()
                // Shared by the concurrent result handlers; once true it never goes back to false
                // during this task.
                val checkAndUpdateLastBackupTime = atomic(false)
                val successFileList: MutableList<Pair<FileMetadata, List<ThumbnailUploadStatus>>> =
                    mutableListOf()
                val failedFileList: MutableList<Pair<FileMetadata, MinorErrorCode>> =
                    mutableListOf()
                // Guards additions to both lists from concurrent IO coroutines.
                val fileListLock = SynchronizedObject()
                try {
                    // Both refreshes run before any file is queued; if either one throws, the
                    // generic catch fails the whole task and no file is uploaded.
                    nodeListingService.updateNodeListByEndpoint(
                        endpointId = settingsManager.endPointId,
                        forceRefresh = true,
                        userId = traceId,
                    )
                    quotaService.updateQuota(
                        settingsManager.bucketId,
                        settingsManager.backupSetId,
                        settingsManager.endPointId,
                        traceId = traceId
                    )

                    // Deduplicate files
                    val dedupeFiles = backupFilesTask.files
                        .distinctBy { Pair(it.fileName, it.fileExtension) }

                    // The dedupe above keeps the first file for each (fileName, fileExtension)
                    // pair, so for files a.jpg, b.png and a second a.jpg from another folder it
                    // keeps the first a.jpg and b.png.
                    Napier.i { "Total files count : ${backupFilesTask.files.size}, traceId: $traceId" }
                    Napier.i { "Distinct files count : ${dedupeFiles.size}, traceId: $traceId" }

                    // This multiset difference returns the dropped copies; in the example above
                    // that is the second a.jpg.
                    val duplicateFiles = subtractWithDuplicates(backupFilesTask.files, dedupeFiles)

                    Napier.i { "Duplicate files: $duplicateFiles, traceId: $traceId" }

                    if (duplicateFiles.isNotEmpty()) {
                        Napier.i(
                            message = "Backup task - discarded duplicate files: ${duplicateFiles.map { it.fileName }}, traceId: $traceId",
                            tag = "ITPS-KMP ID VAULT SDK"
                        )
                        // Duplicates never reach FilesProcessor: they are reported as failed at
                        // once and count toward the FAILURE status below.
                        duplicateFiles.forEach { fileMetadata ->
                            backupFilesTask.uploadProgressCallback.invoke(
                                fileMetadata,
                                FileProgressStatus.FAILURE
                            )
                            failedFileList.add(fileMetadata to MinorErrorCode.UPLOAD_DUPLICATE_FILE)
                        }
                    }

                    // Each distinct file gets its own deferred, added to requestJobs before its
                    // coroutine starts, so a timeout can always reach it.
                    val fileProcessJobs = dedupeFiles.map { fileMetadata ->
                        val fileProcessJob = CompletableDeferred<FileProcessorTaskResult>().apply {
                            requestJobs += this
                        }

                        // The coroutine runs in backupScope, whose SupervisorJob keeps one file's
                        // failure from cancelling the other files or the worker.
                        backupScope!!.async(Dispatchers.IO) {
                            try {
                                // The handler passed here sorts each outcome into the lists and
                                // drops it if either this file's deferred or the whole task's
                                // result has already been cancelled.
                                filesProcessor.queueFileProcessingTask(
                                    FileProcessingTask(
                                        file = fileMetadata,
                                        traceId = backupFilesTask.traceId,
                                        result = fileProcessJob,
                                        fileUploadResultHandler = { fileUploadResult ->
                                            if (!fileProcessJob.isCancelled && !backupFilesTask.result.isCancelled) {
                                                // A SKIPPED upload counts as a success and its
                                                // thumbnail statuses are kept; a null thumbnail list
                                                // becomes an empty one.
                                                if (fileUploadResult.status == UploadStatus.SUCCESS ||
                                                    fileUploadResult.status == UploadStatus.SKIPPED
                                                ) {
                                                    synchronized(fileListLock) {
                                                        successFileList.add(
                                                            fileMetadata to (fileUploadResult.thumbnailStatus
                                                                ?: listOf())
                                                        )
                                                    }
                                                    backupFilesTask.uploadProgressCallback.invoke(
                                                        fileMetadata,
                                                        FileProgressStatus.SUCCESS
                                                    )
                                                } else {
                                                    backupFilesTask.uploadProgressCallback.invoke(
                                                        fileMetadata,
                                                        FileProgressStatus.FAILURE
                                                    )
                                                    synchronized(fileListLock) {
                                                        failedFileList.add(
                                                            fileMetadata to (fileUploadResult.errorCode
                                                                ?: MinorErrorCode.UNSPECIFIED)
                                                        )
                                                    }
                                                }

                                                // The flag turns on for any result that is not
                                                // SKIPPED, or for any result that asks for it
                                                // explicitly; a batch where every file is SKIPPED
                                                // and none asks leaves it off, so no
                                                // last-backup-time update follows.
                                                if (
                                                    (fileUploadResult.status != UploadStatus.SKIPPED &&
                                                            !checkAndUpdateLastBackupTime.value) ||
                                                    fileUploadResult.shouldUpdateLastBackupTime == true
                                                ) {
                                                    checkAndUpdateLastBackupTime.compareAndSet(
                                                        false,
                                                        true
                                                    )
                                                }
                                            }
                                        }
                                    )

                                )

                                backupFilesTask.uploadProgressCallback.invoke(
                                    fileMetadata,
                                    FileProgressStatus.IN_PROGRESS
                                )

                                // The value of this async is the file's result, completed either
                                // by the file processing side or by the catch below.
                                fileProcessJob.await()

                            } catch (e: Exception) {
                                // Queueing errors and await errors land here, including the
                                // CancellationException from a file deferred that was cancelled on
                                // timeout.
                                ExceptionHelper.logException("Err-FileJobs", e)
                                Napier.e(
                                    "Backup task - received exception for file: ${fileMetadata.filePath}, exception: ${e.stackTraceToString()}, traceId: ${backupFilesTask.traceId}",
                                    tag = "ITPS-KMP ID VAULT SDK"
                                )
                                backupFilesTask.uploadProgressCallback.invoke(
                                    fileMetadata,
                                    FileProgressStatus.FAILURE
                                )
                                val minorCode = ExceptionHelper.getMinorCode(e)

                                synchronized(fileListLock) {
                                    failedFileList.add(fileMetadata to minorCode)
                                }

                                // complete has no effect on a deferred that is already completed
                                // or cancelled, so this cannot overwrite a real result.
                                fileProcessJob.complete(
                                    FileProcessorTaskResult(
                                        status = UploadStatus.FAILURE,
                                        errorCode = minorCode,
                                        file = fileMetadata
                                    )
                                )
                            }

                        }
                    }

                    // One deadline covers all files of the task; when it passes, the
                    // TimeoutCancellationException goes to the first catch below.
                    withTimeout(settingsManager.uploadRequestTimeOut) {
                        fileProcessJobs.awaitAll()
                    }

                    val fileUploadResponse =
                        VaultUploadResponse(successList = successFileList, failedList = failedFileList)

                    // A status is sent only when the flag is set. For example, with three files
                    // where one is a duplicate and two succeed, the failed list holds the
                    // duplicate, so the status is FAILURE.
                    val status: String? = if (checkAndUpdateLastBackupTime.value) {
                        if (failedFileList.isEmpty()) "SUCCESS" else "FAILURE"
                    } else {
                        null
                    }

                    if (checkAndUpdateLastBackupTime.value) {
                        helperService.updateBackupSetLastBackupTime(
                            vaultID = settingsManager.endPointId,
                            backupSetID = settingsManager.backupSetId,
                            backupSetLocalPath = settingsManager.bucketId,
                            traceID = backupFilesTask.traceId,
                            backupStatus = status
                        )
                    }

                    // Completing the result resumes the caller suspended in queueBackupTask.
                    backupFilesTask.result.complete(fileUploadResponse)
                } catch (e: TimeoutCancellationException) {
                    // This catch has to come before the generic one, because
                    // TimeoutCancellationException is itself an Exception.
                    ExceptionHelper.logException(
                        "Err-BackupTaskTimeOut",
                        e,
                        MajorErrorCode.UPLOAD,
                        MinorErrorCode.UPLOAD_REQUEST_TIMEOUT
                    )
                    Napier.e(
                        "Backup task - request timed out, traceId: ${backupFilesTask.traceId}",
                        tag = "ITPS-KMP ID VAULT SDK"
                    )

                    // Cancel all in-flight file jobs
                    requestJobs.forEach { it.cancel() }

                    backupFilesTask.result.completeExceptionally(
                        VaultException(
                            majorErrorCode = MajorErrorCode.UPLOAD,
                            minorErrorCode = MinorErrorCode.UPLOAD_REQUEST_TIMEOUT,
                            errorMessage = "Request timed out"
                        )
                    )
                } catch (e: Exception) {
                    // This also covers failures from node listing, quota refresh and the
                    // last-backup-time update.
                    ExceptionHelper.logException("Err-BackupTask", e)
                    Napier.e(
                        "Backup task - received exception for task, exception: ${e.stackTraceToString()}, traceId: ${backupFilesTask.traceId}",
                        tag = "ITPS-KMP ID VAULT SDK"
                    )

                    // Cancel all in-flight file jobs
                    requestJobs.forEach { it.cancel() }

                    backupFilesTask.result.completeExceptionally(
                        VaultException(
                            majorErrorCode = MajorErrorCode.UPLOAD,
                            minorErrorCode = ExceptionHelper.getMinorCode(e),
                            errorMessage = "Error processing backup task"
                        )
                    )
                } finally {
                    // This balances the increment in queueBackupTask on every path, so the idle
                    // check sees zero only when every counted task is done.
                    activeTasks.decrementAndGet()
                }
            } else if (!currentCoroutineContext().isActive) {
                // This worker was cancelled by a teardown: leave without touching shared state
                break
            } else if (filesProcessor.fileProcessingScope == null) {
                // Nothing received and no file processing running: stop this worker once no
                // queued or running task remains.
                // Teardown runs under the same mutex that queueBackupTask uses to start workers
                // and count tasks. Without it, a new worker pool could be started on a scope that
                // is being cancelled here.
                val stopped = mutex.withLock {
                    (activeTasks.value == 0).also { idle ->
                        if (idle) {
                            // stopWorkers cancels this worker too, but cancellation only takes
                            // effect at a suspension point, so uninitializedProcessor and the
                            // unlock still run first.
                            stopWorkers()
                            uninitializedProcessor()
                        }
                    }
                }
                // False means a task was counted after this worker's receive timed out, so the
                // loop goes back to receive it.
                if (stopped) {
                    Napier.d(
                        "No backup processing task received, stopping the workers..",
                        tag = "ITPS-KMP ID VAULT SDK"
                    )
                    break
                }
            }
        }
    }

    /**
     * Suspends until a worker completes or fails the task. Every failure, including the
     * VaultException a worker puts on the result and the caller's own cancellation, is caught
     * below and rethrown as VaultBaseException with UPLOAD_TASK_SEND_ERROR.
     */
    @Throws(VaultBaseException::class)
    suspend fun queueBackupTask(
        files: List<FileMetadata>,
        traceId: String,
        uploadProgressCallback: (FileMetadata, FileProgressStatus) -> Unit
    ): VaultUploadResponse {
        try {
            val channel = mutex.withLock {
                // A restart happens when there are no workers, no scope, or a cancelled scope.
                if (workers == null || backupScope == null || !backupScope!!.isActive) {
                    Napier.d(
                        "No workers are running to pick queued backup task, workers will be started, traceId: $traceId",
                        tag = "ITPS-KMP ID VAULT SDK"
                    )
                    initializeProcessor()
                    startWorkers(traceId)
                }
                // Counting inside the lock means an idle worker checking under the same lock
                // either sees this task or has finished its teardown before this restart.
                backupTaskChannel!!.also { activeTasks.incrementAndGet() }
            }
            val result = CompletableDeferred<VaultUploadResponse>()

            try {
                // send suspends while the channel buffer is full, which holds the caller back when
                // workers fall behind.
                channel.send(
                    BackupFilesTask(
                        files, traceId, result, uploadProgressCallback
                    )
                )
            } catch (e: Exception) {
                // A task that never reached the channel no longer counts as pending.
                activeTasks.decrementAndGet()
                throw e
            }

            Napier.d("Backup task queued, traceId: $traceId", tag = "ITPS-KMP ID VAULT SDK")
            // No extra timeout applies here; the worker's own upload timeout is what ends a stuck
            // task.
            return result.await()

        } catch (e: Exception) {
            ExceptionHelper.logException("Err-QueueBackupTask", e)
            Napier.e(
                "Error queuing backup task: ${e.stackTraceToString()}",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            // The message carries the original exception's string form, and its major code comes
            // from the VaultBaseException constructor.
            throw VaultBaseException(
                MinorErrorCode.UPLOAD_TASK_SEND_ERROR,
                e.toString()
            )
        }
    }

    /**
     * Shuts down the processor and cleans up resources.
     * Ensures all pending tasks are cancelled and resources are released.
     */
    internal fun uninitializedProcessor() {
        // This returns early when everything is already torn down, so repeated calls do nothing.
        if (backupScope == null && backupTaskChannel == null) {
            return
        }
        if (backupScope?.isActive != true) {
            backupScope = null
            Napier.d(
                "Backup Processor scope already cancelled to stop worker..",
                tag = "ITPS-KMP ID VAULT SDK"
            )
        } else {
            // Cancelling the scope also cancels every worker and every per-file coroutine launched
            // in it.
            backupScope!!.cancel()
            backupScope = null
            Napier.d("Backup Processor scope  cancelled to stop worker..", tag = "ITPS-KMP ID VAULT SDK")
        }
        if (backupTaskChannel?.isClosedForReceive == true) {
            backupTaskChannel = null
            Napier.d(
                "Backup Processor channel already uninitialized..",
                tag = "ITPS-KMP ID VAULT SDK"
            )
        } else {
            // Once closed, a send to this channel throws; the reference is cleared so the next
            // queueBackupTask builds a new one.
            backupTaskChannel?.close()
            backupTaskChannel = null
            Napier.d("Backup Processor channel uninitialized..", tag = "ITPS-KMP ID VAULT SDK")
        }
    }

    /**
     * Initializes the backup processor with channels and scope if not already initialized.
     */
    internal fun initializeProcessor() {

        // This returns early only when both exist; if either one is missing, both are replaced.
        if (backupTaskChannel != null && backupScope != null) {
            return
        }
        backupTaskChannel = Channel<BackupFilesTask>(backupProcessorMaxChannelSize)
        // SupervisorJob keeps a failing child from cancelling the scope or its siblings.
        backupScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        Napier.d("Backup Processor initialized..", tag = "ITPS-KMP ID VAULT SDK")
    }

    /**
     * Starts worker coroutines to process backup tasks.
     * Creates a pool of workers based on configured worker count.
     *
     * @param traceId Trace identifier for logging and monitoring
     */
    internal fun startWorkers(traceId: String) {
        // This returns early only when a full-size pool is already recorded.
        if (workers != null && workers!!.size >= backupProcessorWorkerCount) {
            Napier.d("Workers are already running..", tag = "ITPS-KMP ID VAULT SDK")
            return
        }
        // Worker ids start at 1, and every worker logs with the traceId of the call that started
        // the pool.
        workers = List(backupProcessorWorkerCount) { workerId ->
            backupScope!!.launch {
                processBackupTasks(workerId + 1, traceId)
            }
        }
        Napier.d("Worker started to process backup task..", tag = "ITPS-KMP ID VAULT SDK")
    }

    /**
     * Stops all worker coroutines.
     * Ensures graceful shutdown of processing tasks.
     */
    internal fun stopWorkers() {
        // cancel only requests a stop; each worker notices it at its next suspension point and
        // leaves through the isActive check in processBackupTasks.
        workers?.forEach { it.cancel() }
        workers = null
        Napier.d("Backup Processor workers stopped..", tag = "ITPS-KMP ID VAULT SDK")
    }

    /**
     * Waits for the result of a backup task with a timeout.
     * Handles timeout and cancellation scenarios.
     *
     * @param result Deferred result of the upload response
     * @return VaultUploadResponse if successful
     * @throws VaultException if request times out
     */
    internal suspend fun waitWithTimeout(
        result: CompletableDeferred<VaultUploadResponse>
    ): VaultUploadResponse {
        try {
            // The deadline is the same uploadRequestTimeOut setting that bounds a worker's file
            // uploads.
            return withTimeout(settingsManager.uploadRequestTimeOut) {
                result.await()
            }
        } catch (e: TimeoutCancellationException) {
            // Once the deferred is cancelled, a later complete from a worker has no effect, and
            // the file result handlers that check it ignore their outcomes.
            result.cancel()
            throw VaultException(
                MajorErrorCode.UPLOAD,
                minorErrorCode = MinorErrorCode.UPLOAD_REQUEST_TIMEOUT,
                errorMessage = "Request timed out"
            )
        }
    }

    /**
     * Handles files removal respecting their count
     */
    internal fun <T> subtractWithDuplicates(list: List<T>, toRemove: List<T>): List<T> {
        // Each value's count in toRemove says how many of its matches in list are skipped,
        // comparing with equals. For example, list [a, b, a, c] minus [a, b] skips the first a and
        // the b and returns [a, c], keeping the original order.
        val counts = toRemove.groupingBy { it }.eachCount().toMutableMap()
        val result = mutableListOf<T>()

        for (item in list) {
            val count = counts[item]
            if (count != null && count > 0) {
                counts[item] = count - 1
            } else {
                result.add(item)
            }
        }

        return result
    }
}
