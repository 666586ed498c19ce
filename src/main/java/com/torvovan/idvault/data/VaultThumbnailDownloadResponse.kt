package com.torvovan.idvault.data

/**
 * thumbnailPath defaults to null, so a response needs only nodeId.
 */
data class VaultThumbnailDownloadResponse(
    override val thumbnailPath: String? = null,
    override val nodeId: String,
    val resolution: VaultThumbnailResolution,
) : VaultDownloadResponse(thumbnailPath, nodeId)
