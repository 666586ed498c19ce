/*
 * Holds a thumbnail's path, null unless given, with its node ID and resolution, and hands path and
 * node ID to VaultDownloadResponse.
 */
package com.torvovan.idvault.data

data class VaultThumbnailDownloadResponse(
    val thumbnailPath: String? = null,
    val nodeId: String,
    val resolution: VaultThumbnailResolution,
) : VaultDownloadResponse(thumbnailPath, nodeId)
