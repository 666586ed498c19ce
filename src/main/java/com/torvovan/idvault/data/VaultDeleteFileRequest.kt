/*
 * Bundles the list of files to delete with the access token, account keys and trace ID.
 */
package com.torvovan.idvault.data

data class VaultDeleteFileRequest (
    val fileInfoList: List<VaultFileInfo>,
    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
