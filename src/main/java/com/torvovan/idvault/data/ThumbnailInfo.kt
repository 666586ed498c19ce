/*
 * Serializable record tying one thumbnail's file name and storage path to its resolution.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

@Serializable
data class ThumbnailInfo(
    val fileName: String,
    val path: String,
    val resolution: VaultThumbnailResolution
)
