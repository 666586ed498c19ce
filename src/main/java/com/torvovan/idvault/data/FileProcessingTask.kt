/*
 * Pairs file metadata and a trace id with an awaitable deferred result and a callback for that
 * result.
 */
package com.torvovan.idvault.data

import kotlinx.coroutines.CompletableDeferred

data class FileProcessingTask(
    val file: FileMetadata,
    val traceId: String,
    val result: CompletableDeferred<FileProcessorTaskResult>,
    val fileUploadResultHandler: (FileProcessorTaskResult) -> Unit
)
