/*
 * Downloads a set of resource urls concurrently and maps each url to its caching result. cacheUrls
 * starts one async task per url, each running the ResourceRequest through downloadUrlToCache, then
 * waits for all of them before building the map.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.http.RequestParams
import com.avast.android.campaigns.internal.http.ResourceRequest
import com.avast.android.campaigns.internal.http.ResourceRequestParams
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

object DownloadResourceHelper {

    // Downloads all urls in parallel and collects the caching result for each url.
    internal suspend fun cacheUrls(
        urls: Set<String>,
        request: ResourceRequest,
        params: RequestParams,
        localCachingState: LocalCachingState,
        dispatcher: CoroutineDispatcher = Dispatchers.IO
    ): Map<String, CachingResult> =
        withContext(dispatcher) {
            // The urls come from a Set, so every map key is distinct, and an empty set returns an
            // empty map.
            urls.map {
                // If any task fails, awaitAll throws and the other downloads in this scope are
                // cancelled.
                val downloadJob = async(dispatcher) {
                    downloadUrlToCache(it, request, params, localCachingState)
                }
                downloadJob
            }.awaitAll()
                .toMap()
        }

    private suspend fun downloadUrlToCache(
        url: String,
        request: ResourceRequest,
        params: RequestParams,
        localCachingState: LocalCachingState
    ): Pair<String, CachingResult> {
        // Only the url changes from one request to the next; analytics and elementId come from the
        // shared params.
        val result = request.execute(
            ResourceRequestParams(params.analytics, url, params.elementId),
            localCachingState
        )
        return url to result
    }
}
