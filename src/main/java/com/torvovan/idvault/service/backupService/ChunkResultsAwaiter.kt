/*
 * Suspends until every upload result completes, returning them in list order.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.api.models.UploadContentResponse

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.awaitAll

internal class ChunkResultsAwaiter(
    private val chunkResults: List<CompletableDeferred<UploadContentResponse>>
) {
    /**
     * Throws if any result completes exceptionally.
     */
    suspend fun await(): List<UploadContentResponse> = chunkResults.awaitAll()
}
