/*
 * Pairs a thumbnail resolution with an upload status; the minor error code stays null unless one
 * is given.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.data.exceptions.MinorErrorCode

data class ThumbnailUploadStatus(
    val resolution: VaultThumbnailResolution,
    val status: UploadStatus,
    val error: MinorErrorCode? = null
)
