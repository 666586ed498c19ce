/*
 * Downloads encrypted vault files and thumbnails, decrypts them with content keys resolved from
 * the caller's account keys, verifies their hashes and writes the result to local storage. Whole
 * files go through downloadFile. Node metadata supplies the file name, the expected MD5 and the
 * ordered content IDs. The chunks are fetched in parallel batches through
 * downloadContentAndMetaData and downloadChunkAndDecrypt, appended to one output stream, and the
 * finished file is checked against the whole-file hash. Thumbnails take a separate path:
 * cachedThumbnailFile reuses a saved copy, while downloadThumbnailFile resolves a content ID from
 * the cache or the server, then decrypts and saves the thumbnail. Both paths share
 * getDecryptedData and validateContentHash, and failures surface as VaultException with a major
 * and a minor error code.
 */
package com.torvovan.idvault.service.download

import com.torvovan.idvault.api.ContentAPI
import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.models.EncryptionInfo
import com.torvovan.idvault.cache.ThumbnailCache
import com.torvovan.idvault.crypto.models.EncryptionDetail
import com.torvovan.idvault.crypto.models.HashInfo
import com.torvovan.idvault.crypto.models.KeyInfo
import com.torvovan.idvault.crypto.operations.CryptoOperationsImpl
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.VaultDownloadResponse
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultThumbnailDownloadResponse
import com.torvovan.idvault.data.VaultThumbnailResolution
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.data.exceptions.VaultException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.di.getCurrentTimeSeconds
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.fileManager.FileOStream
import com.torvovan.idvault.fileManager.getFileOstream
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.service.init.KeyManager
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import java.io.IOException

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Every field is a private val, so the class keeps no mutable state of its own. Each call works
 * only from its arguments and the injected collaborators.
 */
