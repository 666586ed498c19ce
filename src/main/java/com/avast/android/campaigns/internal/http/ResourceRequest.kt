/*
 * Downloads one resource by URL and stores its body in the file cache, filling in the hooks of
 * AbstractOkHttpRequest for resources. createCall asks IpmApi for the URL and passes the eTag from
 * any metadata that queryForMetadata found under that URL. cache writes the response body to a
 * file named after the URL and turns the outcome into a CachingResult. buildAndStoreMetadata saves
 * the eTag, URL, receipt time and file name under the same URL key, so the next queryForMetadata
 * finds them. A failed request needs no cleanup here.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.room.ResourceMetadataEntity
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.android.utils.device.NetworkUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

open class ResourceRequest @Inject constructor(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings
) : AbstractOkHttpRequest<ResponseBody, ResourceRequestParams>(
    context, fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings
) {

    override fun cache(
        response: Response<ResponseBody>,
        reqTime: Long,
        requestParams: ResourceRequestParams,
        cacheFileName: String?,
        globalCachingState: CachingState
    ): CachingResult {
        // Read once up front so that every CachingResult records the connectivity at caching time,
        // including the error returned for a missing file name.
        val connectivityString = NetworkUtils.getConnectivityString(context)

        // Without a file name there is nowhere to write, so the response body is left unread and
        // an error result is returned.
        if (cacheFileName == null) {
            return CachingResult.error(
                "Caching filename was `null`",
                cacheFileName, reqTime, requestParams, connectivityString, null, requestParams.elementId
            )
        }

        // Handle response and map to `CachingResult`
        try {
            return handleResponse(
                response, cacheFileName, reqTime, requestParams, connectivityString
            )
        } catch (e: Exception) {
            // Any exception from handleResponse becomes an error result carrying its message
            // instead of reaching the caller, including an IOException while writing the file. The
            // message may be null.
            return CachingResult.error(
                e.message,
                cacheFileName, reqTime, requestParams, connectivityString, null, requestParams.elementId
            )
        }
    }

    override fun buildAndStoreMetadata(
        response: Response<ResponseBody>,
        requestParams: ResourceRequestParams,
        cacheFileName: String,
        cachingState: LocalCachingState?
    ) {
        // The timestamp is when the response arrived, taken from the raw OkHttp response, not the
        // request time passed to cache. The eTag is null when the server sent no eTag header.
        val resourceMetadata = ResourceMetadataEntity.builder()
            .setEtag(response.raw().header(AbstractOkHttpRequest.ETAG_HEADER))
            .setResourceUrl(requestParams.resourceUrl)
            .setTimestamp(response.raw().receivedResponseAtMillis)
            .setFileName(cacheFileName)
            .build()

        // The repository call suspends, so runBlocking holds the calling thread until the metadata
        // has been stored.
        runBlocking {
            resourcesMetadataRepository.putResourcesMetadata(resourceMetadata)
        }
    }

    /**
     * The name depends only on the resource URL and the response is ignored. Repeated downloads of
     * one URL therefore write to the same cache file and replace it.
     */
    override fun getCacheFileName(requestParams: ResourceRequestParams, response: Response<ResponseBody>?): String? {
        return FileCache.resourceUrlToFilename(requestParams.resourceUrl)
    }

    override fun handleFailure(requestParams: ResourceRequestParams) {
        // no actions needed for failure
    }

    override fun queryForMetadata(requestParams: ResourceRequestParams): Metadata? {
        // Looks up by resource URL, the same key that buildAndStoreMetadata stores under, so an
        // earlier download supplies its eTag.
        return resourcesMetadataRepository.getResourcesMetadata(requestParams.resourceUrl)
    }

    override fun createCall(requestParams: ResourceRequestParams, metadata: Metadata?): Call<ResponseBody> {
        LH.campaigns.d("Creating resource request call with resource URL ${requestParams.resourceUrl}")
        // The eTag is null when no metadata was found, for example on the first download of a URL.
        return ipmApi.getResource(requestParams.resourceUrl, metadata?.eTag)
    }

    @Throws(IOException::class)
    private fun handleResponse(
        response: Response<ResponseBody>,
        cacheFileName: String,
        timestamp: Long,
        params: RequestParams,
        connectivitySting: String
    ): CachingResult {
        var result: CachingResult

        // There is input stream response body -> save the file
        response.body()?.use {
            it.source().use { source ->
                FileCache.sink(FileCache.getCacheFile(context, cacheFileName), source)
            }
            LH.campaigns.d("File $cacheFileName saved.")
            result = CachingResult.success(
                cacheFileName, 0, timestamp, params,
                connectivitySting, null, params.elementId
            )
        } ?: run {
            // When body() is null there is nothing to write, so no file is created and the error
            // result names the empty body.
            result = CachingResult.error(
                "Empty response body",
                cacheFileName, timestamp, params, connectivitySting, null, params.elementId
            )
        }

        return result
    }

}
