/*
 * Runs a pool of coroutine workers that take file backup tasks from a bounded channel and turn
 * each one into a server node. For each task the worker asks BackupEligibilityChecker what to do,
 * uploads any changed thumbnails, and uploads the file content as chunks through ChunkProcessor.
 * It then creates or updates a node whose metadata is built here as JSON and encrypted, and
 * completes the task's result deferred. After a successful node call it emits a QuotaUpdateRequest
 * to a shared flow; a separate collector job in the same scope reports the usage to QuotaService.
 * queueFileProcessingTask starts the channel, scope, workers and quota job on demand under a
 * mutex. An idle worker tears the whole pool down and starts a fresh one if tasks were still
 * buffered.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.models.CreateNodeRequestModel
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.api.models.UploadContentResponse
import com.torvovan.idvault.data.ChunkUploadTask
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.FileProcessingTask
import com.torvovan.idvault.data.FileProcessorTaskResult
import com.torvovan.idvault.data.FileType
import com.torvovan.idvault.data.IntMetaData
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.StringMetaData
import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.ThumbnailMetaData
import com.torvovan.idvault.data.ThumbnailUploadStatus
import com.torvovan.idvault.data.UploadStatus
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getCurrentTimeMillis
import com.torvovan.idvault.di.getUUID
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.quota.QuotaService
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The channel, scope, worker list and quota job form one pool that is built and torn down
 * together. They are set by initializeProcessor, startWorkers and updateQuotaToServer, and cleared
 * by stopWorkers and uninitializedProcessor.
 */
