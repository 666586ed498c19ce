/*
 * Bundles upload UI state with a total count into one serializable navigation argument.
 */
package com.rendavia.idvault.compose.screen

import com.rendavia.idvault.UploadUiState
import kotlinx.serialization.Serializable

@Serializable
data class UploadStateWrapper(
    val uploadState: UploadUiState,
    val totalCount : Int
)
