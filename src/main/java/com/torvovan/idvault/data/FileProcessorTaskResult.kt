/*
 * Pairs a processed file's upload status with an optional error code and thumbnail results.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.data.exceptions.MinorErrorCode

/**
 * The optional fields default to an empty list or false rather than null, so null appears only if
 * a caller passes it explicitly.
 */
data class FileProcessorTaskResult(
    val status: UploadStatus,
    val file: FileMetadata,
    val errorCode: MinorErrorCode? = null,
    val thumbnailStatus: List<ThumbnailUploadStatus>? = emptyList(),
    val shouldUpdateLastBackupTime: Boolean? = false
)
