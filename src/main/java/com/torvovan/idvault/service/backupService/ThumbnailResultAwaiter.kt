/*
 * Suspends until the single thumbnail upload result completes and returns it, rethrowing if it
 * completed exceptionally.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.models.UploadContentResponse

import kotlinx.coroutines.CompletableDeferred

internal class ThumbnailResultAwaiter(
    private val thumbnailResults: CompletableDeferred<UploadContentResponse>
) {
    suspend fun await(): UploadContentResponse = thumbnailResults.await()
}
