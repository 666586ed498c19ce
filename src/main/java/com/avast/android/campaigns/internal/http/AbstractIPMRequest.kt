/*
 * Shared base for IPM requests on top of the OkHttp request base. It builds client parameters from
 * common values plus the per-request campaign fields, Base64-encodes them, names cache files after
 * the response's Content-Identifier header, and collects asset URLs from the response headers.
 * Subclasses supply the cache suffix and may extend addToClientParameters, which
 * prepareClientParams calls after the injected helper has filled in the common values.
 */
package com.avast.android.campaigns.internal.http

import android.content.Context
import android.util.Base64

import androidx.annotation.CallSuper

import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.internal.web.IpmApi
import com.avast.mobile.ipm.ClientParameters

import javax.inject.Inject

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import retrofit2.Response

/**
 * This request contains common logic for other requests related to IPM.
 */
abstract class AbstractIPMRequest<T>(
    context: Context,
    fileCache: FileCache,
    messagingMetadataRepository: MessagingMetadataRepository,
    resourcesMetadataRepository: ResourcesMetadataRepository,
    failuresStorage: FailuresStorage,
    ipmApi: IpmApi,
    settings: Settings,
    protected val resourceRequest: ResourceRequest) : AbstractOkHttpRequest<T, IpmRequestParams>(context,
        fileCache, messagingMetadataRepository, resourcesMetadataRepository, failuresStorage, ipmApi, settings) {

    /**
     * Subclasses supply this; it is appended to the content id to form the cache file name.
     */
    protected abstract val cacheFileSuffix: String

    /**
     * Field-injected, so it must be set before prepareClientParams runs, or the lateinit access
     * throws.
     */
    @Inject
    internal lateinit var clientParamsHelper: ClientParamsHelper

    companion object {
        private const val HTTP_HEADER_IPM_BASE_URL = "IPM-Asset-Base-URL"

        private const val IPM_ASSET_PREFIX = "IPM-Asset-URL"

        /**
         * Exposed to subclasses so they can read these response headers.
         */
        @JvmStatic
        protected val CONTENT_IDENTIFIER_HEADER = "Content-Identifier"

        @JvmStatic
        protected val AB_TEST_HEADER = "AB-Tests"
    }

    override fun getCacheFileName(requestParams: IpmRequestParams, response: Response<T>?): String? {
        val contentId = response?.headers()?.get(CONTENT_IDENTIFIER_HEADER)
        // A missing or empty Content-Identifier header yields no cache file name.
        return if (contentId.isNullOrEmpty()) {
            null
        } else {
            FileCache.contentIdToFilename(contentId!!, cacheFileSuffix)
        }
    }

    /**
     * Overrides must call super so the campaign fields still get set.
     */
    @CallSuper
    protected open fun addToClientParameters(
        parameters: ClientParameters,
        requestParams: IpmRequestParams
    ): ClientParameters {
        // Empty strings become null, so an unset campaign or category is left out instead of being
        // sent as empty; messagingId is copied unchanged.
        val campaign = requestParams.campaign.takeIf { it.isNotEmpty() }
        val campaignCategory = requestParams.campaignCategory.takeIf { it.isNotEmpty() }

        return parameters.copy(
            campaign = campaign,
            campaignCategory = campaignCategory,
            messagingId = requestParams.messagingId
        )
    }

    protected fun prepareClientParams(requestParams: IpmRequestParams): ClientParameters {
        val parameters = clientParamsHelper.prepareCommonClientParams()

        return addToClientParameters(parameters, requestParams)
    }

    /**
     * NO_WRAP produces one line with no line breaks.
     */
    protected fun encodeClientParameters(clientParameters: ClientParameters): String {
        return Base64.encodeToString(clientParameters.encode(), Base64.NO_WRAP)
    }

    protected fun getIncludedResourceUrls(response: Response<T>): Set<String> {
        // Without the base URL header, asset headers are ignored entirely.
        if (response.headers().get(HTTP_HEADER_IPM_BASE_URL).isNullOrEmpty()) {
            return emptySet()
        }
        val headers = response.headers()
        return headers
                .asSequence()
                .filter { isIPMAssetHeader(it.first) }
                .map { it.second }
                .toSet()
    }

    private fun isIPMAssetHeader(key: String): Boolean {
        // The match ignores case, and the base URL header itself never matches, because
        // IPM-Asset-Base-URL does not start with IPM-Asset-URL.
        return key.startsWith(IPM_ASSET_PREFIX, true)
    }

    /**
     * Source-only grouping of the screen type constants; it is not kept in compiled classes.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class IpmElementId {
        companion object {
            const val IPM_SCREEN_TYPE_PURCHASE_SCREEN = 340
            const val IPM_SCREEN_TYPE_NOTIFICATION = 344
            const val IPM_SCREEN_TYPE_OVERLAY_HTML = 367
            const val IPM_SCREEN_TYPE_VALUE_PROPOSITION = 592
        }
    }
}
