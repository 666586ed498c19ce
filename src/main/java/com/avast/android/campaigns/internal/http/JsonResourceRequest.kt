/*
 * Turns a downloaded message response into a cached JSON file once the resources it refers to have
 * been fetched. cache() takes the parsed body, builds a LocalCachingState seeded from the global
 * one, and hands the body to cacheInnerData(). Subclasses override cacheInnerData() to download
 * resources through loadResource() and return a possibly updated copy. Only a Success result
 * reaches cacheJson(), which encodes the data with the subclass's parseToJson() and writes it to
 * the cache file. Failure and NoContent become error and no-content caching results, and the same
 * LocalCachingState object is passed through every step.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.android.campaigns.util.Utils
import com.avast.android.utils.device.NetworkUtils
import kotlinx.serialization.StringFormat
import retrofit2.Response

/**
 * Class that handles download of JSON message including all its resources.
 */
abstract class JsonResourceRequest<T>(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    resourceRequest: ResourceRequest,
    protected val jsonSerialization: StringFormat
) : AbstractMessagingRequest<T>(
    context,
    fileCache,
    messagingMetadataRepository,
    resourcesMetadataRepository,
    failuresStorage,
    ipmApi,
    settings,
    resourceRequest
) {
    override val cacheFileSuffix: String = "json"

    /**
     * The default returns the data unchanged as Success, so a subclass with no resources caches
     * the body as received. Overrides receive the URL set taken from the response and the shared
     * LocalCachingState, which they pass on to loadResource().
     */
    open fun cacheInnerData(
        data: T,
        requestParams: RequestParams,
        includedResourceUrls: Set<String>,
        localCachingState: LocalCachingState
    ): Result = Result.Success(data)

    override fun cache(
        response: Response<T>,
        startTime: Long,
        requestParams: IpmRequestParams,
        cacheFileName: String?,
        globalCachingState: CachingState
    ): CachingResult {
        val networkInformation = NetworkUtils.getConnectivityString(context)
        val data = response.body()
        // A null body is treated as a JSON parse failure. The error result carries a null caching
        // state because no local state has been created yet.
        if (data == null) {
            val message = "Failed to parse JSON for: ${requestParams.messagingId}"

            // json parsing error
            return CachingResult.error(
                message,
                cacheFileName,
                startTime,
                requestParams,
                networkInformation,
                null,
                requestParams.elementId
            )
        }

        // URLs are taken from the response by getIncludedResourceUrls. loadResource() uses this
        // set only to log a warning when a URL it fetches is not in it.
        val headers = getIncludedResourceUrls(response)

        // Initialize with the global state.
        val localCachingState = LocalCachingState(globalCachingState)

        val innerData = cacheInnerData(data, requestParams, headers, localCachingState)

        return when (innerData) {
            is Result.Success<*> -> {
                // Success is generic, so its data is cast back to T. requireNotNull throws
                // IllegalArgumentException if the caller passed a null cacheFileName, because a
                // successful result must be written to a file.
                @Suppress("UNCHECKED_CAST")
                cacheJson(
                    requireNotNull(cacheFileName),
                    requireNotNull(innerData.data) as T,
                    requestParams,
                    localCachingState
                )
            }
            is Result.Failure, Result.NoContent -> {
                // Both non-success outcomes share this message and log line. NoContent is then
                // reported separately from a plain error.
                val message = "Failed to download all resources for: ${requestParams.messagingId}"
                LH.campaigns.v(message)

                if (innerData is Result.NoContent) {
                    CachingResult.noContent(
                        requestParams,
                        networkInformation,
                        startTime,
                        message,
                        cacheFileName
                    )
                } else {
                    CachingResult.error(
                        message,
                        cacheFileName,
                        startTime,
                        requestParams,
                        networkInformation,
                        localCachingState,
                        requestParams.elementId
                    )
                }
            }
        }
    }

    /**
     * Resolves one resource URL into a CachingResult in one of three ways. A null or empty URL
     * gives an error with an empty file name. A URL accepted by Utils.isHttpResource is delegated
     * to resourceRequest together with the shared caching state. Any other URL gives a result
     * created with false and a zero value, without any download.
     */
    protected fun loadResource(
        url: String?,
        requestParams: RequestParams,
        httpUrls: Set<String>,
        localCachingState: LocalCachingState
    ): CachingResult {
        val startTime = System.currentTimeMillis()
        val networkInformation = NetworkUtils.getConnectivityString(context)

        if (url.isNullOrEmpty()) {
            val message = "Empty URL"

            return CachingResult.error(
                message,
                "",
                startTime,
                requestParams,
                networkInformation,
                localCachingState,
                requestParams.elementId
            )
        } else if (Utils.isHttpResource(url)) {
            // A URL missing from the header set is only logged; the download still goes ahead.
            if (url !in httpUrls) {
                LH.campaigns.w("loadResource: Processed URL not found in URL list from headers")
            }

            return resourceRequest.execute(
                ResourceRequestParams(requestParams.analytics, url, requestParams.elementId),
                localCachingState
            )
        } else {
            val message = "Unsupported resource url"

            // we do not download unsupported url
            return CachingResult.create(
                false,
                message,
                "",
                0,
                startTime,
                System.currentTimeMillis(),
                requestParams,
                networkInformation,
                localCachingState,
                requestParams.elementId
            )
        }
    }

    /**
     * Takes its own startTime, so the timing it reports covers only encoding and writing the file,
     * not the resource downloads done before it.
     */
    private fun cacheJson(
        cacheFileName: String,
        data: T,
        requestParams: IpmRequestParams,
        localCachingState: LocalCachingState
    ): CachingResult {
        val startTime = System.currentTimeMillis()
        val networkInformation = NetworkUtils.getConnectivityString(context)

        // now save the messaging JSON to cache
        val cacheFile = FileCache.getCacheFile(context, cacheFileName)
        LH.campaigns.v("Messaging \"${requestParams.messagingId}\" downloaded to: ${cacheFile.absolutePath}")

        // runCatching catches exceptions from both parseToJson and writeText, so an encoding
        // failure is reported the same way as a write failure.
        val cacheFileResult = kotlin.runCatching { cacheFile.writeText(parseToJson(data)) }
        if (cacheFileResult.exceptionOrNull() != null) {
            LH.campaigns.e("MessagingParser: Cannot write to: $cacheFile")
        }

        return if (cacheFileResult.isSuccess) {
            CachingResult.success(
                cacheFileName,
                0,
                startTime,
                requestParams,
                networkInformation,
                localCachingState,
                requestParams.elementId
            )
        } else {
            CachingResult.error(
                "Error saving json",
                cacheFileName,
                startTime,
                requestParams,
                networkInformation,
                localCachingState,
                requestParams.elementId
            )
        }
    }

    /**
     * Supplies the text form of T that cacheJson writes to the cache file as it is.
     */
    abstract fun parseToJson(data: T): String

    /**
     * The request was inner processed with the following result
     */
    sealed interface Result {
        /**
         * Holds the data that cache() writes to disk, which may be a copy with local file paths
         * filled in by cacheInnerData.
         */
        data class Success<T>(val data: T) : Result

        // All or some of the included resources failed to download
        object Failure : Result

        // All or some of the included resources failed to download with the 204 status code
        object NoContent : Result
    }
}
