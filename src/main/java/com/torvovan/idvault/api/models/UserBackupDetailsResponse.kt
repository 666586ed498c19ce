/*
 * Carries a user's backup quota, total usage, set count and per-set statistics through
 * kotlinx.serialization.
 */
package com.torvovan.idvault.api.models

import kotlinx.serialization.Serializable

@Serializable
data class UserBackupDetailsResponse(
    val id: String,
    val quota: Long,
    val totalUsage: Long,
    val backupSetCount: Int,
    val backupSetStatistics: List<BackupSetStatistic>
)
