/*
 * Pairs vault files with lists of thumbnail upload statuses, one list per file.
 */
package com.torvovan.idvault.data

data class VaultThumbnailUpdateResponse(
    val updateStatus: List<Pair<VaultFileInfo, List<ThumbnailUploadStatus>>>
)
