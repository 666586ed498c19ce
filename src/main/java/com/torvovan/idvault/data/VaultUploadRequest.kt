/*
 * Carries the file metadata, access token, account keys and trace ID for one upload.
 */
package com.torvovan.idvault.data

data class VaultUploadRequest(
    val fileMetadataList: List<FileMetadata>,

    val accessToken: String,
    val accountKeys: List<AccountKey>,
    val traceID: String
)
