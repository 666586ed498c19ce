/*
 * Refreshes the thumbnails of vault nodes that already exist. For each file, it fetches and
 * decrypts the node's meta and asks the eligibility checker which resolutions need rebuilding. The
 * files processor then produces content meta for those resolutions, and createNodeRequestModel
 * turns that into an encrypted node update. After the server accepts the update, the listing
 * cache, the backup set's last backup time and the local thumbnail cache are refreshed in that
 * order. A failure on one file is caught and recorded as FAILURE statuses, so the remaining files
 * are still processed.
 */
package com.torvovan.idvault.service.thumbnail

import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.models.CreateNodeRequestModel
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.MetaData
import com.torvovan.idvault.data.ThumbnailMetaData
import com.torvovan.idvault.data.ThumbnailUploadStatus
import com.torvovan.idvault.data.UploadStatus
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultThumbnailUpdateResponse
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.getCurrentTimeMillis
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.service.HelperService
import com.torvovan.idvault.service.backupService.BackupEligibilityChecker
import com.torvovan.idvault.service.backupService.FilesProcessor
import com.torvovan.idvault.service.backupService.ThumbnailEligibilityInfo
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.contentMetaMapToString
import com.torvovan.idvault.utils.nodeMetaDataToInfoModel
import io.github.aakira.napier.Napier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Holds no mutable state of its own, so each call depends only on its arguments and the injected
 * collaborators.
 */
