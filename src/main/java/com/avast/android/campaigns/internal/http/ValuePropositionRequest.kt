/*
 * Fetches value proposition slides as JSON and caches the illustrations they point to, as a
 * JsonResourceRequest over a list of ValuePropositionSlide. createCall asks IpmApi for the slides
 * using the server URL from settings, encoded client parameters and any stored eTag.
 * cacheInnerData then downloads each slide's illustration through loadResource and rewrites its
 * URL to the absolute path of the cached file. parseToJson serializes the list with the injected
 * StringFormat.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.data.pojo.ValuePropositionSlide
import com.avast.android.campaigns.http.metadata.Metadata
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.LocalCachingState
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi

import javax.inject.Inject

import kotlinx.serialization.StringFormat
import kotlinx.serialization.encodeToString

import retrofit2.Call

open class ValuePropositionRequest @Inject constructor(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    resourceRequest: ResourceRequest,
    jsonSerialization: StringFormat
) : JsonResourceRequest<List<ValuePropositionSlide>>(
    context, fileCache, messagingMetadataRepository, resourcesMetadataRepository,
    failuresStorage, ipmApi, settings, resourceRequest, jsonSerialization
) {

    override fun cacheInnerData(
        data: List<ValuePropositionSlide>,
        requestParams: RequestParams,
        includedResourceUrls: Set<String>,
        localCachingState: LocalCachingState
    ): Result {
        // success turns false on the first failed download and stays false. loadResource runs
        // before the && check, so every remaining illustration is still downloaded.
        var success = true
        var hasNullValue = false

        // Builds a new list through copy and leaves the input slides unchanged. For example, with
        // two slides whose illustration URLs are a remote URL and an empty string, only the first
        // is downloaded and gets a local path, and the second is kept as is.
        val slides = data.map { slide ->
            var slideData = slide

            val urlIllustration = slideData.illustration.url

            if (urlIllustration.isNotEmpty()) {
                val result = loadResource(urlIllustration, requestParams, includedResourceUrls, localCachingState)
                success = success && result.isSuccessful

                if (result.isSuccessful) {
                    // A successful result is expected to carry a file name; checkNotNull throws
                    // IllegalStateException if it does not.
                    val cacheFileName = checkNotNull(result.cacheFileName)
                    slideData = slideData.copy(
                        illustration = slideData.illustration.copy(
                            url = FileCache.getAbsolutePath(context, cacheFileName)
                        )
                    )
                } else {
                    hasNullValue = true
                }
            }
            slideData
        }

        // Any failed illustration download yields Failure, for example three slides where the
        // second fails. The rewritten slides are returned only when every download succeeds.
        return when {
            !success -> Result.Failure
            hasNullValue -> Result.NoContent
            else -> Result.Success(slides)
        }

    }

    override fun parseToJson(data: List<ValuePropositionSlide>): String {
        return jsonSerialization.encodeToString(data)
    }

    /**
     * The same message goes to both loggers. The eTag is null when no metadata is stored.
     */
    override fun createCall(requestParams: IpmRequestParams, metadata: Metadata?): Call<List<ValuePropositionSlide>> {
        val clientParams = prepareClientParams(requestParams)
        LH.campaigns.d("Creating value proposition IPM request call with client parameters $clientParams")
        LH.ipmDev.d("Creating value proposition IPM request call with client parameters $clientParams")
        return ipmApi.getValueProposition(
            settings.ipmServerUrl,
            encodeClientParameters(clientParams),
            metadata?.eTag
        )
    }
}
