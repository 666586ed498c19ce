/*
 * Carries one backup set's storage usage, file count and last-backup outcome, tied to its endpoint
 * and bucket, as a serializable value.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer treats nullable properties without defaults as required keys, so input
 * must still include them, possibly as null, under default Json settings.
 */
@Serializable
data class BackupSetStatistic(
    val id: String,
    val endpointId: String,
    val name: String,
    val endpointName: String,
    val usage: Long,
    val fileCount: Int,
    val appType: String?,
    val appVersion: String?,
    val lastBackupTime: String?,
    val lastBackupStatus: String,
    val lastBackupErrorCode: String?,
    val catalog: String?,
    val bucketId: String
)
