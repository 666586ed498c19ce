/*
 * Runs one HTTP request for a set of params and turns every outcome into a CachingResult while
 * updating the shared CachingState. execute first skips the network when the file name is already
 * in the global caching state. Otherwise it looks up stored metadata, builds the call through
 * createCall and executes it synchronously. The response code picks the path: 200 is cached by the
 * subclass and its metadata stored, while 304, and errors that still have a cached file, reuse
 * what is on disk. Other failures become no-content or error results. Subclasses supply the
 * lookup, file naming, call creation, caching, metadata storage and failure recording.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context

import androidx.annotation.CheckResult
import androidx.annotation.VisibleForTesting

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.globalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.android.utils.device.NetworkUtils

import java.io.IOException

import retrofit2.Call
import retrofit2.Response

/**
 * Performs API calls and cache the responses.
 */
abstract class AbstractOkHttpRequest<T, R : RequestParams>(
    protected val context: Context,
    protected val fileCache: FileCache,
    protected val messagingMetadataRepository: MessagingMetadataRepository,
    protected val resourcesMetadataRepository: ResourcesMetadataRepository,
    protected val failuresStorage: FailuresStorage,
    protected val ipmApi: IpmApi,
    protected val settings: Settings
) {

    /**
     * The Retrofit call runs synchronously on the calling thread, and CheckResult marks the
     * returned result as one the caller must use.
     */
    @CheckResult
    open fun execute(requestParams: R, cachingState: CachingState): CachingResult {
        LH.campaigns.v("Executing request: $requestParams")

        val startedAt = System.currentTimeMillis()
        val connectivity = NetworkUtils.getConnectivityString(context)
        // The name is derived without a response so it can be checked before any request is sent;
        // a subclass may return null here.
        val claimedFilename = getCacheFileName(requestParams, null)

        // When the file name is already in the global caching state, it is reused and no request
        // is sent.
        if (cachingState.globalCachingState.containsFilename(claimedFilename)) {
            return handleAlreadyInCachingState(
                requestParams,
                claimedFilename,
                cachingState,
                startedAt,
                connectivity
            )
        }

        // fetch metadata for given request params
        val metadata = queryForMetadata(requestParams)

        if (requestParams is IpmRequestParams) {
            LH.ipmDev.d("IPM request has the following parameters based on received Shepherd config: " + requestParams.toLogForIpmDevs())
        }

        val call = createCall(requestParams, metadata)
        val url = call.request().url.toString()

        var responseCode: Int
        var errorMessage: String? = ""
        // Read by the fallback after the try block, which runs after an exception or when a code
        // matches no branch.
        var currentMetaData = metadata

        try {
            LH.campaigns.v("Executing API request to URL: $url, with params: $requestParams and metadata: $metadata")
            val response = call.execute()
            LH.campaigns.v("Response: $response")

            if (requestParams is IpmRequestParams) {
                logResponseForIpmDevs(response, requestParams)
            }

            responseCode = response.code()

            // Any successful code other than 200 and 204, such as 201, matches no branch and ends
            // at the fallback below the try block.
            when {
                !response.isSuccessful -> {
                    // 304 doesn't return any cachingResult, we should only return already cached file
                    if (responseCode == 304) {
                        // Null metadata throws IllegalArgumentException, which the
                        // RuntimeException handler below catches, so a 304 without metadata ends
                        // in handleError.
                        requireNotNull(metadata)
                        return handleNotModified(
                            requestParams,
                            connectivity,
                            startedAt,
                            metadata,
                            cachingState
                        )
                    }

                    // if any error occures and item is already cached, return success
                    if (isCached(metadata)) {
                        // Reached only when the metadata's file still exists, so the error code is
                        // reported as success with the cached copy.
                        return handleErrorAlreadyCached(
                            requestParams,
                            response,
                            connectivity,
                            startedAt,
                            metadata,
                            cachingState
                        )
                    }

                    // if item is not cached at all, handle error
                    if (responseCode in HTTP_4XX) {
                        // An uncached 4xx answer, such as 404, becomes a no-content result and is
                        // not recorded as a failure.
                        return handleNoContent(requestParams, response, connectivity, startedAt)
                    }

                    // Reached for uncached codes outside 400..499, such as 500, and records a
                    // failure.
                    return handleError(
                        requestParams,
                        response,
                        connectivity,
                        startedAt,
                        "" // TODO: http error body should put here
                    )
                }

                // Only a 200 response hands the body to the subclass cache.
                responseCode == 200 -> // 200 OK with returning content
                    return handleContent(requestParams, response, startedAt, cachingState)

                responseCode == 204 -> {
                    // 204 also doesn't return any cachingResult, we should only return already cached file (even if there's probably edge case when it was evicted)
                    if (isCached(metadata)) {
                        return handleErrorAlreadyCached(
                            requestParams,
                            response,
                            connectivity,
                            startedAt,
                            metadata,
                            cachingState
                        )
                    }
                    // With nothing cached, a 204 gives a no-content result and records no failure.
                    return handleNoContent(requestParams, response, connectivity, startedAt)
                }
            }

        } catch (e: IOException) {
            // IO failures are logged at info level and runtime failures at error level; both
            // continue to the fallback.
            errorMessage = e.toString()
            LH.campaigns.i(e, "Execute request failed: $errorMessage")
        } catch (e: RuntimeException) {
            errorMessage = e.toString()
            LH.campaigns.e(e, "Execute request failed: $errorMessage")
        }

        // for some reason, we got here somehow... try to be safe
        if (isCached(currentMetaData)) {
            return handleErrorAlreadyCached(
                requestParams,
                null,
                connectivity,
                startedAt,
                currentMetaData,
                cachingState
            )
        }

        // The message carries the exception text, or an empty string when no exception was thrown.
        return handleError(
            requestParams,
            null,
            connectivity,
            startedAt,
            "Request to: $url failed with error: $errorMessage"
        )
    }

    /**
     * Unlike the pre-check in execute, the file name here is derived from the response.
     */
    private fun handleContent(
        params: R,
        response: Response<T>,
        startedAt: Long,
        state: CachingState
    ): CachingResult {
        val cacheFileName = getCacheFileName(params, response)
        val cachingResult = cache(response, startedAt, params, cacheFileName, state)
        // On success the file and local state join the shared state and metadata is stored; a null
        // file name throws IllegalArgumentException. On failure only the local state is merged,
        // and a failure is recorded unless the result is no-content.
        if (cachingResult.isSuccessful) {
            val localState = cachingResult.localCachingState
            requireNotNull(cacheFileName)
            state.addToCachingStateFromLocalState(cacheFileName, localState)
            buildAndStoreMetadata(response, params, cacheFileName, localState)
        } else {

            state.addLocalCachingState(cachingResult.localCachingState)
            if (!cachingResult.isNoContent) {
                // handle the failure (store it in the failures storage)
                handleFailure(params)
            }
        }

        return cachingResult
    }

    /**
     * Leaves both the caching state and the failure storage untouched.
     */
    private fun handleNoContent(
        params: R,
        response: Response<T>,
        connectivity: String?,
        startedAt: Long
    ): CachingResult {
        val cacheFileName = getCacheFileName(params, response)
        return CachingResult.noContent(
            params,
            connectivity,
            startedAt,
            "IPM was not able to resolve content",
            cacheFileName
        )
    }

    /**
     * The response is null when called from the fallback after an exception; a failure is recorded
     * in every case.
     */
    private fun handleError(
        params: R,
        response: Response<T>?,
        connectivity: String?,
        startedAt: Long,
        errorMessage: String
    ): CachingResult {
        val cacheFileName = getCacheFileName(params, response)

        // handle the failure (store it in the failures storage)
        handleFailure(params)

        return CachingResult.error(
            "Request to failed with error: $errorMessage",
            cacheFileName,
            startedAt,
            params,
            connectivity,
            null,
            params.elementId
        )
    }

    /**
     * This is called when any error occurs and cached content is present
     */
    private fun handleErrorAlreadyCached(
        params: R,
        response: Response<T>?,
        connectivity: String?,
        startedAt: Long,
        metadata: Metadata?,
        state: CachingState
    ): CachingResult {
        LH.campaigns.v("Request failed with error, but is already cached")
        // Without metadata the subclass names the file and only that name is added; with metadata
        // the stored name is used and the state is filled from the metadata.
        val cacheFileName: String?
        if (metadata == null) {
            cacheFileName = getCacheFileName(params, response)
            state.addFilename(cacheFileName)
        } else {
            cacheFileName = metadata.cacheFileName
            state.addToCachingStateFromMetadata(metadata)
        }
        return CachingResult.success(
            cacheFileName,
            1,
            startedAt,
            params,
            connectivity,
            null,
            params.elementId
        )
    }

    /**
     * When the file named by the metadata no longer exists, the metadata is deleted from both
     * repositories before returning false. Later lookups for it then find nothing. Null metadata
     * returns false without touching storage.
     */
    @VisibleForTesting
    protected open fun isCached(metadata: Metadata?): Boolean {
        if (metadata == null) {
            return false
        }

        if (fileCache.fileExists(metadata.cacheFileName)) {
            return true
        }
        messagingMetadataRepository.deleteMetadata(metadata)
        resourcesMetadataRepository.deleteMetadata(metadata)
        return false
    }

    /**
     * Called once per execute, before the call is built; the result goes to createCall and to the
     * 304 and cached-error paths.
     */
    protected abstract fun queryForMetadata(params: R): Metadata?

    protected abstract fun getCacheFileName(params: R, response: Response<T>?): String?

    protected abstract fun createCall(params: R, metadata: Metadata?): Call<T>

    /**
     * Called only for 200 responses; a successful result must carry a non-null cacheFileName, and
     * its localCachingState is passed to buildAndStoreMetadata.
     */
    protected abstract fun cache(
        response: Response<T>,
        startedAt: Long,
        params: R,
        cacheFileName: String?,
        state: CachingState
    ): CachingResult

    protected abstract fun buildAndStoreMetadata(
        response: Response<T>,
        requestParams: R,
        cacheFileName: String,
        state: LocalCachingState?
    )

    /**
     * Called from handleError and after a failed cache whose result is not no-content.
     */
    protected abstract fun handleFailure(params: R)

    companion object {
        @JvmStatic
        protected val ETAG_HEADER = "ETag"

        // The range is inclusive, so both 400 and 499 count as 4xx.
        @JvmStatic
        internal val HTTP_4XX = 400..499

        // No file is written: the stored metadata's file is reused and the state is refreshed from
        // that metadata.
        private fun handleNotModified(
            params: RequestParams,
            connectivity: String?,
            startedAt: Long,
            metadata: Metadata,
            state: CachingState
        ): CachingResult {
            state.addToCachingStateFromMetadata(metadata)
            return CachingResult.notModified(
                metadata.cacheFileName,
                startedAt,
                params,
                connectivity,
                elementId = params.elementId
            )
        }

        private fun handleAlreadyInCachingState(
            params: RequestParams,
            fileName: String?,
            state: CachingState,
            startedAt: Long,
            connectivity: String?
        ): CachingResult {
            LH.campaigns.v("Resource $params, fileName: $fileName already cached.")

            // Adds the name to the caller's state, so this result refers to the file already
            // claimed in the global state.
            state.addFilename(fileName)

            return CachingResult.success(
                fileName,
                17,
                startedAt,
                params,
                connectivity,
                null,
                params.elementId
            )
        }
    }
}
