/*
 * Carries a single file's info with the access token, account keys and trace ID for a download.
 */
package com.torvovan.idvault.data

data class VaultDownloadRequest (
    val fileInfo: VaultFileInfo,
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
