/*
 * Holds the result of a thumbnail eligibility check: whether it is eligible, its info and
 * resolution, and an optional md5 and error code.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.data.ThumbnailInfo
import com.torvovan.idvault.data.VaultThumbnailResolution
import com.torvovan.idvault.data.exceptions.MinorErrorCode

data class ThumbnailEligibilityInfo(
    val isEligible: Boolean,
    val thumbnailInfo: ThumbnailInfo,
    val md5: String? = null,
    val isThumbnailChanged: Boolean = true,
    val thumbnailEligibilityErrorCode: MinorErrorCode? = null,
    val resolution: VaultThumbnailResolution
)
