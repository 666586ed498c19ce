/*
 * Builds the user's vault file listing from a local node cache that is refreshed per backup set,
 * keyed by bucket id. Backup details come from the server first; each backup-set statistic is
 * compared with the cached details, and only changed or forced sets are cleared and fetched again.
 * A fetch gathers node pages through callbacks and decrypts each node's string metadata. It then
 * writes the nodes and their content-meta maps into NodeListingStore, which every method here
 * reads or writes. Listing reads the store only after all updates finish, and any failure is
 * rethrown as a vault exception with listing error codes.
 */
package com.torvovan.idvault.service.list

import com.torvovan.idvault.api.NodeAPI
import com.torvovan.idvault.api.UserBackupDetailAPI
import com.torvovan.idvault.api.models.BackupSetStatistic
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.data.AccountKey
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.VaultFileInfo
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultStorageResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.nodeMetaDataToInfoModel
import com.torvovan.idvault.utils.thumbnailMetaDataToThumbnailInfo
import io.github.aakira.napier.Napier

class NodeListingService(
    private val backupDetailAPI: UserBackupDetailAPI,
    private val nodeAPI: NodeAPI,
    private val cryptoHelper: CryptoHelper,
    private val nodeListingStore: NodeListingStore,
) : IsolatedKoinComponent() {

    /**
     * Fetches the complete list of user's vault files with decrypted metadata.
     * 
     * This function combines both backup details and node listings to provide a complete
     * view of the user's stored files:
     * - Retrieves backup set information including storage usage and quota
     * - Fetches encrypted file metadata for all nodes
     * - Decrypts and transforms the metadata into usable file information
     * - Handles cached data for performance optimization
     * 
     * The response includes both file information and storage details, providing
     * a complete view of the user's vault status.
     * 
     * @param accountKeys List of encryption keys for decrypting metadata
     * @param userId User identifier for API calls
     * @param forceRefresh If true, forces a fresh data retrieval from the server
     * @return VaultListResponse containing lists of file information and storage details
     */
    @Throws(Exception::class)
    suspend fun getVaultFileInfoList(
        accountKeys: List<AccountKey>,
        userId: String,
        forceRefresh: Boolean = false,
    ): VaultListResponse {
        Napier.i("Starting getVaultFileInfoList", tag = "SAMPLECO-KMP ID VAULT SDK")

        // Filled only from the store after the refresh step, so it reflects whatever the store
        // holds at that point, not just the statistics in this response.
        val nodeInfoList = mutableListOf<NodeInfoModel>()
        val vaultFileInfoList = mutableListOf<VaultFileInfo>()

        try {
            // Get backup details
            val backupDetail = backupDetailAPI.getUserBackupDetails(userId)

            // Update node listing store
            updateNodeListByBackupSetStatistics(
                backupDetail.backupSetStatistics,
                accountKeys,
                forceRefresh,
                userId
            )

            // Must run after updateNodeListByBackupSetStatistics, otherwise changed buckets would
            // be read with their old cached nodes.
            nodeInfoList.addAll(nodeListingStore.getAllNodeInfo())

            // Convert NodeInfoModels to VaultFileInfos
            nodeInfoList.forEach { nodeInfo ->
                nodeInfo.metadata?.let { metadata ->
                    val string = metadata.stringMeta
                    val int = metadata.intMeta
                    val thumbnail = metadata.thumbnailMeta

                    // The time strings are parsed with toLong(); a non-numeric value throws
                    // NumberFormatException, which the catch below turns into a listing vault
                    // exception and aborts the whole listing.
                    val metadata = FileMetadata(
                        fileName = string.fileName,
                        fileExtension = string.fileExtension,
                        fileId = string.fileId,
                        filePath = string.filePath,
                        originalFilePath = string.originalFilePath,
                        category = string.category,
                        fileSource = string.fileSource,
                        fileSize = int.size,
                        fileCreatedTime = string.fileCreatedTime.toLong(),
                        fileLastModifiedTime = string.fileLastModifiedTime.toLong(),
                        thumbnailMetaData = thumbnail?.let{
                            // A null thumbnail list becomes an empty list, so callers never see
                            // null thumbnails.
                            it.map {
                                thumbnailMetaDataToThumbnailInfo(it)}
                        }?: emptyList()
                    )

                    // lastBackupTime is taken per file from its decrypted string metadata, not
                    // from the backup-set statistic.
                    val fileInfo = VaultFileInfo(
                        fileMetadata = metadata,
                        nodeId = nodeInfo.nodeId,
                        endPointId = nodeInfo.endpointId,
                        backupSetId = nodeInfo.backupSetId,
                        bucketId = nodeInfo.bucketId,
                        lastBackupTime = string.lastBackupTime.toLong()
                    )

                    vaultFileInfoList.add(fileInfo)
                } ?: Napier.d("File ignored as decrypted metadata is null", tag = "SAMPLECO-KMP ID VAULT SDK")
            }

            // Usage and quota come from the server, but totalFileCount counts only nodes with
            // non-null metadata. For example, five cached nodes with one lacking metadata report
            // totalFileCount 4.
            return VaultListResponse(
                vaultFileInfoList,
                VaultStorageResponse(
                    usedStorage = backupDetail.totalUsage,
                    totalStorage = backupDetail.quota,
                    totalFileCount = vaultFileInfoList.size
                )
            )
        } catch (e: Exception) {
            Napier.e("Get Vault File Info List failed", e, "SAMPLECO-KMP ID VAULT SDK")

            // Wraps the error with LISTING defaults. Those defaults apply only when the exception
            // carries no codes of its own.
            ExceptionHelper.throwVaultException(
                exception = e,
                defaultMajorErrorCode = MajorErrorCode.LISTING,
                defaultMinorErrorCode = MinorErrorCode.LISTING_GENERIC_FAILURE,
                defaultErrorMessage = e.message.toString()
            )

            // Reached only if throwVaultException returns without throwing; callers then get an
            // empty list with zero storage values.
            return VaultListResponse(
                fileMetadataList = mutableListOf(),
                vaultStorageResponse = VaultStorageResponse(usedStorage = 0, totalStorage = 0, totalFileCount = 0)
            )
        }
    }

    @Throws(Exception::class)
    suspend fun updateNodeListByEndpoint(
        endpointId: String,
        forceRefresh: Boolean,
        userId: String,
    ) {
        // Fetches fresh backup details and keeps only the statistics of one endpoint. If none
        // match, the update below returns at once.
        val backupDetail = backupDetailAPI.getUserBackupDetails(userId)
        val statistics = backupDetail.backupSetStatistics.filter {
            it.endpointId == endpointId
        }
        // Passes an empty account-key list, so getDecryptedMetaData receives no keys for these
        // nodes.
        updateNodeListByBackupSetStatistics(
            statistics,
            emptyList(),
            forceRefresh,
            userId
        )
    }

    @Throws(Exception::class)
    suspend fun updateNodeListByBackupSetStatistics(
        backupSetStatistics: List<BackupSetStatistic>,
        accountKeys: List<AccountKey>,
        forceRefresh: Boolean,
        userId: String,
    ) {
        Napier.i("Starting Update Node List By BackupSet Statistics", tag = "SAMPLECO-KMP ID VAULT SDK")
        // With no statistics nothing is touched, including the existing cache.
        if (backupSetStatistics.isEmpty()) {
            return
        }
        // Sets are updated one after another; an exception from one stops the rest, and earlier
        // sets keep their new cache.
        backupSetStatistics.forEach { statistic ->
            updateNodeListByBackupSetStatistic(
                statistic,
                accountKeys,
                forceRefresh,
                userId
            )
        }
    }

    @Throws(Exception::class)
    suspend fun updateNodeListByBackupSetStatistic(
        statistic: BackupSetStatistic,
        accountKeys: List<AccountKey>,
        forceRefresh: Boolean,
        userId: String,
    ) {
        // Skips the network call when the cached details match the server statistic, unless the
        // caller forces a refresh.
        if (! isCacheRefreshNeeded(statistic) && !forceRefresh) {
            return
        }
        // The bucket's cache is cleared before fetching, and updateCache runs only if the fetch
        // returns. An exception in between leaves no new entries written for that bucket.
        var status = nodeListingStore.clearCacheByBackupSet(statistic.bucketId)
        Napier.d("Clear NodeListByBackupSet Cache Status $status", tag = "SAMPLECO-KMP ID VAULT SDK")
        val nodeList = getNodeListByBackupSet(statistic, accountKeys, userId)
        Napier.i("Fetch NodeListByBackupSet from server complete ${nodeList.size}", tag = "SAMPLECO-KMP ID VAULT SDK")

        // Every map in nodeList was built from a single pair, so first() never fails. Index i of
        // nodes matches index i of metaMaps.
        val nodes = nodeList.map { it.keys.first() }
        val metaMaps = nodeList.map { it.values.first() }

        // The statistic is handed to the store together with the nodes, which is what
        // isCacheRefreshNeeded later compares against.
        status = nodeListingStore.updateCache(statistic, nodes, metaMaps)
        Napier.d("Update NodeListByBackupSet Cache Status $status", tag = "SAMPLECO-KMP ID VAULT SDK")
    }

    @Throws(Exception::class)
    private suspend fun getNodeListByBackupSet(
        backupSetStatistic: BackupSetStatistic,
        accountKeys: List<AccountKey>,
        userId: String,
    ): ArrayList<Map<NodeInfoModel, Map<String, String>>> {
        Napier.i("Starting Get Node List By BackupSet", tag = "SAMPLECO-KMP ID VAULT SDK")
        // Collects raw pages first; decryption waits for the completion callback so it runs once
        // over all pages.
        val nodeMetaDataList = ArrayList<NodeMetaData>()
        val nodeList = ArrayList<Map<NodeInfoModel, Map<String, String>>>()
        val bucketId = backupSetStatistic.bucketId

        //get node info from node api by backupSetStatistic
        nodeAPI.getNodesList(
            bucketId,
            userId,
            {
                // Page callback: it only appends, so pages are kept in arrival order.
                Napier.d("Node List By BackupSet received from server ${it.nodeMetaData}", tag = "SAMPLECO-KMP ID VAULT SDK")
                nodeMetaDataList.addAll(it.nodeMetaData)
            },
            {
                // Completion callback: each node is decrypted and paired with its content meta. A
                // decryption failure throws from here and aborts the fetch for this bucket.
                Napier.i("Node List By BackupSet request completed", tag = "SAMPLECO-KMP ID VAULT SDK")
                nodeMetaDataList.forEach { nodeMetaData ->
                    nodeMetaData.getNodeInfo(backupSetStatistic, accountKeys).let {
                        // A node without content meta is stored with an empty map rather than
                        // null.
                        val mapNodeInfo = mapOf(it to (nodeMetaData.contentMeta ?: mapOf()))
                        nodeList.add(mapNodeInfo)
                    }
                }
            })
        // The list is filled only inside the completion callback, so it holds results only from
        // callbacks that ran before getNodesList returned.
        return nodeList
    }

    @Throws(Exception::class)
    private suspend fun NodeMetaData.getNodeInfo(
        backupSetStatistic: BackupSetStatistic,
        accountKeys: List<AccountKey>,
    ): NodeInfoModel {
        Napier.i("Starting Get Node Info", tag = "SAMPLECO-KMP ID VAULT SDK")
        // Only the string metadata is decrypted here, using the supplied account keys.
        val decryptedMetaData = cryptoHelper.getDecryptedMetaData(stringMeta, accountKeys)

        // A null result is treated as a hard failure with STRING_META_DECRYPT_FAILED instead of
        // skipping the node.
        if (decryptedMetaData == null) {
            throw VaultBaseException(
                errorCode = MinorErrorCode.STRING_META_DECRYPT_FAILED,
                errorMessage = "Failed to decrypt string meta data"
            )
        }

        Napier.d("Node Info: $id $decryptedMetaData", tag = "SAMPLECO-KMP ID VAULT SDK")

        // Bucket id, backup-set id and endpoint id are copied from the statistic, so every node
        // carries the set it was fetched for.
        return nodeMetaDataToInfoModel(
            this,
            backupSetStatistic.bucketId,
            backupSetStatistic.id,
            backupSetStatistic.endpointId,
            decryptedMetaData
        )
    }

    @Throws(Exception::class)
    fun getNodeMetadataByFileMetadata(
        fileMetadata: FileMetadata,
        bucketId: String,
    ): NodeInfoModel? {
        // Matches by file name within the bucket only; nodeId and path play no part. The result is
        // null when the store has no match.
        return nodeListingStore.getNodeInfoByFileNameAndBucketId(
            fileMetadata.fileName,
            bucketId
        )
    }

    @Throws(Exception::class)
    fun getNodeMetadataByVaultFileInfo(vaultFileInfo: VaultFileInfo): NodeInfoModel? {
        // Same lookup as above, with the bucket taken from the file info itself.
        return nodeListingStore.getNodeInfoByFileNameAndBucketId(
            vaultFileInfo.fileMetadata.fileName,
            vaultFileInfo.bucketId
        )
    }

    /**
     * Checks if the cache needs to be refreshed based on the comparison of
     * the latest backup info from the server vs. locally cached information.
     *
     * @param statistic The backup set statistic from the server
     * @return true if cache needs refresh, false otherwise
     */
    private fun isCacheRefreshNeeded(statistic: BackupSetStatistic): Boolean {
        Napier.i("Into isCacheRefreshNeeded", tag = "SAMPLECO-KMP ID VAULT SDK")

        // Get details from cache
        val backupSetDetails = nodeListingStore.getBackupSetDetails(statistic.bucketId)
        val lastBackupTime = backupSetDetails?.lastBackupTime
        val fileCount = backupSetDetails?.fileCount
        val usage = backupSetDetails?.usage

        // Logs cached values next to the server values that the check below compares.
        Napier.d("LastBackupTime: $lastBackupTime, fileCount: $fileCount, usage: $usage")
        Napier.d("LastBackupTime: ${statistic.lastBackupTime}, fileCount: ${statistic.fileCount}, usage: ${statistic.usage}")

        // No cache exists
        if (backupSetDetails == null) {
            return true
        }

        // Cache is stale based on comparing stored values with server values
        return !(backupSetDetails.lastBackupTime == statistic.lastBackupTime &&
                backupSetDetails.fileCount?.let { it == statistic.fileCount.toLong() } == true &&
                backupSetDetails.usage?.let { it == statistic.usage } == true)
    }

    /**
     * Drops the whole node cache across all buckets, not one backup set.
     */
    fun cleanDeviceData() {
        nodeListingStore.clearCache()
        Napier.d("clean node listing done", tag = "SAMPLECO-KMP ID VAULT SDK")
    }
}
