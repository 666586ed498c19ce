/*
 * Sealed serializable set of upload states: idle, in progress, done with succeeded and failed
 * files listed apart, or an error message.
 */
package com.rendavia.idvault

import com.torvovan.idvault.data.FileMetadata
import kotlinx.serialization.Serializable

@Serializable
sealed class UploadUiState {
    @Serializable
    object None : UploadUiState()

    @Serializable
    object Progress : UploadUiState()

    @Serializable
    data class Success(val successList: List<FileMetadata>, val failedList: List<FileMetadata>) :
        UploadUiState()

    @Serializable
    data class Error(val message: String) : UploadUiState()

}
