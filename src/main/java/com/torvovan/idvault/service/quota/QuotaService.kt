package com.torvovan.idvault.service.quota

import com.torvovan.idvault.api.BucketAPI
import com.torvovan.idvault.api.UserBackupDetailAPI
import com.torvovan.idvault.api.models.BackupSetStatistic
import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.NodeMetaData
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.list.NodeListingService
import com.torvovan.idvault.service.list.NodeListingStore
import com.torvovan.idvault.utils.CryptoHelper
import com.torvovan.idvault.utils.contentMetaMapToString
import com.torvovan.idvault.utils.nodeMetaDataToInfoModel

import io.github.aakira.napier.Napier

class QuotaService(
    private val nodeListingService: NodeListingService,
    private val nodeListingStore: NodeListingStore,
    private val backupDetailAPI: UserBackupDetailAPI,
    private val bucketAPI: BucketAPI,
    private val cryptoHelper: CryptoHelper
) : IsolatedKoinComponent() {

    /**
     * Retrieves the total usage and quota for a user based on their backup details.
     *
     * This method attempts to calculate the total usage from the backup sets and quota from the user's backup details.
     * If total usage calculation fails, it falls back to using the total usage and quota directly from the backup details.
     *
     * @param traceId The unique identifier for tracing the operation.
     * @return A [Pair] containing the total usage and quota.
     */
    suspend fun getQuota(traceId: String) : Pair<Long, Long> {
        Napier.i("QuotaService: Starting getQuota", tag = "EXAMPLECO-KMP ID VAULT SDK")
        // Called outside the try, so a failure here reaches the caller with no fallback.
        val backupDetails = backupDetailAPI.getUserBackupDetails(traceId)
        try {
            nodeListingService.updateNodeListByBackupSetStatistics(
                backupSetStatistics = backupDetails.backupSetStatistics,
                accountKeys = listOf(),
                forceRefresh = false,
                userId = traceId
            )
            // Reads totalUsage after the listing update, so it reflects the recomputed backup
            // sets.
            return Pair(nodeListingStore.getTotalUsage(), backupDetails.quota)
        } catch (e: Exception) {
            Napier.d("QuotaService: getTotalUsage failed with exception ${e.message}", tag = "EXAMPLECO-KMP ID VAULT SDK")
            // Falls back to the server-reported usage whenever recomputing the listing throws.
            return Pair(backupDetails.totalUsage, backupDetails.quota)
        }
    }

    /**
     * Updates the cached node details and the quota for a given bucket.
     *
     * Unless a quota refresh is pending for the bucket, the cache is updated with [data] and the
     * nodes in [vriContentList] are removed from it. The backup set of the bucket is then reloaded
     * and, if its file count or usage differ from the stored bucket info, the bucket info is sent
     * to the server and the cached usage is updated. Failures are logged and not rethrown.
     *
     * @param bucketId The unique identifier of the bucket whose quota is to be updated.
     * @param traceId The trace ID for logging and debugging purposes.
     * @param data The node metadata to update the cache with, if applicable.
     * @param vriContentList The nodes to delete from the cache, if applicable.
     */
    suspend fun updateQuota(
        bucketId: String,
        operation: String,
        jobId: String,
        traceId: String,
        data: NodeMetaData? = null,
        vriContentList: List<String>? = null
    ) {
        Napier.i("QuotaService: Starting updateQuota", tag = "EXAMPLECO-KMP ID VAULT SDK")
        var isOnlyVRI = true
        try {
            // Inner try, so a cache failure is only logged and the server-side quota check still
            // runs.
            try {
                val quotaRefreshNeeded = nodeListingStore.isQuotaRefreshNeeded(bucketId)
                if (!quotaRefreshNeeded) {
                    if (data != null) {
                        Napier.i("QuotaService: Starting update node details to cache", tag = "EXAMPLECO-KMP ID VAULT SDK")
                        val virtualEncryptionKeys = data.stringMeta
                        val metaData = cryptoHelper.getDecryptedMetaData(metaData = virtualEncryptionKeys, accountKeyItems = listOf())
                        nodeListingStore.updateCache(
                            nodeMetaDataToInfoModel(
                                data,
                                bucketId,
                                operation,
                                jobId,
                                metaData
                            ), contentMetaMapToString(data.contentMeta)
                        )
                    }
                    if (vriContentList != null) {
                        Napier.i("QuotaService: Starting delete node details in cache", tag = "EXAMPLECO-KMP ID VAULT SDK")
                        nodeListingStore.deleteNodeFromCache(vriContentList)
                    }
                    // Reached only if both cache steps finished without throwing. A failed decrypt
                    // or delete leaves isOnlyVRI true.
                    isOnlyVRI = false
                }
            } catch (e: Exception) {
                Napier.e(
                    "QuotaService: Update cache failed, exception: ${e.stackTraceToString()}",
                    tag = "EXAMPLECO-KMP ID VAULT SDK"
                )
            }
            val currBackupDetails = backupDetailAPI.getUserBackupDetails(traceId)
            // Only the first backup set with a matching bucketId is used.
            val currBackupSet = currBackupDetails.backupSetStatistics.firstOrNull {
                it.bucketId == bucketId
            } ?: run {
                Napier.i(
                    "QuotaService: No backupSet found with this bucketId: ${bucketId}",
                    tag = "EXAMPLECO-KMP ID VAULT SDK"
                )
                // Leaves without setting the refresh flag, so its earlier state is kept.
                return
            }
            // Marked before the listing reload. It is cleared only when the counts already match.
            // After a bucket info send, or any exception, it stays set, so later calls skip the
            // cache edits.
            nodeListingStore.setQuotaRefreshNeeded(bucketId)
            nodeListingService.updateNodeListByBackupSetStatistic(
                currBackupSet,
                listOf(),
                isOnlyVRI,
                traceId
            )
            // A null result means the store already matches the server's counts, so the pending
            // refresh is cleared.
            val bucketInfo = getUpdatedBucketInfo(currBackupSet)?: run {
                nodeListingStore.unsetQuotaRefreshNeeded(bucketId)
                Napier.i(
                    "QuotaService: Quota is up-to-date for this bucketId: ${bucketId}",
                    tag = "EXAMPLECO-KMP ID VAULT SDK"
                )
                return
            }
            Napier.d(
                "QuotaService: Updating fileSize and fileCount, fileCount:${bucketInfo.fileCount} usage:${bucketInfo.usage} traceId:$traceId",
                tag = "EXAMPLECO-KMP ID VAULT SDK"
            )
            // Failures of the bucket info update are only logged.
            try {
                bucketAPI.updateBucketInfo(bucketId, bucketInfo, traceId)
                // The cached usage changes only after the server call returns. If it throws, the
                // cache keeps its old usage.
                nodeListingStore.updateUsageInCache(bucketInfo, bucketId)
            } catch (e: Exception) {
                Napier.e(
                    "QuotaService: Update quota API failed, traceId: $traceId, exception: ${e.stackTraceToString()}",
                    tag = "EXAMPLECO-KMP ID VAULT SDK"
                )
            }
        } catch (e: Exception) {
            // Any other failure, including the backup details call, is logged and not rethrown.
            Napier.e(
                "QuotaService: Quota update failed, traceId: $traceId, exception: ${e.stackTraceToString()}",
                tag = "EXAMPLECO-KMP ID VAULT SDK"
            )
        }
    }

    /**
     * Retrieves updated bucket information based on the given backup set statistics.
     *
     * This method compares the file count and usage of the backup set statistics with
     * the current bucket information held by the node listing store. If the file count and usage
     * in the statistics differ from the current bucket information, the current bucket
     * information is returned. Otherwise, null is returned to indicate that no update
     * is needed.
     *
     * @param backupSetStats The backup set statistics containing the file count and usage.
     * @return The current [BucketInfo] if there is a change; otherwise, null.
     */
    private fun getUpdatedBucketInfo(backupSetStats: BackupSetStatistic) : BucketInfo? {
        Napier.i("Starting getUpdatedBucketInfo", tag = "EXAMPLECO-KMP ID VAULT SDK")
        val bucketInfo = nodeListingStore.getBucketInfo(backupSetStats.bucketId)
        // Either difference is enough. The store's own values are returned and sent. For example,
        // stats (10 files, 500) against store (11 files, 500) return the store info with 11 files.
        return if (backupSetStats.fileCount.toLong() != bucketInfo.fileCount || backupSetStats.usage != bucketInfo.usage) {
            bucketInfo
        } else {
            null
        }
    }
}
