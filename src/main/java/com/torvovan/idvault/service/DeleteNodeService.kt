/*
 * Deletes a batch of vault files bucket by bucket and reports each file as a success or as a
 * failure with an error code, without throwing for single-file errors. For each file it looks up
 * the node metadata, asks the server whether the node is already deleted, deletes the node, and
 * adds the file's size and count to running totals for that bucket. It then removes the file's
 * local downloaded copy and its thumbnails. After each bucket's files are done, if any were
 * deleted, it updates the bucket quota with the deleted node ids and refreshes the backup set's
 * last backup time.
 */
package com.torvovan.idvault.service

import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.VaultDeleteFileRequest
import com.torvovan.idvault.data.VaultDeleteResponse
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.quota.QuotaService
import com.torvovan.idvault.service.thumbnail.ThumbnailFileManager
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.component.inject

private const val TAG = "ITPS-KMP ID VAULT SDK"

internal class DeleteNodeService(
    private val nodeListingService: NodeListingService,
    private val quotaService: QuotaService,
    private val nodeApi: NodeAPI,
    private val settingsManager: SettingsManager,
    private val fileManager: FileManager
) : IsolatedKoinComponent() {

    /**
     * Both are resolved lazily through Koin on first use, not through the constructor like the
     * other collaborators.
     */
    private val helperService: HelperService by inject()
    private val thumbnailFileManager: ThumbnailFileManager by inject()

    /**
     * Errors while handling one file are caught and recorded, so later files still run, but an
     * exception from the per-bucket quota or backup-time update is not caught and ends the whole
     * call.
     */
    suspend fun deleteNodeList(request: VaultDeleteFileRequest): VaultDeleteResponse {
        val successList = mutableListOf<FileMetadata>()
        val failedList = mutableListOf<Pair<FileMetadata, MinorErrorCode>>()
        val successMutex = Mutex()
        val failedMutex = Mutex()

        Napier.d("DeleteNodeService: $request", tag = TAG)

        // groupBy keeps buckets in order of first appearance, and an empty fileInfoList gives an
        // empty map and an empty response.
        val bucketMap = request.fileInfoList.groupBy { it.bucketId }
        // Guards the per-bucket node id list, thumbnail cleanup and quota updates
        val bucketMutex = Mutex()
        Napier.d("DeleteNodeService: no of buckets - ${bucketMap.size}", tag = TAG)

        bucketMap.forEach { (bucketId, infos) ->
            Napier.d("DeleteNodeService: bucketId - $bucketId", tag = TAG)
            // These totals are created fresh for each bucket, so quota updates never mix files
            // from different buckets.
            val bucketSizeDeleted = atomic(0L)
            val bucketFilesDeleted = atomic(0)
            val nodeIdList = mutableListOf<String>()

            infos.forEach { info ->
                try {
                    // return@forEach leaves only the lambda for this file, so the loop moves on to
                    // the next file in the bucket.
                    val nodeInfo = nodeListingService.getNodeMetadataByVaultFileInfo(info)
                    if (nodeInfo == null) {
                        Napier.e("DeleteNodeService: Node deleted failed - NodeInfo is null for ${info.fileMetadata}", tag = TAG)
                        failedMutex.withLock {
                            failedList.add(info.fileMetadata to MinorErrorCode.NODE_ID_EMPTY)
                        }
                        return@forEach
                    }
                    Napier.d("DeleteNodeService: Check if node is already deleted - ${nodeInfo.nodeId}", tag = TAG)
                    val checkFileDeleted = nodeApi.getNodeMetaDataForParam(bucketId, nodeInfo.nodeId, request.traceID)
                    // Only an explicit true counts as already deleted, so a null deleted flag
                    // falls through to the delete call.
                    if (checkFileDeleted.deleted == true) {
                        Napier.e("DeleteNodeService: Node deleted failed - Node is already deleted for - ${info.fileMetadata}", tag = TAG)
                        failedMutex.withLock {
                            failedList.add(info.fileMetadata to MinorErrorCode.FILE_DELETED_ALREADY)
                        }
                        return@forEach
                    }
                    Napier.d("DeleteNodeService: Deleting node - ${nodeInfo.nodeId} | traceId ${request.traceID}", tag = TAG)
                    nodeApi.deleteNode(nodeInfo.bucketId, nodeInfo.nodeId, request.traceID)
                    // A missing size counts as 0, and the file still counts as deleted, e.g. sizes
                    // 100 and missing give bucketSizeDeleted 100 and bucketFilesDeleted 2.
                    val fileSize = nodeInfo.metadata?.intMeta?.size ?: 0
                    Napier.d("DeleteNodeService: Current fileSize - $fileSize", tag = TAG)

                    bucketSizeDeleted.addAndGet(fileSize.toLong())
                    bucketFilesDeleted.incrementAndGet()
                    bucketMutex.withLock {
                        nodeIdList.add(nodeInfo.nodeId)
                        // Local cleanup runs only after the server delete has returned, so a
                        // failed server delete leaves local files in place.
                        deleteThumbnailFileAndThumbnailCacheByNode(info)
                    }
                    Napier.d("DeleteNodeService: bucketFilesDeleted | bucketSizeDeleted & - ${bucketFilesDeleted.value} | ${bucketSizeDeleted.value}", tag = TAG)
                    successMutex.withLock { successList.add(info.fileMetadata) }
                    Napier.d("DeleteNodeService: Node deleted - ${nodeInfo.nodeId}", tag = TAG)
                } catch (e: Exception) {
                    ExceptionHelper.logException("Err-DeleteNodeList", e)
                    Napier.e("DeleteNodeService: Error deleting node - ${info.fileMetadata}", tag = TAG)
                    // API errors keep the server's specific code, while any other exception is
                    // reduced to UNSPECIFIED.
                    if (e is VaultAPIResponseException) {
                        failedMutex.withLock {
                            failedList.add(info.fileMetadata to e.errorCode)
                        }
                        Napier.e("DeleteNodeService: Error deleting node - ${e.errorCode}", tag = TAG)
                    } else {
                        val code = MinorErrorCode.UNSPECIFIED
                        failedMutex.withLock {
                            failedList.add(info.fileMetadata to code)
                        }
                        Napier.e("DeleteNodeService: Error deleting node - $code", tag = TAG)
                    }
                }
            }
            // A bucket where every file failed or was skipped gets no quota or backup-time update.
            if (bucketFilesDeleted.value > 0) {
                bucketMutex.withLock {
                    Napier.d("DeleteNodeService: Starting to update bucket info & time - $bucketId , bucketFilesDeleted - ${bucketFilesDeleted.value}", tag = TAG)
                    // The first file of the bucket supplies the backup set and endpoint ids for
                    // the whole bucket's update.
                    val endPoint = infos.first()
                    // The node ids gathered for this bucket are passed as the content list for the
                    // quota update.
                    quotaService.updateQuota(bucketId, endPoint.backupSetId, endPoint.endPointId,
                        request.traceID, vriContentList = nodeIdList)

                    Napier.d("DeleteNodeService: Updating last backup time - ${endPoint.backupSetId} | traceId ${request.traceID}", tag = TAG)
                    helperService.updateBackupSetLastBackupTime(
                        endPoint.endPointId,
                        endPoint.backupSetId,
                        bucketId,
                        request.traceID
                    )
                }
            }
        }
        Napier.i("SuccessList size: ${successList.size} , FailedList size: ${failedList.size}", tag = TAG)
        return VaultDeleteResponse(successList, failedList)
    }

    @Throws(VaultBaseException::class)
    private suspend fun deleteThumbnailFileAndThumbnailCacheByNode(info: VaultFileInfo) {
        // If no download path can be built for the file, no local file is deleted, and thumbnail
        // removal still runs.
        settingsManager.generateDownloadContentFilePath(info.fileMetadata.fileName, info.endPointId, info.fileMetadata.fileSource)?.let { fileManager.deleteFile(it) }
        thumbnailFileManager.deleteAllThumbnailsForNode(info.nodeId)
    }
}
