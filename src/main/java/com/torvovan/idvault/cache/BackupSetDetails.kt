package com.torvovan.idvault.cache

/**
 * One cached row per bucket; needQuotaRefresh is 1 when a quota refresh is pending and 0
 * otherwise.
 */
data class BackupSetDetails(
    /** The id of the backup storage bucket */
    val bucketId: String,
    /** The usage of backup storage */
    val usage: Long?,
    /** The file count of backup storage */
    val fileCount: Long?,
    /** The last backup time of backup storage */
    val lastBackupTime: String?,
    /** The last backup status of backup storage */
    val lastBackupStatus: String?,
    /** The last backup error code of backup storage */
    val lastBackupErrorCode: String?,
    /** The status which flags whether backup quota need to refresh */
    val needQuotaRefresh: Long?
)