class DownloadFileService(
    private val settingsManager: SettingsManager,
    private val contentAPI: ContentAPI, private val nodeAPI: NodeAPI, private val fileManager: FileManager,
    private val keyManager: KeyManager, private val cryptoOperationsImpl: CryptoOperationsImpl,
    private val cryptoHelper: CryptoHelper, private val thumbnailFileManager: ThumbnailFileManager,
    private val thumbnailCache: ThumbnailCache) : IsolatedKoinComponent() {

    /**
     * Returns a saved thumbnail only when the thumbnail manager has a path for the node and
     * resolution and also reports that copy as the latest. A missing or stale copy yields null,
     * and this method neither deletes it nor downloads a new one. The resolution string must match
     * a VaultThumbnailResolution constant name exactly, or valueOf throws
     * IllegalArgumentException.
     */
    fun cachedThumbnailFile(
        vaultFileInfo: VaultFileInfo, resolution: String
    ): VaultThumbnailDownloadResponse? {
        val thumbnailFilePath =
            thumbnailFileManager.getThumbnailFilePath(vaultFileInfo.nodeId, resolution)
        if (thumbnailFilePath != null) {
            if (thumbnailFileManager.isThumbnailLatestInCache(
                    vaultFileInfo.nodeId, resolution
                )
            ) {
                Napier.i("Cached thumbnail file found", tag = "SAMPLECORP-KMP STORE LIB")

                return VaultThumbnailDownloadResponse(
                    thumbnailFilePath,
                    vaultFileInfo.nodeId,
                    VaultThumbnailResolution.valueOf(resolution)
                )
            } else {
                Napier.i("Cached thumbnail file is not latest", tag = "SAMPLECORP-KMP STORE LIB")
                return null
            }
        } else {
            Napier.i("Cached thumbnail file not found", tag = "SAMPLECORP-KMP STORE LIB")
            return null
        }
    }

    /**
     * Resolves the thumbnail's content ID, downloads and decrypts it, saves it through the
     * thumbnail manager and returns the saved path.
     */
    suspend fun downloadThumbnailFile(
        vaultFileInfo: VaultFileInfo, accountKeys: List<AccountKey>, resolution: String, metaParam: String
    ): VaultThumbnailDownloadResponse {
        Napier.i("Download thumbnail file started", tag = "SAMPLECORP-KMP STORE LIB")
        val contentId = try {
            cachedThumbnailInfo(vaultFileInfo, resolution)
        } catch (ve: VaultException) {
            // Only a MISSING_CONTENT_IDS cache miss falls back to the server. Any other
            // VaultException from the cache lookup is rethrown unchanged.
            if (ve.minorErrorCode == MinorErrorCode.MISSING_CONTENT_IDS) {
                Napier.i(
                    "Thumbnail content ID is not available in cache. " + "Trying to fetch it again from the server.",
                    tag = "SAMPLECORP-KMP STORE LIB"
                )
                reFetchContentMetaFromServer(
                    vaultFileInfo.bucketId, vaultFileInfo.nodeId, metaParam, resolution
                ).also {
                    Napier.i(
                        "Thumbnail content ID re-fetched from the server: $it",
                        tag = "SAMPLECORP-KMP STORE LIB"
                    )
                }
            } else {
                throw ve
            }
        }
        // The bytes returned here have already passed the plaintext hash check against the content
        // metadata.
        val downloadedContents = downloadContentMetaAndDecrypt(
            vaultFileInfo.bucketId, vaultFileInfo.nodeId, contentId, resolution, accountKeys, metaParam
        )

        Napier.i(
            "Downloaded contents size: ${downloadedContents.size}", tag = "SAMPLECORP-KMP STORE LIB"
        )

        // A null path from saveThumbnail becomes FILE_SAVE_FAILED, so the caller never receives a
        // response without a saved file.
        val filePath = thumbnailFileManager.saveThumbnail(
            vaultFileInfo.nodeId,
            resolution,
            downloadedContents
        ) ?: throw VaultException(
            MajorErrorCode.DOWNLOAD_THUMBNAIL,
            MinorErrorCode.FILE_SAVE_FAILED,
            "Failed to save the downloaded thumbnail"
        )

        Napier.i("Download thumbnail completed", tag = "SAMPLECORP-KMP STORE LIB")

        return VaultThumbnailDownloadResponse(
            filePath, vaultFileInfo.nodeId, VaultThumbnailResolution.valueOf(resolution)
        )
    }

    /**
     * Looks the content ID up in the node's contentMeta map under the resolution key. For example,
     * resolution "R" with contentMeta {"R" to "c1"} returns "c1". The null, empty and missing-key
     * cases each throw their own minor code, but they are raised inside the try. The catch
     * therefore logs and rewraps every failure, server errors included, as a DOWNLOAD_THUMBNAIL
     * VaultException whose minor code ExceptionHelper derives from the caught exception.
     */
    private suspend fun reFetchContentMetaFromServer(
        bucketId: String,
        nodeId: String,
        metaParam: String,
        resolution: String,
    ): String {
        try {
            Napier.d("Re-fetching content meta from server", tag = "SAMPLECORP-KMP STORE LIB")
            val nodeMetaResponse = nodeAPI.getNodeMetaDataForParam(bucketId, nodeId, metaParam)
            val contentMeta =
                nodeMetaResponse.contentMeta ?: throw VaultException(
                    MajorErrorCode.DOWNLOAD_THUMBNAIL,
                    MinorErrorCode.MISSING_CONTENT_METADATA,
                    "Content Meta is not present"
                )
            if (contentMeta.isEmpty()) {
                throw VaultException(
                    MajorErrorCode.DOWNLOAD_THUMBNAIL,
                    MinorErrorCode.EMPTY_CONTENT_METADATA,
                    "Content Meta is empty"
                )
            } else {
                return contentMeta[resolution] ?: throw VaultException(
                    MajorErrorCode.DOWNLOAD_THUMBNAIL,
                    MinorErrorCode.MISSING_CONTENTMETA,
                    "Content Meta is not present for the resolution"
                )
            }
        } catch (ex: Exception) {
            val minorCode = ExceptionHelper.getMinorCode(ex)
            ExceptionHelper.logException(
                "Err-ReFetchContentMetaFromServer",
                ex, MajorErrorCode.DOWNLOAD_THUMBNAIL, minorCode
            )
            throw VaultException(
                MajorErrorCode.DOWNLOAD_THUMBNAIL, minorCode, ex.toString()
            )
        }
    }

    /**
     * Reads the content ID for this resolution from the cached per-node thumbnail metadata. A
     * missing node entry, a missing metadata map and a missing key all collapse into the same
     * MISSING_CONTENT_IDS error, which downloadThumbnailFile uses to trigger a server re-fetch.
     */
    private fun cachedThumbnailInfo(vaultFileInfo: VaultFileInfo, resolution: String): String {
        val thumbnailInfo = thumbnailCache.getThumbnailContentIdAndMD5ByNodeId(vaultFileInfo.nodeId)
        val cachedContentId = thumbnailInfo?.contentMetadata?.get(resolution)

        if (cachedContentId == null) {
            Napier.d("Thumbnail content ID is not available in cache", tag = "SAMPLECORP-KMP STORE LIB")
            throw VaultException(
                MajorErrorCode.DOWNLOAD_THUMBNAIL,
                MinorErrorCode.MISSING_CONTENT_IDS,
                "Content Ids are not present"
            )
        }

        Napier.i("Thumbnail info: $thumbnailInfo", tag = "SAMPLECORP-KMP STORE LIB")
        Napier.i("Thumbnail content ID: $cachedContentId!!", tag = "SAMPLECORP-KMP STORE LIB")

        return cachedContentId
    }

    /**
     * Returns the local path of a file whose full hash matched. The steps run in a fixed order:
     * metadata checks, decryption of the string metadata to get the name and MD5, reuse of an
     * existing valid file, stream creation, batched chunk download and write, close, and finally a
     * whole-file hash check on the closed file.
     */
    suspend fun downloadFile(
        vaultFileInfo: VaultFileInfo, accountKeysSpec: List<AccountKey>, metaParam: String
    ): VaultDownloadResponse {
        Napier.i("Download file started", tag = "SAMPLECORP-KMP STORE LIB")
        val nodeMetaResponse =
            nodeAPI.getNodeMetaDataForParam(vaultFileInfo.bucketId, vaultFileInfo.nodeId, metaParam)

        // deleted is compared with true, so a null flag counts as not deleted.
        if (nodeMetaResponse.deleted == true) {
            throw VaultException(
                MajorErrorCode.DOWNLOAD,
                MinorErrorCode.FILE_DELETED_ALREADY,
                "Trying to download an already deleted file"
            )
        }

        // An empty content ID list is rejected before any local file is created.
        if (nodeMetaResponse.contentIds.isEmpty()) {
            throw VaultException(
                MajorErrorCode.DOWNLOAD,
                MinorErrorCode.MISSING_CONTENT_IDS,
                "Content Ids are not present"
            )
        }

        Napier.d("node meta retrieved", tag = "SAMPLECORP-KMP STORE LIB")

        Napier.i("Getting string meta details", tag = "SAMPLECORP-KMP STORE LIB")
        // The decrypted string metadata carries the plaintext file name and the expected MD5 of
        // the whole file. A null result becomes STRING_META_DECRYPT_FAILED.
        val metaDataInfo = cryptoHelper.getDecryptedMetaData(
            metaData = nodeMetaResponse.stringMeta, accountKeyItems = accountKeysSpec
        ) ?: throw VaultException(
            MajorErrorCode.DOWNLOAD,
            MinorErrorCode.STRING_META_DECRYPT_FAILED,
            "failed to decrypt server data"
        )

        val fileName = metaDataInfo.stringMeta.fileName
        val contentMD5 = metaDataInfo.stringMeta.md5

        // Both values are needed later. The name builds the local path and the MD5 is the final
        // integrity check, so either one being empty stops the download.
        if (fileName.isEmpty() || contentMD5.isEmpty()) {
            throw VaultException(
                MajorErrorCode.DOWNLOAD,
                MinorErrorCode.MISSING_FILE_INFO,
                "failed to decrypt server data"
            )
        }

        // The path may be null. In that case no existence check runs and no stream is opened.
        // Chunks are still downloaded but not written, and the method ends with
        // FILE_INTEGRITY_FAILED.
        var downloadContentFilePath = settingsManager.generateDownloadContentFilePath(
            fileName, vaultFileInfo.endPointId, vaultFileInfo.fileMetadata.fileSource
        )

        Napier.i { "Download File Path = $downloadContentFilePath" }

        // If the file name download content path already exist
        downloadContentFilePath?.let {
            if (fileManager.isFileExists(it)) {
                // Hashing the existing file lets an earlier complete download be returned without
                // any network transfer.
                val contentHashFromLocal = getFileHash(it).digest
                // Validate the local file integrity
                if (contentHashFromLocal == contentMD5) {
                    Napier.i(
                        "File already exists in download path and is valid. " + "File Path: $it",
                        tag = "SAMPLECORP-KMP STORE LIB"
                    )
                    return VaultDownloadResponse(it, vaultFileInfo.nodeId)
                } else {
                    // The invalid file is kept; the download goes to a new timestamped path.
                    val newDownloadFilePath = appendFileNameWithTimeStamp(it)
                    // For example, an invalid existing /x/a.pdf sends this download to
                    // /x/a_<seconds>.pdf.
                    downloadContentFilePath = newDownloadFilePath
                    Napier.i {
                        "File already exists in download path but is invalid and is not deleted. So, appending timestamp to the file name and the new file at path: " + "$newDownloadFilePath"
                    }
                }
            }
        }

        // Stays null when there is no path, which turns every later write and close made through
        // ?. calls into a no-op.
        var fileOStream: FileOStream? = null
        try {
            downloadContentFilePath?.let {
                // Only an IOException from opening the stream is mapped to FILE_CREATION_ERROR.
                // Other exceptions propagate unchanged.
                fileOStream = getFileOstream(it)
            }
        } catch (ex: IOException) {
            ExceptionHelper.logException(
                "Err-DownloadFile", ex, MajorErrorCode.DOWNLOAD, MinorErrorCode.FILE_CREATION_ERROR
            )
            throw VaultException(
                MajorErrorCode.DOWNLOAD, MinorErrorCode.FILE_CREATION_ERROR, "Failed to create file"
            )
        }

        // For example, 10 content IDs with maxChunkDownloadsPerFile 4 give batches of 4, 4 and 2.
        // At most 4 chunks are in flight at once, and the batches run one after another.
        val chunkBatches =
            nodeMetaResponse.contentIds.chunked(settingsManager.maxChunkDownloadsPerFile)
        Napier.d("chunkBatches size=${chunkBatches.size}", tag = "SAMPLECORP-KMP STORE LIB")
        // Each batch is assembled in memory in content-ID order and written before the next batch
        // starts. The file's byte order therefore follows the contentIds order, even though chunks
        // inside a batch finish in any order.
        chunkBatches.forEachIndexed { batchIndex, batch ->
            var combinedChunksByteArray = byteArrayOf()
            try {
                // maxChunks must equal the batch size passed to chunked above, because
                // downloadContentAndMetaData uses it to turn the batch index back into absolute
                // chunk numbers.
                val resultContents = downloadContentAndMetaData(
                    bucketId = vaultFileInfo.bucketId,
                    nodeId = vaultFileInfo.nodeId,
                    contentIds = batch,
                    maxChunks = settingsManager.maxChunkDownloadsPerFile,
                    accountKeys = accountKeysSpec,
                    batchIndex = batchIndex,
                    metaParam = metaParam
                )
                Napier.d("download chunks completed", tag = "SAMPLECORP-KMP STORE LIB")
                batch.forEach { contentId ->
                    resultContents[contentId]?.let {
                        combinedChunksByteArray += it
                        Napier.d(
                            "combinedChunksByteArray size=${combinedChunksByteArray.size}",
                            tag = "SAMPLECORP-KMP STORE LIB"
                        )
                    }
                }
            } catch (ex: Exception) {
                // Any chunk failure closes the stream and deletes the partial file before
                // rethrowing the original exception. If closing fails, FILE_CLOSE_ERROR is thrown
                // instead and the partial file is left in place.
                ExceptionHelper.logException("Err-DownloadFileChunkBatch", ex)
                downloadContentFilePath?.let {
                    deleteFileAfterClosingStream(it, fileOStream)
                }
                throw ex
            }
            try {
                // Write failures are handled the same way as chunk failures, but surface as
                // FILE_WRITE_ERROR.
                fileOStream?.write(combinedChunksByteArray)
            } catch (ex: IOException) {
                ExceptionHelper.logException(
                    "Err-DownloadFileChunkBatchIOWrite",
                    ex,
                    MajorErrorCode.DOWNLOAD,
                    MinorErrorCode.FILE_WRITE_ERROR
                )
                downloadContentFilePath?.let {
                    deleteFileAfterClosingStream(it, fileOStream)
                }
                throw VaultException(
                    MajorErrorCode.DOWNLOAD,
                    MinorErrorCode.FILE_WRITE_ERROR,
                    "File write failed $downloadContentFilePath. " + "ex msg: ${ex.message}"
                )
            }
        }
        // when file is successfully downloaded.
        try {
            // This close-failure path deletes the file directly rather than through
            // deleteFileAfterClosingStream, which would try to close the same stream again.
            fileOStream?.close()
        } catch (ex: IOException) {
            ExceptionHelper.logException("Err-DownloadFileChunkBatchIOClose", ex)
            downloadContentFilePath?.let {
                if (fileManager.isFileExists(it)) {
                    fileManager.deleteFile(it)
                }
            }
            throw VaultException(
                MajorErrorCode.DOWNLOAD,
                MinorErrorCode.FILE_CLOSE_ERROR,
                "File write failed $downloadContentFilePath. " + "ex msg: ${ex.message}"
            )
        }
        Napier.d("save to file completed", tag = "SAMPLECORP-KMP STORE LIB")

        downloadContentFilePath?.let {
            // Validate the file integrity
            val contentHashFromServer = getFileHash(it).digest
            if (contentHashFromServer == contentMD5) {
                Napier.i("download file completed", tag = "SAMPLECORP-KMP STORE LIB")
                return VaultDownloadResponse(it, vaultFileInfo.nodeId)
            } else {
                deleteFileAfterClosingStream(it, fileOStream)
            }
        }

        // Reached on a hash mismatch, or when no download path was generated.
        throw VaultException(
            MajorErrorCode.DOWNLOAD,
            MinorErrorCode.FILE_INTEGRITY_FAILED,
            "File Hash comparison failed"
        )
    }

    /**
     * Thumbnail counterpart of downloadChunkAndDecrypt. The key ID, IV and expected hash come from
     * the metadata for contentId, but the encrypted bytes are fetched by node and resolution. The
     * bytes are then decrypted and checked against the metadata's unencrypted hash.
     */
    private suspend fun downloadContentMetaAndDecrypt(
        bucketId: String, nodeId: String, contentId: String, resolution: String, accountKeys: List<AccountKey>,
        metaParam: String
    ): ByteArray {
        try {
            Napier.d(
                "Download chunk started for the ContentMeta", tag = "SAMPLECORP-KMP STORE LIB"
            )

            val contentMetaData = contentAPI.getContentMetaDataByID(contentId, bucketId, metaParam)

            val encryptionInfo =
                contentMetaData.encryptionInfo ?: throw VaultException(
                    MajorErrorCode.DOWNLOAD_CHUNK,
                    MinorErrorCode.MISSING_ENCRYPTION_INFO,
                    "Encryption info missing"
                )

            // A null keyId and a key lookup that returns null both end here as INVALID_KEY_INFO.
            val encryptionKeySpec =
                encryptionInfo.keyId?.let { keyId -> keyManager.getContentKeyByIdSpec(keyId, accountKeys) }
                    ?: throw VaultException(
                        MajorErrorCode.DOWNLOAD_CHUNK,
                        MinorErrorCode.INVALID_KEY_INFO,
                        "Encryption keyId is null"
                    )

            val encryptedContentArray = contentAPI.getNodeContentMetadata(bucketId, nodeId, resolution, metaParam)

            val decryptedContent = getDecryptedData(encryptedContentArray, encryptionInfo, encryptionKeySpec)

            val contentHashFromLocal = validateContentHash(decryptedContent)
            Napier.d(
                "contentHashFromLocal.digest=${contentHashFromLocal.digest}, " + "unencryptedHash=${contentMetaData.verificationInfo.unencryptedHash}",
                tag = "SAMPLECORP-KMP STORE LIB"
            )
            if (contentHashFromLocal.digest == contentMetaData.verificationInfo.unencryptedHash) {
                Napier.i(
                    "download chunk completed for the Content Meta", tag = "SAMPLECORP-KMP STORE LIB"
                )
                return decryptedContent
            } else {
                throw VaultException(
                    MajorErrorCode.DOWNLOAD_CHUNK,
                    MinorErrorCode.CHUNK_INTEGRITY_FAILED,
                    "Content hash comparison failed"
                )
            }
        } catch (ex: Exception) {
            // A 404 from either request is reported as DOWNLOAD_EMPTY_CONTENT_META without
            // logging. Every other failure, including the VaultExceptions thrown above, is logged
            // and rewrapped with a minor code derived by ExceptionHelper.
            if (ex is VaultAPIResponseException && ex.httpStatusCode == 404) {
                throw VaultException(
                    MajorErrorCode.DOWNLOAD_CHUNK,
                    MinorErrorCode.DOWNLOAD_EMPTY_CONTENT_META,
                    "Empty content meta"
                )
            }
            val minorCode = ExceptionHelper.getMinorCode(ex)
            ExceptionHelper.logException(
                "Err-DownloadChunkAndDecrypt", ex, MajorErrorCode.DOWNLOAD_CHUNK, minorCode
            )
            throw VaultException(
                MajorErrorCode.DOWNLOAD_CHUNK, minorCode, ex.toString()
            )
        }
    }

    /**
     * Downloads one file chunk by its absolute chunk number and verifies it. The metadata for
     * contentId supplies the key ID, IV and expected plaintext hash, while the bytes come from
     * downloadContent for chunkNo, so contentId and chunkNo must refer to the same chunk. Both
     * requests complete before any check runs.
     */
    internal suspend fun downloadChunkAndDecrypt(
        bucketId: String,
        nodeId: String,
        chunkNo: Int,
        contentId: String,
        accountKeys: List<AccountKey>,
        metaParam: String,
    ): ByteArray {
        try {
            Napier.d("download chunk started $chunkNo", tag = "SAMPLECORP-KMP STORE LIB")

            val contentMetaData = contentAPI.getContentMetaDataByID(contentId, bucketId, metaParam)
            val encryptedContentArray =
                contentAPI.downloadContent(bucketId, nodeId, chunkNo, metaParam)

            val encryptionInfo =
                contentMetaData.encryptionInfo ?: throw VaultException(
                    MajorErrorCode.DOWNLOAD_CHUNK,
                    MinorErrorCode.MISSING_ENCRYPTION_INFO,
                    "Encryption info missing"
                )

            val encryptionKeySpec =
                encryptionInfo.keyId?.let { keyId -> keyManager.getContentKeyByIdSpec(keyId, accountKeys) }
                    ?: throw VaultException(
                        MajorErrorCode.DOWNLOAD_CHUNK,
                        MinorErrorCode.INVALID_KEY_INFO,
                        "Encryption keyId is null"
                    )

            val decryptedContent = getDecryptedData(encryptedContentArray, encryptionInfo, encryptionKeySpec)

            val contentHashFromLocal = validateContentHash(decryptedContent)
            Napier.d(
                "contentHashFromLocal.digest=${contentHashFromLocal.digest}, " + "unencryptedHash=${contentMetaData.verificationInfo.unencryptedHash}",
                tag = "SAMPLECORP-KMP STORE LIB"
            )
            if (contentHashFromLocal.digest == contentMetaData.verificationInfo.unencryptedHash) {
                Napier.i(
                    "download chunk completed $chunkNo", tag = "SAMPLECORP-KMP STORE LIB"
                )
                return decryptedContent
            } else {
                throw VaultException(
                    MajorErrorCode.DOWNLOAD_CHUNK,
                    MinorErrorCode.CHUNK_INTEGRITY_FAILED,
                    "Content hash comparison failed"
                )
            }
        } catch (ex: Exception) {
            // Unlike the thumbnail variant, a 404 gets no special case here and is wrapped like
            // any other failure.
            val minorCode = ExceptionHelper.getMinorCode(ex)
            ExceptionHelper.logException(
                "Err-DownloadChunkAndDecrypt", ex, MajorErrorCode.DOWNLOAD_CHUNK, minorCode
            )
            throw VaultException(
                MajorErrorCode.DOWNLOAD_CHUNK, minorCode, ex.toString()
            )
        }
    }

    /**
     * Returns a map from content ID to decrypted bytes for one batch. Inside coroutineScope, one
     * failing async cancels its siblings and awaitAll rethrows, so the map is either complete or
     * not returned at all.
     */
    private suspend fun downloadContentAndMetaData(
        bucketId: String,
        nodeId: String,
        contentIds: List<String>,
        maxChunks: Int,
        accountKeys: List<AccountKey>,
        batchIndex: Int,
        metaParam: String,
    ): Map<String, ByteArray?> = coroutineScope {
        // Chunks of one batch are downloaded in parallel, keyed by their content ID
        contentIds.mapIndexed { index, contentId ->
            async {
                // For example, batchIndex 2 with maxChunks 4 and index 1 gives chunk number 9, the
                // tenth chunk of the file.
                contentId to downloadChunkAndDecrypt(
                    bucketId, nodeId, batchIndex * maxChunks + index, contentId, accountKeys, metaParam
                )
            }
        }.awaitAll().toMap()
    }

    /**
     * The IV arrives as a string and is used as its UTF-8 bytes through encodeToByteArray. The
     * cipher settings come from the resolved key's cryptoSpec, and the encrypted bytes are passed
     * both inside the detail and as the first argument.
     */
    private fun getDecryptedData(
        encryptedContentArray: ByteArray,
        encryptionInfo: EncryptionInfo,
        encryptionKeySpec: KeyInfo
    ): ByteArray {
        // A missing IV raises DOWNLOAD_CHUNK_DECRYPT, but both callers catch it and rewrap it
        // under DOWNLOAD_CHUNK.
        val iv = (encryptionInfo.initialVector
            ?: throw VaultException(
                MajorErrorCode.DOWNLOAD_CHUNK_DECRYPT,
                MinorErrorCode.INVALID_KEY_INFO,
                "Invalid IV received"
            )).encodeToByteArray()

        val encryptionDetail = EncryptionDetail(
            encryptionKeySpec.cryptoSpec, encryptionKeySpec, iv, encryptedContentArray
        )

        return cryptoOperationsImpl.decryptSymmetric(encryptedContentArray, encryptionDetail)
    }

    /**
     * Computes rather than checks: it returns the plaintext hash under
     * settingsManager.hashAlgorithm, and callers compare its digest with the server's unencrypted
     * hash.
     */
    private fun validateContentHash(decryptedContent: ByteArray): HashInfo {
        return cryptoOperationsImpl.calculateContentHash(
            decryptedContent, settingsManager.hashAlgorithm
        )
    }

    /**
     * Hashes the whole file on disk. downloadFile compares the digest with the MD5 string from the
     * file metadata, so the two must be in the same format.
     */
    private suspend fun getFileHash(filePath: String): HashInfo {
        return cryptoOperationsImpl.calculateFullFileHash(filePath)
    }

    /**
     * Inserts _<current seconds> before the last dot. For example, /d/photo.tar.gz becomes
     * /d/photo.tar_<seconds>.gz, and a path with no dot gets the suffix at its end.
     */
    private fun appendFileNameWithTimeStamp(filePath: String): String {
        return if (filePath.contains(".")) {
            val fileName = filePath.substringBeforeLast(".")
            val fileExt = filePath.substringAfterLast(".")
            "${fileName}_${getCurrentTimeSeconds()}.$fileExt"
        } else {
            "${filePath}_${getCurrentTimeSeconds()}"
        }
    }

    /**
     * Closes the stream before deleting, so the file is not removed while still open. If closing
     * throws, FILE_CLOSE_ERROR is raised and the file is not deleted. The existence check makes an
     * absent file a no-op.
     */
    private suspend fun deleteFileAfterClosingStream(filePath: String, fileOStream: FileOStream?) {
        try {
            fileOStream?.close()
        } catch (e: IOException) {
            ExceptionHelper.logException(
                "Err-DeleteFileAfterClosingStream",
                e,
                MajorErrorCode.DOWNLOAD,
                MinorErrorCode.FILE_CLOSE_ERROR
            )
            throw VaultException(
                MajorErrorCode.DOWNLOAD, MinorErrorCode.FILE_CLOSE_ERROR, "Failed to close the stream: " + e.message
            )
        }

        if (fileManager.isFileExists(filePath)) {
            fileManager.deleteFile(filePath)
        }
    }

}
