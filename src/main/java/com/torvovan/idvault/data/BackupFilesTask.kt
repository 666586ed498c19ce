/*
 * Carries files to back up, a trace id, a deferred upload response and a per-file progress
 * callback.
 */
package com.torvovan.idvault.data

import kotlinx.coroutines.CompletableDeferred

data class BackupFilesTask(
    val files: List<FileMetadata>,
    val traceId: String,
    val result: CompletableDeferred<VaultUploadResponse>,
    val uploadProgressCallback: (FileMetadata, FileProgressStatus) -> Unit
)
