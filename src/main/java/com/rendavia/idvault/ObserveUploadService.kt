/*
 * Mirrors the upload service's state and uploaded-count flows into the feature's own flows within
 * the given scope. When no service is present, nothing is collected.
 */
package com.rendavia.idvault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

private fun IdVaultFeature.observeUploadService(scope: CoroutineScope) {
    fileUploadService?.let { service ->
        service.uploadState
            .onEach { _uploadState.tryEmit(it) }
            .launchIn(scope)

        service.uploadedCount
            .onEach { _uploadedCount.tryEmit(it) }
            .launchIn(scope)
    }
}
