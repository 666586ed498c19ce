/*
 * Splits upload results into successes, each with its thumbnail statuses, and failures, each with
 * a MinorErrorCode.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.data.exceptions.MinorErrorCode

data class VaultUploadResponse(
    val successList: List<Pair<FileMetadata, List<ThumbnailUploadStatus>>>,
    val failedList: List<Pair<FileMetadata, MinorErrorCode>>,
)