class UpdateThumbnailService(
    private val backupEligibilityChecker: BackupEligibilityChecker,
    private val nodeAPI: NodeAPI,
    private val cryptoHelper: CryptoHelper,
    private val filesProcessor: FilesProcessor,
    private val fileManager: FileManager,
    private val nodeListingStore: NodeListingStore,
    private val helperService: HelperService,
) {
    /**
     * Files are handled one at a time in list order, and an empty list gives an empty response. A
     * successful or skipped file adds exactly one pair. A failed file adds one pair per existing
     * thumbnail metadata entry, each holding a single FAILURE status.
     */
    suspend fun updateThumbnails(
        fileInfos: List<VaultFileInfo>,
        accountKeys: List<AccountKey>,
        ownerId: String,
        metaParam: String
    ): VaultThumbnailUpdateResponse {
        val result = mutableListOf<Pair<VaultFileInfo, List<ThumbnailUploadStatus>>>()
        fileInfos.forEach { fileInfo ->
            try {
                val nodeMetaData =
                    nodeAPI.getNodeMetaDataForParam(fileInfo.bucketId, fileInfo.nodeId, metaParam)
                // A null decryption result is turned into an exception, so it reaches the outer
                // catch and the file is reported as failed instead of being updated with missing
                // meta.
                val nodeMeta =
                    cryptoHelper.getDecryptedMetaData(nodeMetaData.stringMeta, accountKeys)
                        ?: throw VaultBaseException(
                            MinorErrorCode.STRING_META_DECRYPT_FAILED,
                            "Failed to decrypt string meta data"
                        )
                val nodeInfo = nodeMetaDataToInfoModel(
                    nodeMetaData,
                    fileInfo.bucketId,
                    fileInfo.backupSetId,
                    fileInfo.endPointId,
                    nodeMeta
                )
                val thumbnailEligibilityInfos =
                    backupEligibilityChecker.getThumbnailEligibility(fileInfo.fileMetadata, nodeInfo)
                val thumbnailContentMetaPair =
                    filesProcessor.getThumbnailContentMeta(
                        fileInfo.fileMetadata,
                        thumbnailEligibilityInfos,
                        metaParam,
                        fileInfo.bucketId
                    )
                // The response holds the processor's per-resolution statuses. It is what gets
                // reported for this file, whether or not the node update runs.
                val (thumbnailContentMeta, response) = thumbnailContentMetaPair
                //No thumbnails available for upload, continue processing next fileInfo
                if (thumbnailContentMeta.isEmpty()) {
                    result.add(Pair(fileInfo, response))
                    // Acts as a continue: with no new content meta, the node is not updated on the
                    // server.
                    return@forEach
                }
                Napier.d(
                    "thumbnailContentMeta: ${thumbnailContentMetaPair}",
                    tag = "EXAMPLECO-KMP ID VAULT SDK"
                )
                // The request is built from the meta as it was before the update, so it must be
                // created before updateNode is called. It can throw when the node has no content
                // ids or no category.
                val createNodeRequestModel =
                    createNodeRequestModel(
                        eligibilityInfos = thumbnailEligibilityInfos,
                        data = nodeMeta,
                        nodeMeta = nodeMetaData,
                        contentMeta = thumbnailContentMeta
                    )
                val node =
                    nodeAPI.updateNode(
                        createNodeRequestModel,
                        fileInfo.bucketId,
                        fileInfo.nodeId,
                        metaParam
                    )
                // Once updateNode has succeeded, errors in the follow-up steps are not reported as
                // failures, and the file keeps the processor's statuses.
                try {
                    val newNodeMetaData =
                        cryptoHelper.getDecryptedMetaData(node.stringMeta, accountKeys)
                    // The cache is rebuilt from the node the server returned, not from the
                    // request. If decryption of the new meta returns null, that null is stored as
                    // metadata.
                    nodeListingStore.updateCache(
                        NodeInfoModel(
                            nodeId = node.id,
                            type = node.type,
                            contentIds = node.contentIds,
                            stringMeta = node.stringMeta,
                            revisions = node.revisions,
                            bucketId = fileInfo.bucketId,
                            backupSetId = fileInfo.backupSetId,
                            endpointId = fileInfo.endPointId,
                            metadata = newNodeMetaData,
                        ),
                        contentMetaMapToString(node.contentMeta)
                    )

                    ///UPDATE LAST_BACKUP_TIME
                    helperService.updateBackupSetLastBackupTime(
                        fileInfo.endPointId,
                        fileInfo.backupSetId,
                        fileInfo.bucketId,
                        metaParam
                    )

                    //Update thumbnail cache
                    filesProcessor.cacheThumbnail(
                        fileInfo.fileMetadata.thumbnailMetaData,
                        fileInfo.nodeId,
                        metaParam
                    )
                } catch (e: Exception) {
                    // Retries the last backup time update after a failed cache step. If this call
                    // throws, the exception reaches the outer catch, and the file gets FAILURE
                    // entries even though the node was already updated.
                    helperService.updateBackupSetLastBackupTime(
                        fileInfo.endPointId,
                        fileInfo.backupSetId,
                        fileInfo.bucketId,
                        metaParam
                    )
                }

                // Reached after a successful update, including when the inner catch handled a
                // follow-up error.
                result.add(Pair(fileInfo, response))
            } catch (e: Exception) {
                ExceptionHelper.logException("Err-updateThumbnail", e)
                Napier.e("Exception during updateThumbnail : $e", tag = "EXAMPLECO-KMP ID VAULT SDK")
                // Builds failure statuses from the file's existing thumbnail metadata rather than
                // from eligibility. A file with no thumbnail metadata therefore adds nothing to
                // the result.
                fileInfo.fileMetadata.thumbnailMetaData.forEach {
                    result.add(
                        Pair(
                            fileInfo, listOf(
                                ThumbnailUploadStatus(
                                    it.resolution,
                                    UploadStatus.FAILURE,
                                    ExceptionHelper.getMinorCode(e)
                                )
                            )
                        )
                    )
                }
            }
        }
        // Copies the list so the caller does not receive the mutable list built here.
        return VaultThumbnailUpdateResponse(result.toList())
    }

    /**
     * Builds the update for one node. It merges the rebuilt thumbnail entries into the decrypted
     * meta, encrypts the result and combines the existing content meta with the new content meta.
     */
    private suspend fun createNodeRequestModel(
        eligibilityInfos: List<ThumbnailEligibilityInfo>,
        data: MetaData,
        nodeMeta: NodeMetaData,
        contentMeta: Map<String, String>
    ): CreateNodeRequestModel {
        Napier.i(
            "Creating node request model",
            tag = "EXAMPLECO-KMP ID VAULT SDK"
        )
        val json = Json { ignoreUnknownKeys = true }
        val thumbnailMetaData = mutableListOf<ThumbnailMetaData>()
        //Creating list of ThumbnailMetaData from ThumbnailEligibilityInfo to update node metadata
        //filtering out the thumbnails that are not eligible for update
        eligibilityInfos.forEach {
            // An entry is written only when the thumbnail is eligible, has changed and has content
            // meta under its resolution name. A resolution that produced no content is never
            // recorded in the meta. A missing md5 becomes an empty string, an unknown file size
            // becomes 0, and the timestamp is the current time in millis as a string.
            if(it.isEligible && it.isThumbnailChanged && contentMeta.containsKey(it.resolution.name)) {
                thumbnailMetaData.add(
                    ThumbnailMetaData(
                        it.thumbnailInfo.fileName,
                        it.resolution,
                        it.md5 ?: "",
                        getCurrentTimeMillis().toString(),
                        fileManager.fileSize(it.thumbnailInfo.path)?.toLong() ?: 0
                    )
                )
            }

        }
        // The thumbnail list written to the node holds the entries built above, plus the entries
        // from data for resolutions that were not rebuilt. Their content-meta entries are carried
        // over from the node below, so the server keeps that content.
        data.thumbnailMeta.orEmpty()
            .filter { existing -> thumbnailMetaData.none { it.resolution == existing.resolution } }
            .let { thumbnailMetaData.addAll(0, it) }
        // For example, if data holds resolutions A and B and only B was rebuilt, the list becomes
        // old A followed by new B, because kept entries are inserted at the front.
        val metaData = MetaData(
            stringMeta = data.stringMeta, intMeta = data.intMeta, thumbnailMeta = thumbnailMetaData
        )
        // The whole meta, including the merged thumbnail list, is serialized to JSON and encrypted
        // to form the node's stringMeta.
        val meta = cryptoHelper.getEncryptedMetaData(
            json.encodeToString(metaData)
        )
        // This check runs after encryption. Empty content ids abort this file's update, and the
        // caller reports it as a failure.
        if (nodeMeta.contentIds.isEmpty()) {
            Napier.e(
                "ContentId or contentMeta is empty: $contentMeta",
                tag = "EXAMPLECO-KMP ID VAULT SDK"
            )
            throw VaultBaseException(
                MinorErrorCode.UPLOAD_THUMBNAIL_MISSING_CONTENT_IDS_IN_NODEMETA,
                "ContentId or contentMeta is empty"
            )
        }
        // The name comes from the decrypted fileName, and a missing category throws. In the
        // content meta map, a new entry replaces an existing one with the same resolution key. For
        // example, existing {A, B} plus new {B} keeps the old A and the new B.
        val requestModel = CreateNodeRequestModel(
            id = nodeMeta.id,
            parentId = nodeMeta.parentId,
            type = "FILE",
            contentIds = nodeMeta.contentIds,
            name = data.stringMeta.fileName,
            category = nodeMeta.category
                ?: throw VaultBaseException(MinorErrorCode.UPLOAD_THUMBNAIL_MISSING_CATEGORY_IN_NODEMETA, "Category not available in node metadata"),
            stringMeta = meta,
            contentMeta = nodeMeta.contentMeta.orEmpty() + contentMeta
        )
        Napier.d("Node request model created", tag = "EXAMPLECO-KMP ID VAULT SDK")
        return requestModel
    }
}
