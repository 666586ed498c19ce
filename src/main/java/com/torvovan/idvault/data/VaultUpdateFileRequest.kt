/*
 * Carries one vault file with the access token, account keys and trace ID for its update.
 */
package com.torvovan.idvault.data

data class VaultUpdateFileRequest(
    val fileInfo: VaultFileInfo,
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
