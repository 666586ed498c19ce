/*
 * Carries one vault file, the wanted thumbnail resolution, an access token, account keys and a
 * trace ID.
 */
package com.torvovan.idvault.data

data class VaultThumbnailDownloadRequest(
    val fileInfo: VaultFileInfo,
    val resolution: VaultThumbnailResolution,
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
