/*
 * Puts a node cache and a backup-set detail cache behind one store and turns any exception from
 * either into a VaultBaseException. Each such exception carries a MinorErrorCode chosen per
 * operation and the original message. Reads return the cache result unchanged, and writes log a
 * debug line once the cache call returns. The combined update runs nodes first and then backup-set
 * statistics, and the per-bucket clear runs the other way round. In both, a failure in the first
 * step throws before the second step runs, so the two caches can be left out of step.
 */
package com.torvovan.idvault.service.list

import com.torvovan.idvault.api.models.BackupSetStatistic
import com.torvovan.idvault.api.models.BucketInfo
import com.torvovan.idvault.api.models.NodeInfoModel
import com.torvovan.idvault.cache.BackupSetDetailCache
import com.torvovan.idvault.cache.BackupSetDetails
import com.torvovan.idvault.cache.NodeCache
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier

/**
 * Holds no state of its own beyond the two injected caches, so every call reads or writes them
 * directly.
 */
class NodeListingStore(
    private val nodeCache: NodeCache,
    private val backupSetCache: BackupSetDetailCache
) : IsolatedKoinComponent() {

    fun getAllNodeInfo(): List<NodeInfoModel> = try {
        nodeCache.getAllNodes()
    } catch (e: Exception) {
        ExceptionHelper.logException("Err-GetAllNodeInfo", e)
        Napier.e("Exception during get node details: $e", tag = "ITPS-KMP ID VAULT SDK")
        // If the cause has no message, e.message is null and toString() yields the text "null", so
        // the wrapped exception always carries a non-null string. The same pattern is used in
        // every wrapper below.
        throw VaultBaseException(MinorErrorCode.GET_ALL_NODE_LIST_CACHE_FAILURE, e.message.toString())
    }

    /**
     * A null from the cache is returned as is and is not treated as an error; only a thrown
     * exception becomes GET_NODE_INFO_BY_FILENAME_FAILED.
     */
    fun getNodeInfoByFileNameAndBucketId(fileName: String, bucketId: String): NodeInfoModel? = try {
        nodeCache.getNodeInfoByFileNameAndBucketId(fileName, bucketId)
    } catch (e: Exception) {
        ExceptionHelper.logException("Err-GetNodeInfoByFileNameAndBucketId", e)
        Napier.e("Exception during get node details: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.GET_NODE_INFO_BY_FILENAME_FAILED, e.message.toString())
    }

    /**
     * Nullable like the node lookup above: a null result passes through, and only an exception is
     * wrapped.
     */
    fun getBackupSetDetails(bucketId: String): BackupSetDetails? = try {
        backupSetCache.getBackupSetDetailsByBucketId(bucketId)
    } catch (e: Exception) {
        ExceptionHelper.logException("Err-GetBackupSetDetails", e)
        Napier.e("Exception during get backup set details: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(
            MinorErrorCode.GET_ALL_BACKUP_SET_LIST_CACHE_FAILURE,
            e.message.toString()
        )
    }

    /**
     * Unlike the node reads above, this catch and the one in getBucketInfo log through Napier only
     * and skip ExceptionHelper.
     */
    fun getTotalUsage(): Long = try {
        nodeCache.getTotalUsage()
    } catch (e: Exception) {
        Napier.e("Exception during get totalUsage: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.GET_TOTAL_USAGE, e.message.toString())
    }

    fun getBucketInfo(bucketId: String): BucketInfo = try {
        nodeCache.getBucketInfo(bucketId)
    } catch (e: Exception) {
        Napier.e("Exception during get bucketInfo: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.GET_BUCKET_INFO, e.message.toString())
    }

    /**
     * The grace end date may be null and is handed to insertNode unchanged. The try is used as an
     * expression, so the Unit from Napier.d is the result on success.
     */
    fun updateCache(nodeInfo: NodeInfoModel, buckteGraceEndDate: String?): Unit = try {
        nodeCache.insertNode(nodeInfo, buckteGraceEndDate)
        Napier.d(
            "Update node details in cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    } catch (e: Exception) {
        Napier.e("Exception during inserting node into cache: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.NODE_CACHE_UPDATE_FAILURE, e.message.toString())
    }

    /**
     * Only usage and fileCount are taken from bucketInfo, and they are stored under the given
     * bucketId. The method returns true on success and throws on failure, so it never returns
     * false.
     */
    fun updateUsageInCache(bucketInfo: BucketInfo, bucketId: String): Boolean = try {
        backupSetCache.updateUsageDetails(bucketInfo.usage, bucketInfo.fileCount, bucketId)
        Napier.d(
            "Updated usage details in backupSet cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        true
    } catch (e: Exception) {
        Napier.e(
            "Exception during updating backupSetDetails in cache: $e",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        throw VaultBaseException(
            MinorErrorCode.BACKUP_SET_CACHE_UPDATE_FAILURE,
            e.message.toString()
        )
    }

    /**
     * This catch logs and returns normally without rethrowing, so callers cannot tell whether the
     * flag was stored. unsetQuotaRefreshNeeded below behaves the same way.
     */
    fun setQuotaRefreshNeeded(bucketId: String): Unit = try {
        backupSetCache.updateQuotaRefreshNeeded(bucketId)
        Napier.d(
            "Updated quota refresh needed in backupSet cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    } catch (e: Exception) {
        Napier.e(
            "Exception during updating backupSetDetails in cache: $e",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    }

    fun unsetQuotaRefreshNeeded(bucketId: String): Unit = try {
        backupSetCache.unsetQuotaRefreshNeeded(bucketId)
        Napier.d(
            "Reset quota refresh needed in backupSet cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    } catch (e: Exception) {
        Napier.e(
            "Exception during updating backupSetDetails in cache: $e",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    }

    /**
     * There is no try here, so an exception from the backup-set cache reaches the caller unwrapped
     * rather than as a VaultBaseException.
     */
    fun isQuotaRefreshNeeded(bucketId: String): Boolean {
        return backupSetCache.checkIfQuotaRefreshIsNeeded(bucketId)
    }

    /**
     * The whole id list goes to the cache in one call, and any failure is reported as
     * NODE_CACHE_DELETE_FAILURE.
     */
    fun deleteNodeFromCache(nodeIdList: List<String>): Unit = try {
        nodeCache.deleteNodeList(nodeIdList)
        Napier.d(
            "Delete node details in cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
    } catch (e: Exception) {
        Napier.e("Exception during deleting node from cache: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.NODE_CACHE_DELETE_FAILURE, e.message.toString())
    }

    /**
     * Returns true or throws, the same as updateUsageInCache. Both map failure to
     * BACKUP_SET_CACHE_UPDATE_FAILURE.
     */
    fun updateLastBackupTimeInCache(lastBackupTime: String, bucketId: String): Boolean = try {
        backupSetCache.updateLastBackupTime(lastBackupTime, bucketId)
        Napier.d(
            "Updated lastBackupTime in backupSet cache successfully",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        true
    } catch (e: Exception) {
        Napier.e(
            "Exception during updating backupSetDetails in cache: $e",
            tag = "ITPS-KMP ID VAULT SDK"
        )
        throw VaultBaseException(MinorErrorCode.BACKUP_SET_CACHE_UPDATE_FAILURE, e.message.toString())
    }

    /**
     * Nodes are inserted together with their content metadata before the backup-set statistics are
     * stored. If node insertion throws, the statistics are never written.
     */
    fun updateCache(
        backupSet: BackupSetStatistic,
        nodeList: List<NodeInfoModel>,
        contentMetaData: List<Map<String, String>>
    ): Boolean {
        try {
            nodeCache.insertNodeList(nodeList, contentMetaData)
            Napier.d("Updated NodeListCache successfully", tag = "ITPS-KMP ID VAULT SDK")
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateCacheInsertNode", e)
            Napier.e("Exception during inserting nodeList into cache: $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.NODE_CACHE_UPDATE_FAILURE, e.message.toString())
        }

        // This step runs only after the node insert succeeded. If it fails, the new nodes stay
        // cached without matching backup-set statistics.
        try {
            backupSetCache.insertBackupSetDetails(backupSet)
            Napier.d(
                "Updated BackupSetStatistics successfully",
                tag = "ITPS-KMP ID VAULT SDK"
            )
            return true
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-UpdateCacheInsertBackupSet", e)
            Napier.e("Exception during inserting backupSetDetails to cache: $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(
                MinorErrorCode.BACKUP_SET_CACHE_UPDATE_FAILURE,
                e.message.toString()
            )
        }
    }

    /**
     * Backup-set details for the bucket are deleted first. If that throws, the bucket's nodes are
     * left in the node cache.
     */
    fun clearCacheByBackupSet(bucketId: String): Boolean {
        try {
            backupSetCache.deleteBackupSetDetailsByBucketId(bucketId)
            Napier.d(
                "Delete BackupSetStatistics successfully for a bucket",
                tag = "ITPS-KMP ID VAULT SDK"
            )
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-ClearCacheByBackupSet", e)
            Napier.e("Exception during clear cache: $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.BACKUP_SET_CACHE_DELETE_FAILURE, e.message.toString())
        }

        try {
            // This step runs only after the backup-set details are gone. If it fails, nodes remain
            // for a bucket that no longer has details.
            nodeCache.removeAllNodesByBucket(bucketId = bucketId)
            Napier.d("Deleted NodeList for a bucket", tag = "ITPS-KMP ID VAULT SDK")
            return true
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-RemoveAllNodesByBucket", e)
            Napier.e("Exception during clear cache: $e", tag = "ITPS-KMP ID VAULT SDK")
            throw VaultBaseException(MinorErrorCode.NODE_CACHE_DELETE_FAILURE, e.message.toString())
        }
    }

    /** Clear nodes and backupSets cache */
    fun clearCache(): Unit = try {
        // Both caches are cleared inside one try, so if nodeCache.clear() throws, the backup-set
        // cache is not cleared. Either failure is reported as CLEAR_DEVICE_CACHE_FAILURE.
        nodeCache.clear()
        backupSetCache.clear()
    } catch (e: Exception) {
        ExceptionHelper.logException("Err-ClearCache", e)
        Napier.e("Exception during clear cache: $e", tag = "ITPS-KMP ID VAULT SDK")
        throw VaultBaseException(MinorErrorCode.CLEAR_DEVICE_CACHE_FAILURE, e.message.toString())
    }
}
