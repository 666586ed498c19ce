/*
 * Splits a delete result into files that succeeded and files that failed, each failure paired with
 * a minor error code that may be null.
 */
package com.torvovan.idvault.data

import com.torvovan.idvault.data.exceptions.MinorErrorCode

data class VaultDeleteResponse(
    val successList: List<FileMetadata>,
    val failedList: List<Pair<FileMetadata, MinorErrorCode?>>
)
