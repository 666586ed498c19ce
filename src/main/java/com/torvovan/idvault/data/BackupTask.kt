/*
 * Carries file metadata to back up, a trace id and a deferred for the upload response.
 */
package com.torvovan.idvault.data

import kotlinx.coroutines.CompletableDeferred

data class BackupTask(
    val fileMetadata: List<FileMetadata>,
    val traceId: String,
    val vaultUploadResponse: CompletableDeferred<VaultUploadResponse>
)
