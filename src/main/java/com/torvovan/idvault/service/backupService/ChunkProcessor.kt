/*
 * Runs a pool of coroutine workers that encrypt file chunks and upload them. A caller passes a
 * ChunkUploadTask to queueChunkUploadTask, which builds the channel, scope and workers on demand
 * under a mutex and sends the task into a buffered channel. Each worker receives tasks, encrypts
 * the chunk with the active content key, adds plaintext and ciphertext SHA-256 hashes in a header,
 * uploads through ContentAPI and completes the task's result with the response or the error. A
 * worker that waits past the timeout exits, and the last one to exit tears the pool down under the
 * same mutex.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.ContentAPI
import com.torvovan.idvault.api.models.EncryptionInfo
import com.torvovan.idvault.api.models.EncryptionInfoHeader
import com.torvovan.idvault.api.models.UploadContentResponse
import com.torvovan.idvault.api.models.VerificationInfo
import com.torvovan.idvault.crypto.models.EncryptionDetail
import com.torvovan.idvault.crypto.models.HashAlgorithm
import com.torvovan.idvault.crypto.operations.CryptoOperations
import com.torvovan.idvault.data.ChunkUploadTask
import com.torvovan.idvault.data.FileType
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.init.KeyManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import io.ktor.util.encodeBase64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

private const val TAG = "ACME-KMP ID VAULT SDK"

class ChunkProcessor(
    private val contentAPI: ContentAPI,
    private val cryptoOperations: CryptoOperations,
    private val keyManager: KeyManager,
    private val settingsManager: SettingsManager
) : IsolatedKoinComponent() {

    /**
     * Buffered queue between producers and workers; null until initializeProcessor runs and again
     * after uninitializedProcessor.
     */
    internal var chunkUploadChannel: Channel<ChunkUploadTask>? = null
    /**
     * Parent scope for every worker, so cancelling it stops the whole pool at once.
     */
    var chunkUploadScope: CoroutineScope? = null
    /**
     * Jobs of the live workers; null means no pool, which makes queueChunkUploadTask start one.
     */
    internal var workerJobs: List<Job>? = null
    /**
     * The three pool settings are read once, at construction, so later settings changes do not
     * affect this instance.
     */
    private val chunkProcessorWorkerCount = settingsManager.chunkProcessorWorkerCount
    private val chunkProcessorMaxChannelSize = settingsManager.chunkProcessorMaxChannelSize
    private val chunkProcessorWorkerTimeOut = settingsManager.chunkProcessorWorkerTimeOut
    /**
     * Guards startup and teardown, so the channel, scope and worker list change together.
     */
    private val mutex = Mutex()

    /**
     * Cancels the scope, which cancels every worker launched in it, and then closes and clears the
     * channel. Calling it again with nothing set up returns at once.
     */
    internal fun uninitializedProcessor() {
        Napier.i("Uninitializing Chunk Processor..", tag = TAG)
        if (chunkUploadScope == null && chunkUploadChannel == null) {
            return
        }

        if (chunkUploadScope?.isActive == true || chunkUploadScope != null) {
            chunkUploadScope!!.cancel()
            chunkUploadScope = null
            Napier.d("Chunk Processor scope cancelled to stop worker..", tag = TAG)
        } else {
            chunkUploadScope = null
            Napier.d("Chunk Processor scope already cancelled to stop worker..", tag = TAG)
        }

        if (chunkUploadChannel != null && chunkUploadChannel?.isClosedForReceive == true) {
            chunkUploadChannel = null
            Napier.d("Chunk Processor channel already uninitialized..", tag = TAG)
            return
        }
        // Closing still leaves buffered tasks readable by tryReceive, which the last worker's
        // drain depends on.
        chunkUploadChannel?.close()
        chunkUploadChannel = null
        Napier.d("Chunk Processor channel uninitialized..", tag = TAG)
    }

    /**
     * Does nothing while both the channel and the scope exist, so repeated calls reuse one pool.
     * It must run before startWorkers, which needs the scope.
     */
    internal fun initializeProcessor() {
        if (chunkUploadChannel != null && chunkUploadScope != null) {
            return
        }
        chunkUploadChannel = Channel(chunkProcessorMaxChannelSize)
        // SupervisorJob keeps one failing worker from cancelling its siblings; Dispatchers.IO
        // suits the blocking network and crypto work.
        chunkUploadScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        Napier.d("Chunk Processor initialized..", tag = TAG)
    }

    /**
     * Worker loop: it takes tasks until none arrives within chunkProcessorWorkerTimeOut, the
     * channel is missing or closed, or the worker is cancelled, and then leaves the pool.
     */
    internal suspend fun processChunkUploads(workerId: Int) {
        while (true) {
            val task = try {
                // null when no task arrives within the worker timeout
                withTimeoutOrNull(chunkProcessorWorkerTimeOut) {
                    // A missing channel yields null at once, so the worker exits instead of
                    // waiting.
                    chunkUploadChannel?.receive() ?: return@withTimeoutOrNull null
                }
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-ProcessChunkUploads", e)
                Napier.d("Channel Closed, ChunkProcessor worker will be cancelled: workerId=$workerId", tag = TAG)
                // A closed channel makes receive throw; turning that into null routes it to the
                // same exit as a timeout.
                null
            }
            if (task == null) {
                Napier.d("No chunkProcessing task received, stopping the workers..", tag = TAG)
                break
            }
            // A caller that already cancelled the result gets no upload, and the worker moves on.
            if (task.result.isCancelled) continue
            try {
                Napier.d("ChunkProcessor worker picked a task: workerId=$workerId fileName=${task.file.fileName}, traceId=${task.traceId}", tag = TAG)
                // Only a thumbnail with its own non-empty bucketId uses it; for example, a
                // VAULT_FILE task carrying a bucketId still goes to settingsManager.bucketId.
                val bucketId =
                    if (!task.bucketId.isNullOrEmpty() && task.type == FileType.THUMBNAIL) task.bucketId
                    else settingsManager.bucketId
                val response = uploadChunk(
                    chunk = task.chunk,
                    bucketId = bucketId,
                    traceId = task.traceId,
                    type = task.type ?: FileType.VAULT_FILE
                )

                Napier.d("uploaded chunk successfully: fileName=${task.file.fileName}, contentID=${response.contentId}, workerid=${workerId}, traceId=${task.traceId}", tag = TAG)
                task.result.complete(response)

            } catch (e: Exception) {
                ExceptionHelper.logException("Err-UploadingChunk", e)
                Napier.e("Error uploading chunk: message=${e.stackTraceToString()}, traceId=${task.traceId}", tag = TAG)
                // Failures go to the waiting caller through the result rather than stopping the
                // worker.
                task.result.completeExceptionally(e)
            }
        }
        // An idle worker leaves the pool, and the last one to leave tears down the channel. This is
        // done under the same mutex as startup, so a new queue call cannot interleave with the
        // teardown. Tasks still buffered in the closed channel are handed to a fresh pool.
        mutex.withLock {
            // The worker removes its own Job, so the list only empties when the last worker
            // leaves.
            val self = currentCoroutineContext()[Job]
            workerJobs = workerJobs?.filter { it != self }
            if (workerJobs.isNullOrEmpty()) {
                // Keeps the old channel, because uninitializedProcessor clears the field.
                val leftover = chunkUploadChannel
                stopWorkers()
                uninitializedProcessor()
                // tryReceive returns buffered tasks from the closed channel until it is empty, and
                // getOrNull then gives null, which ends the loop.
                var pending = leftover?.tryReceive()?.getOrNull()
                while (pending != null) {
                    // Only the first pass builds a new channel, scope and workers; on later passes
                    // both calls see the pool in place and skip.
                    initializeProcessor()
                    startWorkers()
                    // trySend does not suspend while the mutex is held, and the old channel held
                    // at most chunkProcessorMaxChannelSize tasks, which is also the new channel's
                    // capacity.
                    chunkUploadChannel?.trySend(pending)
                    pending = leftover?.tryReceive()?.getOrNull()
                }
            }
        }
    }

    @Throws(VaultBaseException::class)
    suspend fun queueChunkUploadTask(task: ChunkUploadTask) {
        try {
            while (true) {
                // This check runs under the lock, so it cannot interleave with a teardown, and
                // concurrent callers do not double the pool.
                val channel = mutex.withLock {
                    // A missing worker list or an inactive scope means a teardown has run, so a
                    // fresh pool is built.
                    if (workerJobs == null || chunkUploadScope?.isActive != true) {
                        initializeProcessor()
                        startWorkers()
                    }
                    chunkUploadChannel
                }
                // Send suspends while the channel buffer holds chunkProcessorMaxChannelSize tasks,
                // which throttles producers. A channel closed by a teardown is replaced and retried.
                try {
                    channel?.send(task)
                    break
                } catch (e: ClosedSendChannelException) {
                    Napier.d("ChunkProcessor channel closed, retrying queue, traceId: ${task.traceId}", tag = TAG)
                }
            }
            Napier.d("ChunkProcessor task queued, traceId: ${task.traceId}", tag = TAG)

        } catch (e: Exception) {
            // Any other failure, including a failed pool start, reaches the caller as
            // UPLOAD_CHUNK_TASK_SEND_ERROR.
            ExceptionHelper.logException("Err-QueueChunkUploadTask", e)
            Napier.e("Error queuing chunk upload task: ${e.stackTraceToString()}", tag = TAG)
            throw VaultBaseException(
                MinorErrorCode.UPLOAD_CHUNK_TASK_SEND_ERROR,
                e.toString()
            )
        }
    }


    /**
     * When the list is missing or short, launches a full set of workers numbered 1 to
     * chunkProcessorWorkerCount and replaces the list; with a count of 3, workers 1, 2 and 3
     * start. Needs chunkUploadScope set.
     */
    internal fun startWorkers() {
        if (workerJobs == null || workerJobs?.size!! < chunkProcessorWorkerCount) {
            workerJobs = (1..chunkProcessorWorkerCount).map { workerId ->
                Napier.d("Starting Chunk Processor Worker: $workerId", tag = TAG)
                chunkUploadScope!!.launch {
                    processChunkUploads(workerId)
                }
            }
            Napier.d("Chunk Processor Workers started..", tag = TAG)
        } else {
            Napier.d("Workers are already running..", tag = TAG)
        }
    }

    /**
     * Cancels each listed worker and clears the list, which tells queueChunkUploadTask to start a
     * new pool next time.
     */
    internal fun stopWorkers() {
        workerJobs?.forEach { it.cancel() }
        workerJobs = null
        Napier.d("Chunk Processor workers stopped..", tag = TAG)
    }


    /**
     * Encrypts one chunk with the active content key and uploads the ciphertext with its
     * encryption header. The traceId is sent as the upload token.
     */
    @Throws(VaultBaseException::class)
    internal suspend fun uploadChunk(
        chunk: ByteArray,
        bucketId: String,
        traceId: String,
        type: FileType
    ): UploadContentResponse {
        // The key spec pair gives the key id as first and the secret as second.
        val encryptionKeyIdSecret =
            keyManager.getActiveContentKeySpec() ?: throw VaultBaseException(
                MinorErrorCode.UPLOAD_ENCRYPTION_FAILURE,
                "Content key not found"
            )
        val encryptedDetails = cryptoOperations.encryptSymmetric(
            chunk, encryptionKeyIdSecret.second
        )
        val encryptionInfo = getEncryptionInfo(
            unEncryptedContent = chunk,
            contentEncryptionDetails = encryptedDetails,
            keyId = encryptionKeyIdSecret.first
        )
        Napier.d("Hash Details: ${encryptionInfo.verificationInfo.encryptedHash}, ${encryptionInfo.verificationInfo.encryptedHashType}", tag = TAG)
        // Only the upload call is wrapped as UPLOAD_CHUNK_FAILURE; encryption and hashing errors
        // pass through unchanged.
        val response: UploadContentResponse? = encryptedDetails.encryptedContent?.let { encryptedContent ->
            try {
                contentAPI.uploadContent(
                    bucketId = bucketId,
                    data = encryptedContent,
                    encryptionInfoHeader = encryptionInfo,
                    token = traceId,
                    type = type
                )
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-uploadChunk", e)
                Napier.e("Error uploading chunk: message=${e.stackTraceToString()}", tag = TAG)
                throw VaultBaseException(MinorErrorCode.UPLOAD_CHUNK_FAILURE, e.message.toString())
            }
        }

        // A null response here means encryptSymmetric produced no ciphertext, since the upload
        // itself either returns or throws.
        return response ?: throw VaultBaseException(
            MinorErrorCode.UPLOAD_ENCRYPTION_FAILURE,
            "Chunk encryption failed"
        )
    }

    /**
     * Builds the upload header: SHA-256 digests of the plaintext and the ciphertext, the key id,
     * the Base64 IV and the ciphertext size.
     */
    @Throws(VaultBaseException::class)
    internal fun getEncryptionInfo(
        unEncryptedContent: ByteArray,
        contentEncryptionDetails: EncryptionDetail,
        keyId: String
    ): EncryptionInfoHeader {
        val plainTextInfo = cryptoOperations.calculateContentHash(
            unEncryptedContent, HashAlgorithm.SHA256
        )
        // With no ciphertext, the encrypted hash falls back to an empty digest.
        val encryptedContentHash = contentEncryptionDetails.encryptedContent?.let {
            cryptoOperations.calculateContentHash(
                it, HashAlgorithm.SHA256
            )
        }?.digest ?: ""
        val verificationInfo = VerificationInfo(
            "SHA-256",
            encryptedHash = encryptedContentHash,
            unencryptedHashType = "SHA-256",
            unencryptedHash = plainTextInfo.digest
        )

        val encryptionInfo = EncryptionInfo(
            algorithm = "AES256",
            keyId = keyId,
            initialVector = contentEncryptionDetails.iv?.encodeBase64()
        )

        return EncryptionInfoHeader(
            encryptionInfo = encryptionInfo,
            verificationInfo = verificationInfo,
            contentSize = contentEncryptionDetails.encryptedContent?.size?.toULong() ?: 0UL
        )
    }
}
