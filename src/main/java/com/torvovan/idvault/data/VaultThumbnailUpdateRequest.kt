/*
 * Carries many vault files with one shared access token, account keys and trace ID.
 */
package com.torvovan.idvault.data

data class VaultThumbnailUpdateRequest(
    val vaultFileInfoList: List<VaultFileInfo>,
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
