/*
 * Holds the outcome of a backup eligibility check as a read-only value; only eligibility, upload
 * type and node info must be given, and every other field has a default.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.models.NodeInfoModel

data class BackupEligibilityInfo(
    val isEligible: Boolean,
    val uploadType: UploadType,
    val nodeInfo: NodeInfoModel?,
    val usageDelta: Long = 0,
    val totalUsage: ULong = 0U,
    val quota: ULong = 0U,
    val md5: String = "",
    val isFileChanged: Boolean = true,
    val isQuotaExceeded: Boolean = false,
    val thumbnailEligibilityInfo: List<ThumbnailEligibilityInfo>? = emptyList()
)