class FilesProcessor(
    private val chunkProcessor: ChunkProcessor,
    private val fileManager: FileManager,
    private val settingsManager: SettingsManager,
    private val backupEligibilityChecker: BackupEligibilityChecker,
    private val nodeAPI: NodeAPI,
    private val cryptoHelper: CryptoHelper,
    private val quotaService: QuotaService,
    private val thumbnailFileManager: ThumbnailFileManager
) : IsolatedKoinComponent() {
    /**
     * Null means no pool exists. Workers read it on every receive, so it must be assigned before
     * startWorkers launches them.
     */
    internal var fileProcessingChannel: Channel<FileProcessingTask>? = null
    /**
     * These settings are read once when the processor is constructed, so a later change in
     * SettingsManager does not affect this instance.
     */
    private val fileProcessorChunkSize = settingsManager.fileProcessorChunkSize
    private val fileProcessorMaxChannelSize = settingsManager.fileProcessorMaxChannelSize
    /**
     * Idle window for a single receive; when it passes with no task, the worker checks whether the
     * pool should shut down.
     */
    private val fileProcessorWorkerTimeout = settingsManager.fileProcessorWorkerTimeout
    /**
     * Number of coroutines startWorkers launches; it also serves as the threshold for deciding
     * that workers are already running.
     */
    private val fileProcessorWorkerCount: Int = settingsManager.fileProcessorWorkerCount
    var fileProcessingScope: CoroutineScope? = null
    /**
     * Collector job for serverQuotaUpdateFlow; it lives in fileProcessingScope, so cancelling that
     * scope also stops it.
     */
    internal var serverUpdateQuotaJob: Job? = null
    /**
     * Guards pool setup against teardown. A worker locks it before draining the channel and holds
     * it until the end of the teardown, while queueFileProcessingTask takes it for initialization.
     */
    private val mutex = Mutex()
    internal var workers: List<Job>? = null
    /**
     * With replay = 0, a request emitted while no collector is subscribed is lost, which is why
     * waitForActiveSubscriber runs before each emit. The extra buffer lets emit return without
     * waiting for a busy collector until that many requests are pending.
     */
    private val serverQuotaUpdateFlow: MutableSharedFlow<QuotaUpdateRequest> =
        MutableSharedFlow(replay = 0, extraBufferCapacity = settingsManager.quotaUpdateFlowBuffer)

    /**
     * Cancels the scope, which cancels every worker and the quota job launched in it, then closes
     * and drops the channel. Does nothing when neither exists.
     */
    internal fun uninitializedProcessor(): Unit = run {
        if (fileProcessingScope == null && fileProcessingChannel == null) {
            return@run
        }
        // The scope holds a SupervisorJob, so cancelling the scope cancels all of its child
        // coroutines at once.
        if (fileProcessingScope != null && fileProcessingScope!!.isActive) {
            fileProcessingScope!!.cancel()
            fileProcessingScope = null
            Napier.d(
                "File Processor scope cancelled to stop worker..",
                null,
                "ACME-KMP ID VAULT SDK"
            )
        } else {
            fileProcessingScope = null
            Napier.d(
                "File Processor scope already cancelled to stop worker..",
                null,
                "ACME-KMP ID VAULT SDK"
            )
        }
        // A channel that is closed and already drained is just dropped; closing it again is not
        // needed.
        if (fileProcessingChannel != null && fileProcessingChannel!!.isClosedForReceive) {
            fileProcessingChannel = null
            Napier.d(
                "File Processor channel already uninitialized..",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            return@run
        }
        // Closing still lets receivers take buffered elements but makes any later send throw, so a
        // caller racing with teardown fails in queueFileProcessingTask.
        fileProcessingChannel?.close()
        fileProcessingChannel = null
        Napier.d("File Processor channel uninitialized..", null, "ACME-KMP ID VAULT SDK")
    }

    /**
     * Idempotent while both parts exist. If either part is missing, both are replaced with a fresh
     * channel and a fresh scope.
     */
    internal fun initializeProcessor(): Unit = run {
        if (fileProcessingChannel != null && fileProcessingScope != null) {
            return@run
        }
        fileProcessingChannel = Channel(fileProcessorMaxChannelSize)
        // SupervisorJob keeps one failing worker from cancelling its siblings, and Dispatchers.IO
        // suits the blocking file reads done by the workers.
        fileProcessingScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        Napier.d("File Processor initialized..", null, "ACME-KMP ID VAULT SDK")
    }

    /**
     * Worker loop, one per launched coroutine. It receives a task, checks eligibility, uploads
     * thumbnails and content, creates or updates the node, completes the task's result and emits a
     * quota request. It leaves the loop only when it goes idle while the chunk processor has no
     * upload scope; it then tears down the pool while holding the mutex and restarts it for any
     * tasks that were left behind.
     */
    internal suspend fun processFilesProcessingTasks(workerId: Int) {
        // Tasks still buffered when this worker tears the pool down; they go to a fresh pool.
        val pendingTasks = mutableListOf<FileProcessingTask>()
        while (true) {
            // A timeout gives null. Any exception from receive, such as the one thrown by a closed
            // channel, is logged and also turned into null, so both paths lead to the same idle
            // check below.
            val fileProcessingTask = try {
                withTimeoutOrNull(fileProcessorWorkerTimeout) {
                    fileProcessingChannel!!.receive()
                }
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-ProcessFilesProcessingTasks", e)
                // CLOSED
                Napier.d(
                    "Channel Closed, FileProcessor worker will be cancelled: workerId=$workerId",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                null
            }
            // Shutdown happens only when no task arrived and chunkProcessor.chunkUploadScope is
            // null. While that scope exists, an idle worker keeps polling instead of exiting.
            if (fileProcessingTask == null && (chunkProcessor.chunkUploadScope == null)) {
                Napier.d(
                    "No fileProcessing task received, stopping the workers..",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                // From here until the finally after the loop, the mutex is held so that
                // queueFileProcessingTask cannot initialize a pool while this worker dismantles
                // the current one.
                mutex.lock()
                // Tasks sent after the idle receive are still buffered. The channel is closed and
                // each such task is kept for the fresh pool started after the teardown below.
                fileProcessingChannel?.close()
                // tryReceive returns a failed result once the buffer is empty, and getOrNull turns
                // that into null, which ends the drain loop.
                while (true) {
                    pendingTasks += fileProcessingChannel?.tryReceive()?.getOrNull() ?: break
                }
                break
            }
            // This is an idle timeout while the chunk processor still has a scope, so the worker
            // polls again.
            if (fileProcessingTask == null) {
                continue
            }
            // A caller that cancelled the task's deferred gets no handler call and no upload.
            if (fileProcessingTask.result.isCancelled) {
                continue
            }
            try {
                Napier.d(
                    "FileProcessor worker picked a task workerId=$workerId, traceId: ${fileProcessingTask.traceId}",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                // The eligibility info drives everything below: isEligible, isFileChanged,
                // isQuotaExceeded, uploadType, nodeInfo, usageDelta, md5 and per-resolution
                // thumbnail info.
                val eligibilityInfo = backupEligibilityChecker.getFileUploadType(
                    fileProcessingTask.file,
                    fileProcessingTask.traceId
                )
                // There are three cases. A file that is not eligible fails right away. An eligible
                // file that has not changed uploads only its thumbnails. An eligible, changed file
                // uploads thumbnails and then its content. For example, isEligible = true and
                // isFileChanged = false selects the thumbnail-only branch with no content upload.
                val (contentMeta, thumbnailUploadStatus) = if (!eligibilityInfo.isEligible || !eligibilityInfo.isFileChanged) {
                    if (eligibilityInfo.isEligible) {
                        Napier.d(
                            "FileProcessor task - file is not eligible for backup, but thumbnails are eligible fileName: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                            null,
                            "ACME-KMP ID VAULT SDK"
                        )
                        Napier.d(
                            "Upload thumbnail started workerId=$workerId, traceId: ${fileProcessingTask.traceId}",
                            null,
                            "ACME-KMP ID VAULT SDK"
                        )
                    } else {
                        Napier.d(
                            "FileProcessor task - file is not eligible for backup, fileName: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                            null,
                            "ACME-KMP ID VAULT SDK"
                        )
 
                        // An exceeded quota takes precedence over the generic not-eligible code
                        // when choosing the failure reason.
                        val code = if (eligibilityInfo.isQuotaExceeded) {
                            MinorErrorCode.UPLOAD_QUOTA_EXCEEDED
                        } else {
                            MinorErrorCode.UPLOAD_FILE_NOT_ELIGIBLE
                        }

                        val fileProcessingTaskResult = FileProcessorTaskResult(
                            status = UploadStatus.FAILURE,
                            file = fileProcessingTask.file,
                            errorCode = code,
                        )
                        // The handler runs before the deferred completes, so anyone awaiting the
                        // result sees it only after the callback has finished.
                        fileProcessingTask.fileUploadResultHandler(fileProcessingTaskResult)
                        fileProcessingTask.result.complete(fileProcessingTaskResult)
                        continue
                    }
                    // Thumbnail-only path: the returned map holds content ids only for thumbnails
                    // that were uploaded now.
                    val (contentMeta, thumbnailUploadStatus) = getThumbnailContentMeta(
                        fileProcessingTask.file,
                        eligibilityInfo.thumbnailEligibilityInfo,
                        fileProcessingTask.traceId
                    )
                    // If no thumbnail reached SUCCESS, there is nothing to attach to the node, so
                    // the task ends as SKIPPED without any node call.
                    if (!isThumbnailUploaded(thumbnailUploadStatus)) {
                        val fileProcessingTaskResult = FileProcessorTaskResult(
                            status = UploadStatus.SKIPPED,
                            file = fileProcessingTask.file,
                            thumbnailStatus = thumbnailUploadStatus
                        )
                        fileProcessingTask.fileUploadResultHandler(
                            fileProcessingTaskResult
                        )
                        fileProcessingTask.result.complete(fileProcessingTaskResult)
                        continue
                    }
                    contentMeta to thumbnailUploadStatus
                } else {
                    Napier.d(
                        "FileProcessor task - file and thumbnails are eligible for backup, fileName: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    Napier.d(
                        "Upload file started workerId=$workerId, traceId: ${fileProcessingTask.traceId}",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    // On the full path, thumbnails are uploaded before the content. A failed
                    // thumbnail only shows up in the status list and does not stop the content
                    // upload.
                    getThumbnailContentMeta(
                        fileProcessingTask.file,
                        eligibilityInfo.thumbnailEligibilityInfo,
                        fileProcessingTask.traceId
                    )
                }

                // The list is empty when content is unchanged. The update branch then fills it
                // from the server, because getNodeDetails rejects an empty list.
                var contentIds: List<String> =
                    if (eligibilityInfo.isFileChanged) uploadFile(fileProcessingTask) else emptyList()
                // An empty list after a content upload means nothing was uploaded. One case is
                // readFile returning null, which gives zero chunks.
                if (eligibilityInfo.isFileChanged && contentIds.isEmpty()) {
                    throw VaultException(
                        MajorErrorCode.UPLOAD,
                        MinorErrorCode.UPLOAD_NO_CONTENT_IDS,
                        "No content ids in upload task"
                    )
                }
                Napier.d(
                    "fileProcessing Task - Received uploaded chunkIds, chunkIds:\n${
                        contentIds.joinToString(
                            "\n"
                        )
                    }, fileName: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                // Failures from the node calls land in this catch and complete the deferred
                // exceptionally; fileUploadResultHandler is not called on that path.
                try {
                    val file = fileProcessingTask.file
                    // CREATE lets getNodeDetails generate a new UUID as the node id. UPDATE
                    // addresses the existing node by nodeInfo.nodeId instead.
                    val nodeMetaData: NodeMetaData = if (eligibilityInfo.uploadType == UploadType.CREATE) {
                        try {
                            val createNodeRequest =
                                getNodeDetails(
                                    file,
                                    contentIds,
                                    eligibilityInfo,
                                    contentMeta = contentMeta
                                )
                            // The thumbnail is cached locally only after the server has accepted
                            // the node, using the id the server returns.
                            val nodeResponse = nodeAPI.createNode(
                                createNodeRequest,
                                settingsManager.bucketId,
                                fileProcessingTask.traceId
                            )
                            Napier.d(
                                "created node nodeId: ${createNodeRequest.id}, filename: ${file.fileName}, traceId: ${fileProcessingTask.traceId}",
                                null,
                                "ACME-KMP ID VAULT SDK"
                            )
                            // caching the thumbnail after successful backup
                            cacheThumbnail(file.thumbnailMetaData, nodeResponse.id, fileProcessingTask.traceId)
                            nodeResponse
                        } catch (e: Exception) {
                            ExceptionHelper.logException("Err-FileProcessor_CreateNode", e)
                            Napier.e(
                                "FileProcessor task - Exception in creating node for file ${file.filePath}, traceId: ${fileProcessingTask.traceId}",
                                null,
                                "ACME-KMP ID VAULT SDK"
                            )
                            throw e
                        }
                    } else {
                        //UPDATE
                        if (eligibilityInfo.nodeInfo?.nodeId == null) {
                            fileProcessingTask.result.completeExceptionally(
                                VaultException(
                                    MajorErrorCode.UPLOAD,
                                    MinorErrorCode.MISSING_DATA,
                                    "Node info is missing for update node request"
                                )
                            )
                        }

                        try {
                            // This is the thumbnail-only update case: no new content ids were
                            // uploaded, so the node's current content ids are fetched from the
                            // server and sent back unchanged alongside the new thumbnail
                            // contentMeta.
                            if (contentIds.isEmpty() && !eligibilityInfo.isFileChanged && isThumbnailUploaded(thumbnailUploadStatus)) {
                                // only thumbnail has been uploaded, so calling get node to get the actual contentId's
                                contentIds = nodeAPI.getNodeMetaDataForParam(
                                    settingsManager.bucketId,
                                    eligibilityInfo.nodeInfo!!.nodeId!!,
                                    fileProcessingTask.traceId
                                ).contentIds
                            }

                            // The node id travels as a separate argument to updateNode, so the
                            // request model's own id stays empty.
                            val updateNodeRequest = getNodeDetails(
                                file,
                                contentIds,
                                eligibilityInfo,
                                uuid = "", // Setting empty for update node request
                                contentMeta = contentMeta
                            )
                            val nodeResponse = nodeAPI.updateNode(
                                model = updateNodeRequest,
                                settingsManager.bucketId,
                                eligibilityInfo.nodeInfo!!.nodeId!!,
                                fileProcessingTask.traceId
                            )
                            Napier.d(
                                "update node nodeId: ${eligibilityInfo.nodeInfo!!.nodeId!!}, filename: ${file.fileName}, traceId: ${fileProcessingTask.traceId}",
                                null,
                                "ACME-KMP ID VAULT SDK"
                            )
                            // caching the thumbnail after successful backup
                            cacheThumbnail(file.thumbnailMetaData, nodeResponse.id, fileProcessingTask.traceId)
                            nodeResponse
                        } catch (e: Exception) {
                            Napier.e(
                                "FileProcessor task - Exception in updating node for file ${file.filePath}, traceId: ${fileProcessingTask.traceId}",
                                null,
                                "ACME-KMP ID VAULT SDK"
                            )
                            throw e
                        }
                    }

                    // shouldUpdateLastBackupTime is true only if at least one thumbnail reached
                    // SUCCESS. For example, a changed file whose thumbnails were all SKIPPED gets
                    // SUCCESS with this flag false.
                    val fileProcessingTaskResult = FileProcessorTaskResult(
                        status = UploadStatus.SUCCESS,
                        file = file,
                        thumbnailStatus = thumbnailUploadStatus,
                        shouldUpdateLastBackupTime = isThumbnailUploaded(thumbnailUploadStatus)
                    )
                    // The task outcome is delivered before the quota step, so a quota failure
                    // cannot change what the caller sees.
                    fileProcessingTask.fileUploadResultHandler(fileProcessingTaskResult)
                    fileProcessingTask.result.complete(
                        fileProcessingTaskResult
                    )

                    try {
                        // The wait makes sure a collector is subscribed, since the flow has no
                        // replay. If no collector appears within uploadRequestTimeOut, a
                        // VaultException is thrown and caught below.
                        waitForActiveSubscriber(timeout = settingsManager.uploadRequestTimeOut)
                        serverQuotaUpdateFlow.emit(
                            QuotaUpdateRequest(
                                traceId = fileProcessingTask.traceId,
                                nodeMetaData = nodeMetaData,
                                backupEligibilityInfo = eligibilityInfo,
                                fileMetadata = file
                            )
                        )
                    } catch (e: Exception) {
                        // Quota problems are only logged; the task has already completed
                        // successfully.
                        ExceptionHelper.logException("Err-ProcessFilesQuotaUpdate", e)
                        Napier.e(
                            "Quota update failed, traceId: ${fileProcessingTask.traceId}, exception: ${e.stackTraceToString()}",
                            null,
                            "ACME-KMP ID VAULT SDK"
                        )
                       // Not throwing error to callback for quota update as it is not blocking the upload task
                    }

                    Napier.d(
                        "fileProcessing Task - Completed fileProcessing tasks for file: ${file.filePath}, workerid: $workerId, traceId: ${fileProcessingTask.traceId}",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )

                } catch (e: Exception) {
                    // Covers node creation and update, and metadata building, encryption and
                    // serialization.
                    ExceptionHelper.logException("Err-ProcessFilesProcessingTasks", e)
                    Napier.e(
                        "fileProcessing Task - Exception in fileProcessing tasks for exception:${e.message} ,file: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    fileProcessingTask.result.completeExceptionally(e)
                }
            } catch (e: Exception) {
                // Covers the eligibility check, the thumbnail and content uploads, and the
                // missing-content-ids exception thrown above.
                ExceptionHelper.logException("Err-ProcessFilesProcessingTasks", e)
                Napier.e(
                    "fileProcessing Task - Exception in fileProcessing tasks for exception:${e.message} ,file: ${fileProcessingTask.file.filePath}, traceId: ${fileProcessingTask.traceId}",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                fileProcessingTask.result.completeExceptionally(e)
            }
        }
        // Reached only through the break above, with the mutex already held.
        try {
            // stopWorkers and uninitializedProcessor cancel this worker's own job and scope. The
            // steps that follow do not suspend, so they still run even though this coroutine is
            // already cancelled.
            stopWorkers()
            uninitializedProcessor()
            // The quota collector is a child of the cancelled scope; its stored job reference is
            // cancelled as well.
            if (serverUpdateQuotaJob != null || serverUpdateQuotaJob?.isActive == true) {
                // file workers are stopped and quota updates also can cancel
                Napier.d(
                    "Cancelling the quota update job..",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                serverUpdateQuotaJob?.cancel()
            }
            // Leftover tasks get a fresh channel, scope, worker set and quota job. The new channel
            // has the same capacity as the one they were drained from, and trySend places them
            // without suspending.
            if (pendingTasks.isNotEmpty()) {
                initializeProcessor()
                startWorkers()
                serverUpdateQuotaJob = updateQuotaToServer()
                pendingTasks.forEach { fileProcessingChannel?.trySend(it) }
            }
        } finally {
            // Releases the lock taken before the drain; every path that reaches this point holds
            // it.
            mutex.unlock()
        }
    }

    /**
     * For each thumbnail, reads its bytes from the local path and stores them under the node id
     * and resolution name. Every thumbnail in the list is cached, whatever its upload status.
     * Unreadable files (null bytes) are skipped, and a failure on one thumbnail is logged without
     * stopping the rest or failing the backup.
     */
    suspend fun cacheThumbnail(
        thumbnails: List<ThumbnailInfo>,
        nodeId: String,
        traceId: String
    ) {
        thumbnails.forEach { thumbnail ->
            try {
                val thumbnailByte =
                    fileManager.readFile(thumbnail.path)
                thumbnailByte?.let {
                    thumbnailFileManager.saveThumbnail(
                        nodeId = nodeId,
                        resolution = thumbnail.resolution.name,
                        bytes = thumbnailByte,
                    )
                }
            } catch (e: Exception) {
                ExceptionHelper.logException(
                    "Err-Thumbnail caching failure filename=$nodeId resolution=${thumbnail.resolution}",
                    e
                )
                Napier.e(
                    "FileProcessor task - Exception in creating node for file $nodeId resolution=${thumbnail.resolution}, traceId: $traceId",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
            }
        }
    }

    /**
     * Uploads each changed, eligible thumbnail one at a time and reports on every thumbnail in the
     * file metadata. It returns a map from resolution name to uploaded content id, plus one status
     * per thumbnail. For example, with resolution A eligible, changed and uploaded as content id
     * c1, and resolution B unchanged, the map is {A=c1} and the statuses are [SUCCESS, SKIPPED].
     */
    internal suspend fun getThumbnailContentMeta(
        metadata: FileMetadata,
        eligibilityInfo: List<ThumbnailEligibilityInfo>?,
        traceId: String,
        bucketId: String = settingsManager.bucketId
    ): Pair<Map<String, String>, List<ThumbnailUploadStatus>> {
        val thumbnailUploadStatusList = mutableListOf<ThumbnailUploadStatus>()

        // Inside buildMap, each return@forEach moves on to the next thumbnail without putting
        // anything, so the map only ever holds successes.
        return buildMap {
            metadata.thumbnailMetaData.forEach { thumbNailMetaData ->
                val thumbnailEligibilityInfo = eligibilityInfo?.firstOrNull {
                    it.resolution == thumbNailMetaData.resolution
                }

                if (thumbnailEligibilityInfo == null) {
                    val errorMessage = "Thumbnail eligibility info not found"
                    Napier.e(
                        "$errorMessage, fileName: ${thumbNailMetaData.fileName}, traceId: $traceId",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    thumbnailUploadStatusList.add(
                        ThumbnailUploadStatus(
                            resolution = thumbNailMetaData.resolution,
                            status = UploadStatus.FAILURE,
                            error = MinorErrorCode.UPLOAD_THUMBNAIL_ELIGIBILITY_INFO_NOT_FOUND,
                        )
                    )
                    return@forEach
                }

                if (!thumbnailEligibilityInfo.isEligible) {
                    val errorMessage = "Thumbnail file is not eligible"
                    Napier.e(
                        "$errorMessage, fileName: ${thumbNailMetaData.fileName}, traceId: $traceId",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    thumbnailUploadStatusList.add(
                        ThumbnailUploadStatus(
                            resolution = thumbNailMetaData.resolution,
                            status = UploadStatus.FAILURE,
                            error = thumbnailEligibilityInfo.thumbnailEligibilityErrorCode,
                        )
                    )
                    return@forEach
                }

                // Unchanged thumbnails are SKIPPED and left out of the map, so getStringMetaBlob
                // writes no new thumbnail metadata for them.
                if (!thumbnailEligibilityInfo.isThumbnailChanged) {
                    Napier.d(
                        "Thumbnail is not changed, fileName: ${thumbNailMetaData.fileName}, traceId: $traceId",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    thumbnailUploadStatusList.add(
                        ThumbnailUploadStatus(
                            resolution = thumbNailMetaData.resolution,
                            status = UploadStatus.SKIPPED,
                        )
                    )
                    return@forEach
                }

                // uploadThumbnails has already awaited its deferred, so this await returns at
                // once. Its timeout or other exceptions are mapped to a FAILURE status through
                // ExceptionHelper.getMinorCode.
                val thumbnailUploadResult = try {
                    uploadThumbnails(
                        info = thumbNailMetaData,
                        traceId = traceId,
                        metadata = metadata,
                        bucketId = bucketId
                    ).await()
                } catch (e: Exception) {
                    val errorMessage = "Thumbnail upload failed"
                    Napier.e(
                        "$errorMessage, fileName: ${thumbNailMetaData.fileName}, traceId: $traceId",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    thumbnailUploadStatusList.add(
                        ThumbnailUploadStatus(
                            resolution = thumbNailMetaData.resolution,
                            status = UploadStatus.FAILURE,
                            error = ExceptionHelper.getMinorCode(e),
                        )
                    )
                    return@forEach
                }

                // A returned content id equal to "" is counted as a failed upload.
                if (thumbnailUploadResult.contentId == "") {
                    val errorMessage = "Thumbnail upload failed"
                    Napier.e(
                        "$errorMessage, fileName: ${thumbNailMetaData.fileName}, traceId: $traceId",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                    thumbnailUploadStatusList.add(
                        ThumbnailUploadStatus(
                            resolution = thumbNailMetaData.resolution,
                            status = UploadStatus.FAILURE,
                            error = MinorErrorCode.UPLOAD_THUMBNAIL_FAILURE
                        )
                    )
                    return@forEach
                }

                thumbnailUploadStatusList.add(
                    ThumbnailUploadStatus(
                        resolution = thumbNailMetaData.resolution,
                        status = UploadStatus.SUCCESS,
                    )
                )
                // The key is the resolution enum name, the same key getStringMetaBlob later looks
                // up to decide which thumbnail metadata to include.
                put(
                    thumbNailMetaData.resolution.name,
                    thumbnailUploadResult.contentId
                )
            }
        } to thumbnailUploadStatusList
    }

    /**
     * Picks a chunking strategy by file size and returns the uploaded content ids in chunk order.
     * For example, a file larger than fileProcessorBigFileLimit is streamed in batches through
     * ChunkGenerator; a smaller one is read whole and sliced.
     */
    internal suspend fun uploadFile(task: FileProcessingTask): List<String> {
        val chunkResultList: List<CompletableDeferred<UploadContentResponse>> = try {
            val fileSize = fileManager.fileSize(task.file.filePath)
            // A missing size aborts the upload before anything is queued.
            if (fileSize == null) {
                throw VaultBaseException(
                    MinorErrorCode.UPLOAD_UNSUPPORTED_SIZE,
                    "File size is returned as null"
                )
            }
            if (fileSize.toLong() > settingsManager.fileProcessorBigFileLimit) {
                uploadChunksWithChunkGenerator(task)
            } else {
                uploadChunksWithOutChunkGenerator(task)
            }
        } catch (e: Exception) {
            Napier.e(
                "fileProcessing Task - Exception in chunk generator exception:${e.message} ,file: ${task.file.filePath}, traceId: ${task.traceId}",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            throw e
        }

        Napier.d(
            "fileProcessing Task - Queued all fileProcessing tasks and waiting for uploaded chunkIds, traceId: ${task.traceId}",
            null,
            "ACME-KMP ID VAULT SDK"
        )

        // Both strategies return only after every deferred has completed, so getCompleted does not
        // wait here. The list order follows the chunk index, not the order in which uploads
        // finished.
        return chunkResultList.map { it.getCompleted().contentId }
    }

    /**
     * Reads the whole file into memory, queues one ChunkUploadTask per slice, then waits for all
     * of them under uploadFileTaskTimeout.
     */
    private suspend fun uploadChunksWithOutChunkGenerator(
        task: FileProcessingTask
    ): List<CompletableDeferred<UploadContentResponse>> {
        val fileByteArray = fileManager.readFile(task.file.filePath)
        // The slice end is clipped to this size. If readFile returns null, the chunk count is 0
        // and an empty list comes back.
        val fileSize: Int = fileManager.fileSize(task.file.filePath)?.toInt() ?: 0
        val chunkCount = fileByteArray?.size?.calculateChunkCount(fileProcessorChunkSize) ?: 0
        val chunkResultList = mutableListOf<CompletableDeferred<UploadContentResponse>>()

        // Dividing and queuing chunks
        repeat(chunkCount) {
            chunkResultList.add(CompletableDeferred())
        }
        try {
            repeat(chunkCount) { chunkIndex ->
                val startIndex = chunkIndex * fileProcessorChunkSize
                // Worked example with chunk size 4 and a 10-byte file: 3 chunks covering [0,4),
                // [4,8) and [8,10); the last end index is clipped from 12 to 10.
                val endIndex =
                    minOf((startIndex + fileProcessorChunkSize).toUInt(), fileSize.toUInt()).toInt()
                Napier.d(
                    "Queuing chunk $chunkIndex for file: ${task.file.filePath}, traceId: ${task.traceId}",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
                val chunkUploadTask = ChunkUploadTask(
                    chunk = fileByteArray!!.sliceArray(startIndex until endIndex),
                    traceId = task.traceId,
                    file = task.file,
                    result = chunkResultList[chunkIndex]
                )
                chunkProcessor.queueChunkUploadTask(chunkUploadTask)
            }
            // Wait for all chunks to complete
            withTimeout(settingsManager.uploadFileTaskTimeout) {
                chunkResultList.awaitAll()
            }
            return chunkResultList
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-UploadChunksWithOutChunkGeneratorTimeOut", e)
            chunkResultList.forEach { it.cancel() }
            throw VaultBaseException(
                errorCode = MinorErrorCode.UPLOAD_FILE_REQUEST_TIMEOUT,
                errorMessage = "File upload timeout"
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UploadChunksWithOutChunkGenerator", e)
            throw e
        }
    }

    /**
     * Returns true as soon as any status is SUCCESS. The labelled run block is what lets
     * return@loop leave the forEach early. An empty list gives false.
     */
    internal fun isThumbnailUploaded(thumbnailUploadStatusMap: List<ThumbnailUploadStatus>): Boolean {
        var isUploaded = false
        run loop@{
            thumbnailUploadStatusMap.forEach {
                if (it.status == UploadStatus.SUCCESS) {
                    isUploaded = true
                    return@loop
                }
            }
        }
        return isUploaded
    }

    /**
     * Queues the whole thumbnail as a single THUMBNAIL chunk for the given bucket and waits for it
     * under uploadFileTaskTimeout. On a timeout or any other exception the deferred is cancelled
     * before the error is rethrown, so getThumbnailContentMeta records a FAILURE for that
     * resolution.
     */
    private suspend fun uploadThumbnails(
        info: ThumbnailInfo,
        traceId: String,
        metadata: FileMetadata,
        bucketId: String
    ): CompletableDeferred<UploadContentResponse> {
        val chunkResultList = CompletableDeferred<UploadContentResponse>()
        try {
            val fileByteArray = fileManager.readFile(info.path)
            // Queuing the whole thumbnail as a single chunk
            Napier.d(
                "Queuing thumbnail resolution ${info.resolution} file: ${info.fileName}",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            val chunkUploadTask = ChunkUploadTask(
                chunk = fileByteArray!!,
                traceId = traceId,
                file = metadata,
                result = chunkResultList,
                bucketId = bucketId,
                type = FileType.THUMBNAIL
            )
            chunkProcessor.queueChunkUploadTask(chunkUploadTask)
            // Wait for the thumbnail upload to complete
            withTimeout(settingsManager.uploadFileTaskTimeout) {
                chunkResultList.await()
            }
            return chunkResultList
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-UploadThumbnailsTimeOut", e)
            chunkResultList.cancel()
            throw VaultBaseException(
                errorCode = MinorErrorCode.UPLOAD_FILE_REQUEST_TIMEOUT,
                errorMessage = "File upload timeout"
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UploadThumbnails", e)
            chunkResultList.cancel()
            throw e
        }
    }

    /**
     * Streams a large file in batches sized by chunkProcessorWorkerCount. Each batch is read,
     * queued and fully awaited before the next one is read, so only one batch of chunk bytes is
     * held at a time. For example, 10 chunks with a batch size of 4 run as batches of 4, 4 and 2.
     */
    private suspend fun uploadChunksWithChunkGenerator(
        task: FileProcessingTask
    ): List<CompletableDeferred<UploadContentResponse>> {
        // Koin builds the generator for this file path when it is first accessed, on the next
        // line.
        val chunkGenerator by inject<ChunkGenerator> {
            parametersOf(settingsManager, fileManager, task.file.filePath)
        }
        val totalChunks = chunkGenerator.getTotalNumberOfChunks()
        val chunkResultList = mutableListOf<CompletableDeferred<UploadContentResponse>>()
        try {
            var currentChunkIndex = 0

            while (currentChunkIndex < totalChunks) {
                // The batch size is read again on each pass, so every batch uses the current value
                // from settings.
                val chunkSize = settingsManager.chunkProcessorWorkerCount

                val chunksBuffer = mutableListOf<ByteArray>()
                var chunksInBufferCount = 0

                while (chunksInBufferCount < chunkSize && currentChunkIndex < totalChunks) {
                    val currentChunk = chunkGenerator.getChunk(currentChunkIndex)
                    chunksBuffer.add(currentChunk)

                    // Prepare result deferred for this chunk
                    chunkResultList.add(CompletableDeferred())

                    currentChunkIndex++
                    chunksInBufferCount++
                }
                // Buffer item i maps to deferred index size - bufferSize + i. For example, after a
                // second batch of 4 brings the list to 8, item 0 maps to index 4.
                for (i in chunksBuffer.indices) {
                    chunkProcessor.queueChunkUploadTask(
                        ChunkUploadTask(
                            chunk = chunksBuffer[i],
                            traceId = task.traceId,
                            file = task.file,
                            result = chunkResultList[chunkResultList.size - chunksBuffer.size + i],
                        )
                    )
                }
                // awaitAll throws on the first failing chunk, and the generic catch below rethrows
                // that failure.
                chunkResultList.takeLast(chunksBuffer.size).awaitAll()
                Napier.d(
                    "Chunks from buffer list uploaded for file: ${task.file.fileName} chunkResultsSize: ${chunkResultList.size} totalChunks:$totalChunks",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
            }
            Napier.i(
                "All chunks uploaded for file: ${task.file.fileName} chubkCount: $totalChunks",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            // Returns a read-only copy of the deferreds in chunk order.
            return chunkResultList.toList()
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-UploadChunksWithOutChunkGeneratorTimeOut", e)
            chunkResultList.forEach { it.cancel() }
            throw VaultBaseException(
                errorCode = MinorErrorCode.UPLOAD_FILE_REQUEST_TIMEOUT,
                errorMessage = "File upload timeout"
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UploadChunksWithOutChunkGenerator", e)
            throw e
        }
    }

    /**
     * Entry point for callers. It starts the pool if needed, then sends the task, suspending while
     * the channel is full. Any failure, including a send to a channel closed by a concurrent
     * teardown, is rethrown as UPLOAD_FILE_TASK_SEND_ERROR.
     */
    suspend fun queueFileProcessingTask(task: FileProcessingTask) {
        try {
            // This check runs without the lock. Inside the lock, initializeProcessor and
            // startWorkers return early if another caller has already built the pool, so racing
            // callers do not create duplicate workers.
            if (workers == null || fileProcessingScope == null || !fileProcessingScope!!.isActive) {
                mutex.withLock {
                    initializeProcessor()
                    startWorkers()
                    // The quota job is restarted only if it is missing or no longer active, so at
                    // most one collector is started per pool.
                    if (serverUpdateQuotaJob == null || !serverUpdateQuotaJob!!.isActive) {
                        // There is no active quota update job, start one
                        Napier.d(
                            "starting the quota update job..",
                            null,
                            "ACME-KMP ID VAULT SDK"
                        )
                        serverUpdateQuotaJob = updateQuotaToServer()
                    }
                }
            }
            fileProcessingChannel?.send(task)
            Napier.d(
                "FileProcessing task queued, traceId: ${task.traceId}",
                null,
                "ACME-KMP ID VAULT SDK"
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-QueueFileProcessingTask", e)
            Napier.e(
                "Error queuing fileProcessing task: ${e.stackTraceToString()}",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            throw VaultBaseException(
                MinorErrorCode.UPLOAD_FILE_TASK_SEND_ERROR,
                e.toString()
            )
        }
    }

    /**
     * Ceiling division over the chunk size. For example, with chunk size 4: 3 gives 1, 4 gives 1,
     * 9 gives 3, and 0 gives 0 chunks.
     */
    private fun Int.calculateChunkCount(chunkSize: Int): Int {
        // Ensure at least one chunk for small files
        return if (this in 1..<chunkSize) 1 else (this + chunkSize - 1) / chunkSize
    }

    /**
     * Cancellation is cooperative: each worker stops at its next suspension point. Clearing the
     * list lets the next queue call start new workers.
     */
    internal fun stopWorkers(): Unit = run {
        workers?.forEach {
            it.cancel()
        }
        workers = null
        Napier.d(
            "File Processor workers stopped..",
            null,
            "ACME-KMP ID VAULT SDK"
        )
    }

    /**
     * Requires fileProcessingScope to be set, so initializeProcessor must run first. Worker ids
     * are 1-based in the logs.
     */
    internal fun startWorkers(): Unit = run {
        if (workers != null && workers!!.size >= fileProcessorWorkerCount) {
            Napier.d(
                "Workers are already running..",
                null,
                "ACME-KMP ID VAULT SDK"
            )
            return
        }
        // Each worker runs processFilesProcessingTasks until it leaves on idle shutdown or is
        // cancelled with the scope.
        workers = List(fileProcessorWorkerCount) { current ->
            Napier.d(
                "Starting File Processor Worker: ${current + 1}",
                null,
                "ACME-KMP ID VAULT SDK",
            )
            fileProcessingScope!!.launch {
                processFilesProcessingTasks(current + 1)
            }
        }
        Napier.d(
            "File Processor workers started..",
            null,
            "ACME-KMP ID VAULT SDK"
        )
    }

    /**
     * Builds the node's JSON metadata: a size value, string file details and entries for
     * thumbnails uploaded in this task. The size is usageDelta for CREATE. For UPDATE it is the
     * previous node size plus usageDelta, or the local file size when the node has no int
     * metadata. For example, a previous size of 1000 and a delta of 250 give 1250.
     */
    internal fun getStringMetaBlob(
        fileMetadata: FileMetadata,
        eligibilityInfo: BackupEligibilityInfo,
        contentMeta: Map<String, String>,
    ): String {
        val thumbnailMeta = mutableListOf<ThumbnailMetaData>()
        val intMetaData = IntMetaData(
            when (eligibilityInfo.uploadType) {
                UploadType.CREATE -> eligibilityInfo.usageDelta
                UploadType.UPDATE -> {
                    val nodeIntMeta = eligibilityInfo.nodeInfo?.metadata?.intMeta
                    if(nodeIntMeta != null) {
                        (nodeIntMeta.size + eligibilityInfo.usageDelta)
                    } else {
                        fileManager.fileSize(fileMetadata.filePath)?.toLong() ?: 0L
                    }
                }
            }.toInt()
        )

        // Timestamps are stored as strings, and lastBackupTime is the current time at the moment
        // the blob is built.
        val stringMetaData = StringMetaData(
            fileName = fileMetadata.fileName,
            md5 = eligibilityInfo.md5,
            fileExtension = fileMetadata.fileExtension,
            fileId = fileMetadata.fileId,
            filePath = fileMetadata.filePath,
            originalFilePath = fileMetadata.originalFilePath,
            category = fileMetadata.category,
            fileLastModifiedTime = fileMetadata.fileLastModifiedTime.toString(),
            lastBackupTime = getCurrentTimeMillis().toString(),
            fileCreatedTime = fileMetadata.fileCreatedTime.toString(),
            fileSource = fileMetadata.fileSource
        )
        // A thumbnail entry is added only when it was eligible, changed and actually uploaded,
        // which is shown by its key being present in contentMeta. A missing md5 becomes "", and an
        // unreadable size becomes 0.
        eligibilityInfo.thumbnailEligibilityInfo?.let {
            it.forEach { info ->
                if (info.isEligible && info.isThumbnailChanged && contentMeta.containsKey(
                        info.resolution.name
                    )
                ) {
                    thumbnailMeta.add(
                        ThumbnailMetaData(
                            fileName = info.thumbnailInfo.fileName,
                            resolution = info.resolution,
                            md5 = info.md5 ?: "",
                            thumbnailUploadTimeStamp = getCurrentTimeMillis().toString(),
                            size = fileManager.fileSize(info.thumbnailInfo.path)?.toLong() ?: 0L
                        )
                    )
                }
            }
        }
        val metaData = MetaData(
            stringMeta = stringMetaData,
            intMeta = intMetaData,
            thumbnailMeta = thumbnailMeta,
        )
        return Json.encodeToString(MetaData.serializer(), metaData)
    }

    /**
     * Builds the request for both create and update. It refuses an empty content id list, encrypts
     * the metadata blob with CryptoHelper, and attaches contentMeta only when at least one
     * thumbnail was uploaded.
     */
    internal suspend fun getNodeDetails(
        metadata: FileMetadata,
        list: List<String>,
        fileDetails: BackupEligibilityInfo,
        uuid: String = getUUID(),
        contentMeta: Map<String, String> = emptyMap(),
    ): CreateNodeRequestModel {
        if (list.isEmpty()) {
            throw VaultBaseException(
                errorCode = MinorErrorCode.UPLOAD_NO_CONTENT_IDS,
                errorMessage = "empty content ids passed to create or update node",
            )
        }
        val metaBlob = getStringMetaBlob(
            metadata,
            fileDetails,
            contentMeta,
        )
        val encryptedMetaData = cryptoHelper.getEncryptedMetaData(metaBlob)
        return if (contentMeta.isNotEmpty()) {
            CreateNodeRequestModel(
                id = uuid,
                name = metadata.fileName,
                contentIds = ArrayList(list),
                type = "FILE",
                category = metadata.category,
                parentId = "",
                stringMeta = encryptedMetaData,
                contentMeta = contentMeta
            )
        } else {
            CreateNodeRequestModel(
                id = uuid,
                name = metadata.fileName,
                contentIds = ArrayList(list),
                type = "FILE",
                category = metadata.category,
                parentId = "",
                stringMeta = encryptedMetaData
            )
        }
    }

    /**
     * The collector handles requests one at a time. Ordinary failures are logged and collection
     * continues, while CancellationException is rethrown so that cancelling the scope or job
     * actually stops it.
     */
    internal fun updateQuotaToServer(): Job? {
        // collect on a SharedFlow never completes normally. onCompletion runs only when this job
        // is cancelled. Returns null when no scope exists.
        return fileProcessingScope?.launch(Dispatchers.IO) {
            serverQuotaUpdateFlow.onStart {
                Napier.d(
                    "Quota update flow started. Active collectors: ${serverQuotaUpdateFlow.subscriptionCount.value}",
                    null,
                    "ACME-KMP ID VAULT SDK"
                )
            }
                .onCompletion {
                    Napier.d(
                        "Quota update flow completed. Active collectors: ${serverQuotaUpdateFlow.subscriptionCount.value}",
                        null,
                        "ACME-KMP ID VAULT SDK"
                    )
                }.collect {
                    try {
                        updateQuota(it)
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        ExceptionHelper.logException("Err-UpdateQuotaToServer", e)
                    }
                }
        }
    }

    /**
     * Reports the node metadata to QuotaService when usage grows, the node is new, an update
     * shrinks usage, or the first thumbnail entry is eligible. For example, an UPDATE with
     * usageDelta 0 and an ineligible first thumbnail sends nothing.
     */
    internal suspend fun updateQuota(
        request: QuotaUpdateRequest,
    ) {
        val traceId = request.traceId
        val fileDetails = request.backupEligibilityInfo
        val isNewNode = fileDetails.uploadType == UploadType.CREATE
        if (fileDetails.usageDelta > 0 || isNewNode || isNegativeDelta(fileDetails) || isThumbnailUpdated(
                fileDetails
            )
        ) {
            quotaService.updateQuota(
                bucketId = settingsManager.bucketId,
                operation = settingsManager.backupSetId,
                jobId = settingsManager.endPointId,
                traceId = traceId,
                data = request.nodeMetaData
            )
        }
    }

    /**
     * Looks only at the first thumbnail eligibility entry; a null list gives false.
     */
    internal fun isThumbnailUpdated(fileDetails: BackupEligibilityInfo): Boolean {
        fileDetails.thumbnailEligibilityInfo?.let { thumbnailEligibilityInfoList ->
            return thumbnailEligibilityInfoList.first().isEligible
        }
        return false
    }

    /**
     * True only for an UPDATE whose usage delta is below zero; a CREATE never counts as negative.
     */
    internal fun isNegativeDelta(fileDetails: BackupEligibilityInfo): Boolean {
        val isUpdateNode = fileDetails.uploadType == UploadType.UPDATE
        return isUpdateNode && fileDetails.usageDelta < 0
    }

    /**
     * Polls the flow's subscriber count every 100 ms until a collector appears. When the timeout
     * expires, it throws a VaultException with REQUEST_TIMEDOUT.
     */
    internal suspend fun waitForActiveSubscriber(timeout: Long) {
        try {
            withTimeout(timeout) {
                while (serverQuotaUpdateFlow.subscriptionCount.value == 0) {
                    delay(100) // Check every 100ms
                }
            }
        } catch (e: TimeoutCancellationException) {
            ExceptionHelper.logException("Err-WaitForActiveSubscriber", e, MajorErrorCode.UPLOAD, MinorErrorCode.REQUEST_TIMEDOUT)
            throw VaultException(MajorErrorCode.UPLOAD, MinorErrorCode.REQUEST_TIMEDOUT, "Subscribers not active")
        }
    }

    /**
     * Everything the quota collector needs about one completed node call, carried across the
     * shared flow.
     */
    data class QuotaUpdateRequest(
        val traceId: String,
        val nodeMetaData: NodeMetaData,
        val backupEligibilityInfo: BackupEligibilityInfo,
        val fileMetadata: FileMetadata,
    )
}
