/*
 * Fetches an HTML messaging page from the IPM server and stores it in the file cache. createCall
 * builds the Retrofit call from the request parameters and the stored eTag. cache then receives
 * the response and reads its body once into a string. When resource caching is on, it downloads
 * the resources the page uses and rewrites their URLs to local ones. It then writes the resulting
 * HTML to a cache file. A missing body, read or write IOExceptions and failed URL rewriting come
 * back as CachingResult values instead of being thrown.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.DownloadResourceHelper
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.android.campaigns.internal.web.URLToLocalResource
import com.avast.android.campaigns.util.HtmlUtils
import com.avast.android.campaigns.util.Result
import com.avast.android.campaigns.util.ResultError
import com.avast.android.campaigns.util.ResultOk
import com.avast.android.utils.device.NetworkUtils
import com.avast.android.utils.io.FileUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.runBlocking
import kotlinx.serialization.StringFormat

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import kotlin.time.TimeSource

/**
 * Specialises the shared messaging request for raw ResponseBody responses; the extra stringFormat
 * is used only when rewriting resource URLs.
 */
open class HtmlMessagingRequest @Inject constructor(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    resourceRequest: ResourceRequest,
    private val stringFormat: StringFormat
) : AbstractMessagingRequest<ResponseBody>(
    context,
    fileCache,
    messagingMetadataRepository,
    resourcesMetadataRepository,
    failuresStorage,
    ipmApi,
    settings,
    resourceRequest
) {

    override val cacheFileSuffix = "html"

    /**
     * Client parameters are logged to both channels before being encoded, and a null metadata
     * passes null as the eTag.
     */
    override fun createCall(requestParams: IpmRequestParams, metadata: Metadata?): Call<ResponseBody> {
        val clientParams = prepareClientParams(requestParams)
        val message = "Creating html messaging IPM request call with client parameters $clientParams"
        LH.campaigns.d(message)
        LH.ipmDev.d(message)
        return ipmApi.getHtmlMessaging(settings.ipmServerUrl, encodeClientParameters(clientParams), metadata?.eTag)
    }

    override fun cache(
        response: Response<ResponseBody>,
        timestamp: Long,
        requestParams: IpmRequestParams,
        cacheFileName: String?,
        globalCachingState: CachingState
    ): CachingResult = cacheHtml(response, timestamp, requestParams, cacheFileName, globalCachingState)

    private fun cacheHtml(
        response: Response<ResponseBody>,
        timestamp: Long,
        params: IpmRequestParams,
        cacheFileName: String?,
        globalCachingState: CachingState
    ): CachingResult {
        // Connectivity is read before any branching, so every result, whether success, error or
        // noContent, records the network state at caching time.
        val responseBody = response.body()
        val connectivity = NetworkUtils.getConnectivityString(context)
        if (responseBody == null) {
            return CachingResult.error("Page not in response", cacheFileName, timestamp, params, connectivity, null, params.elementId)
        }

        val htmlString: String
        try {
            // use closes the body even if string() throws, and because a body can be consumed only
            // once, this string is the single copy used by all later steps.
            htmlString = responseBody.use { it.string() }
        } catch (e: IOException) {
            return CachingResult.error(e.message, cacheFileName, timestamp, params, connectivity, null, params.elementId)
        }

        // Resource downloads record their outcome in this per-page state, built from the shared
        // global state, and it is passed on into the final CachingResult.
        val localCachingState = LocalCachingState(globalCachingState)

        val cachedResourceUrlToLocalUrlRes = if (settings.resourcesCachingEnabled) {
            val includedUrls = getIncludedResourceUrls(response)
            cacheResources(includedUrls, params, localCachingState, htmlString)
        } else {
            // With resource caching off, the HTML stays unchanged as a successful result, so it is
            // still written to the cache with its original remote URLs.
            Result.ok(htmlString, "Caching disabled for resources used in HTML.")
        }

        // A missing value in the result becomes an empty string, but the HTML is written only when
        // the result is ResultOk.
        return cacheTransformedHtml(
            cacheFileName,
            params,
            cachedResourceUrlToLocalUrlRes,
            connectivity,
            timestamp,
            localCachingState,
            cachedResourceUrlToLocalUrlRes.value ?: ""
        )
    }

    @Suppress("DuplicatedCode")
    private fun cacheResources(
        includedUrls: Set<String>,
        params: IpmRequestParams,
        localCachingState: LocalCachingState,
        htmlString: String
    ): Result<String, Boolean> {
        // runBlocking holds the calling thread until every download has finished, because cache
        // has to return its result synchronously; the elapsed milliseconds are logged for each
        // campaign and messaging id.
        val cacheResult = runBlocking {
            val start = TimeSource.Monotonic.markNow()
            val result = DownloadResourceHelper.cacheUrls(includedUrls, resourceRequest, params, localCachingState)
            LH.campaigns.v("Downloading cache for ${params.campaign}:${params.messagingId} took: ${start.elapsedNow().inWholeMilliseconds}")
            result
        }
        // Pairs the included URLs with their download results, so that replaceAllVariables can
        // swap matches of URL_PATTERN in the page for local addresses.
        val urlToLocalUrlRes = URLToLocalResource(includedUrls, cacheResult)
        val cachedResourceUrlToLocalUrlRes =
            HtmlUtils.replaceAllVariables(htmlString, HtmlUtils.URL_PATTERN, stringFormat, urlToLocalUrlRes)

        return cachedResourceUrlToLocalUrlRes
    }

    private fun cacheTransformedHtml(
        cacheFileName: String?,
        params: IpmRequestParams,
        cachedResourceUrlToLocalUrlRes: Result<String, Boolean>,
        connectivity: String,
        timestamp: Long,
        localCachingState: LocalCachingState,
        html: String
    ): CachingResult =
        try {
            // Branch order matters: a null file name is checked first, so nothing is written even
            // when rewriting succeeded, and that case is reported through cachingResultError.
            when {
                cacheFileName == null -> cachingResultError(
                    params,
                    cachedResourceUrlToLocalUrlRes,
                    connectivity,
                    timestamp,
                    cacheFileName,
                    localCachingState
                )

                cachedResourceUrlToLocalUrlRes is ResultOk -> {
                    val cacheFile = FileCache.getCacheFile(context, cacheFileName)
                    // An IOException from this write is caught below and reported as an error that
                    // keeps localCachingState.
                    FileUtils.writeTextFile(cacheFile, html)
                    LH.campaigns.v("${params.buildCacheHtmlLogMessage()} saved to ${cacheFile.absolutePath}")
                    CachingResult.success(
                        cacheFileName,
                        0,
                        timestamp,
                        params,
                        connectivity,
                        localCachingState,
                        params.elementId
                    )
                }

                // Any ResultError goes to cachingResultError, so the else branch runs only for a
                // Result that is neither ResultOk nor ResultError.
                cachedResourceUrlToLocalUrlRes is ResultError -> cachingResultError(
                    params,
                    cachedResourceUrlToLocalUrlRes,
                    connectivity,
                    timestamp,
                    cacheFileName,
                    localCachingState
                )

                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: IOException) {
            CachingResult.error(e.message, cacheFileName, timestamp, params, connectivity, localCachingState, params.elementId)
        }

    /**
     * Logs a failure message and picks the result kind: only a ResultError whose error flag is
     * true yields noContent. For example, ResultError(true) gives noContent, while
     * ResultError(false), or a ResultOk that arrived here because cacheFileName was null, gives
     * error.
     */
    private fun cachingResultError(
        params: IpmRequestParams,
        cachedResourceUrlToLocalUrlRes: Result<String, Boolean>,
        connectivity: String,
        timestamp: Long,
        cacheFileName: String?,
        localCachingState: LocalCachingState
    ): CachingResult {
        val msg = "${params.buildCacheHtmlLogMessage()} download failed!"
        LH.campaigns.v(msg)
        return if (cachedResourceUrlToLocalUrlRes is ResultError && cachedResourceUrlToLocalUrlRes.error) {
            CachingResult.noContent(params, connectivity, timestamp, msg, cacheFileName)
        } else {
            CachingResult.error(msg, cacheFileName, timestamp, params, connectivity, localCachingState, params.elementId)
        }
    }

    /**
     * Example: campaign "a", category "b" and messagingId "" give "Html screen for campaign: a,
     * category: b", and messagingId "m" adds ", m".
     */
    private fun IpmRequestParams.buildCacheHtmlLogMessage(): String =
        "Html screen for campaign: ${campaign}, category: ${campaignCategory}${if (messagingId.isEmpty()) "" else ", ${messagingId}"}"
}
