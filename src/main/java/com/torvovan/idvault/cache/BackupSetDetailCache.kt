/*
 * Wraps the backup-set queries of DataCacheQueries, logging each call through Napier before
 * running it. A set is inserted from a BackupSetStatistic, then patched in place for usage, file
 * count, last backup time and the quota refresh flag. It is read back as BackupSetDetails and
 * removed one bucketId at a time or all at once. updateQuotaRefreshNeeded and
 * unsetQuotaRefreshNeeded write the flag that checkIfQuotaRefreshIsNeeded reads.
 */
package com.torvovan.idvault.cache

import com.torvovan.idvault.api.models.BackupSetStatistic
import io.github.aakira.napier.Napier

class BackupSetDetailCache(database: DataCache) {

    /**
     * Every method runs through this one query object, taken from the database at construction.
     */
    private val dbQuery: DataCacheQueries = database.dataCacheQueries

    fun insertBackupSetDetails(backupSetStatistic: BackupSetStatistic) {
        Napier.i("Inserting backup set details for bucketId: ${backupSetStatistic.bucketId}", tag = "ITPS-KMP ID VAULT SDK")
        // fileCount is converted to Long for the row. The trailing 0 lines up with
        // needQuotaRefresh, so a newly inserted set reads as not needing a refresh until
        // updateQuotaRefreshNeeded runs.
        dbQuery.insertBackupSetDetails(
            backupSetStatistic.bucketId,
            backupSetStatistic.usage,
            backupSetStatistic.fileCount.toLong(),
            backupSetStatistic.lastBackupTime,
            backupSetStatistic.lastBackupStatus,
            backupSetStatistic.lastBackupErrorCode,
            0
        )
    }

    fun updateQuotaRefreshNeeded(bucketId: String) {
        Napier.i("Updating QuotaRefreshNeeded details for backupSet with bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.setQuotaRefreshNeeded(bucketId)
    }

    fun unsetQuotaRefreshNeeded(bucketId: String) {
        Napier.i("Resetting QuotaRefreshNeeded details for backupSet with bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.unsetQuotaRefreshNeeded(bucketId)
    }

    fun updateUsageDetails(usage: Long, fileCount: Long, bucketId: String) {
        Napier.i("Updating usage details for backupSet with bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.updateUsageInCache(usage, fileCount, bucketId)
    }

    fun updateLastBackupTime(lastBackupTime: String, bucketId: String) {
        Napier.i("Updating lastBackupTime for backupSet with bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.updateLastBackupTimeInCache(lastBackupTime, bucketId)
    }

    fun getAllBackupSetDetails(): List<BackupSetDetails> {
        Napier.i("Getting all backup set details", tag = "ITPS-KMP ID VAULT SDK")
        return dbQuery.selectAllBackupSetDetails().executeAsList()
    }

    fun getBackupSetDetailsByBucketId(bucketId: String): BackupSetDetails? {
        Napier.i("Getting backupSet details for bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        // Returns null when no row has this bucketId.
        return dbQuery.selectBackupSetDetailsByBucketId(bucketId)
            .executeAsOneOrNull()
    }

    fun checkIfQuotaRefreshIsNeeded(bucketId: String): Boolean {
        Napier.i("Checking if quota refresh is needed for bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        try {
            // A row whose flag is null or any value other than 1 gives false. executeAsOne throws
            // when no row matches, so an unknown bucketId reaches the catch.
            return dbQuery.checkNeedQuotaRefresh(bucketId).executeAsOne()
                .needQuotaRefresh?.toInt() == 1
        } catch (e: Exception) {
            // Any failure, including a missing row, is answered as needing a quota refresh.
            return true
        }
    }

    fun deleteBackupSetDetailsByBucketId(bucketId: String) {
        Napier.i("Deleting backup set details for bucketId: $bucketId", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.removeBackupSetDetailsForBucket(bucketId)
    }

    fun clear() {
        Napier.i("Clearing backup set details", tag = "ITPS-KMP ID VAULT SDK")
        dbQuery.removeBackupSetDetails()
    }
}
