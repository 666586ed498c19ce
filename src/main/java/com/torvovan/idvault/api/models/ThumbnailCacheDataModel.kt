/*
 * Describes one cached thumbnail by node, resolution and last backup time, held as text.
 */
package com.torvovan.idvault.api.models

import com.torvovan.idvault.data.VaultThumbnailResolution

data class ThumbnailCacheDataModel(
    val id: String,
    val nodeId: String,
    val resolution: VaultThumbnailResolution,
    val thumbnailLastBackupTime: String
)
