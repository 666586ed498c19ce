/*
 * Reads and creates content keys for one endpoint through the shared Ktor client, retrying a
 * request only when the server answers with a 5xx status. Each method rejects an empty endpoint id
 * first, builds its headers once through APIHeader with the nspToken as trace id, and passes any
 * failure in the request loop to httpClientWrapper.handleException together with its ApiOperation
 * tag. When reading, a converted error with status 404 is logged and becomes an empty list.
 * Creating has no such fallback.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.ContentKeysListModel
import com.torvovan.idvault.api.models.ContentKeysRequest
import com.torvovan.idvault.api.models.ContentKeysResponse
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.ExceptionHelper
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url

class ContentKeysAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader
) : IsolatedKoinComponent() {

    /**
     * The host is read from settings once, when the object is built, so later changes to
     * settingsManager.accessAPIHost do not reach requests made through this instance.
     */
    private val accessAPIHost = settingsManager.accessAPIHost

    suspend fun getContentKeys(endpointId: String, nspToken: String): ContentKeysListModel {
        // This check runs before the outer try, so an empty id is thrown as is: it is neither
        // logged nor given the 404 fallback.
        if (endpointId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.ENDPOINT_ID_EMPTY,
                MinorErrorCode.ENDPOINT_ID_EMPTY.message
            )
        }
        try {
            val url =
                Url("$accessAPIHost/accessservice/v2/endpoints/${endpointId}/content_keys")
            // Headers are built once and appended again on every retry, so each attempt carries
            // the same trace id.
            val headers = apiHeader.getHeadersForNSP(
                url = url,
                traceId = nspToken,
                customHeaders = mutableMapOf(
                    HttpHeaders.AcceptEncoding to settingsManager.ACCEPT_ENCODING_VALUE,
                    HttpHeaders.AcceptLanguage to settingsManager.ACCEPT_LANGUAGE_VALUE
                )
            )
            val operation = ApiOperation.GET_CONTENT_KEYS
            try {
                var attempt = 0
                // With maxHttpRetries = 3, three 5xx responses raise attempt to 1, 2 and 3. The
                // third one rethrows the server exception. If the setting is zero or less, the
                // loop never runs and the IllegalStateException below is raised instead.
                while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                    try {
                        val response = httpClientWrapper.httpClient.request {
                            url(url.toString())
                            headers.forEach { (key, value) ->
                                this.headers.append(key, value)
                            }
                            method = HttpMethod.Get
                        }
                        // A failure while decoding the body is not a ServerResponseException, so
                        // it is not retried and goes straight to handleException.
                        return response.body<ContentKeysListModel>()
                    } catch (e: ServerResponseException) {
                        // Only server errors (5xx) are retried
                        if (e.response.status.value < 500) throw e
                        attempt++
                        if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                    }
                }
                throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
            } catch (e: Exception) {
                // Every failure is converted here, including non-5xx responses, exhausted retries
                // and the IllegalStateException. Only converted errors of type
                // VaultAPIResponseException reach the handler below.
                throw httpClientWrapper.handleException(e, operation)
            }
        } catch (error: VaultAPIResponseException) {
            ExceptionHelper.logException(
                "Err-GetContentKeys",
                error
            )
            // Only a 404 is turned into an empty result. Every other status is rethrown after
            // logging.
            when (error.httpStatusCode) {
                HttpStatusCode.NotFound.value -> {
                    return ContentKeysListModel(emptyList())
                }

                else -> throw (error as VaultAPIResponseException)

            }
        }
    }

    suspend fun createContentKeys(
        endpointId: String,
        request: ContentKeysRequest,
        nspToken: String
    ): ContentKeysResponse {
        if (endpointId.isEmpty()) {
            throw VaultAPIResponseException(
                MinorErrorCode.ENDPOINT_ID_EMPTY,
                MinorErrorCode.ENDPOINT_ID_EMPTY.message
            )
        }
        // The request goes to the content_keys path without the v2 segment that getContentKeys
        // uses.
        val url =
            Url("$accessAPIHost/accessservice/endpoints/${endpointId}/content_keys")
        val headers = apiHeader.getHeadersForNSP(
            url = url,
            traceId = nspToken,
            customHeaders = mapOf(
                HttpHeaders.AcceptEncoding to settingsManager.ACCEPT_ENCODING_VALUE,
                HttpHeaders.AcceptLanguage to settingsManager.ACCEPT_LANGUAGE_VALUE
            )
        )
        val operation = ApiOperation.CREATE_CONTENT_KEYS
        try {
            var attempt = 0
            while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    val response = httpClientWrapper.httpClient.request {
                        url(url.toString())
                        headers.forEach { (key, value) ->
                            this.headers.append(key, value)
                        }
                        // The request model is sent as the POST body. It is encoded by whatever
                        // serializer the shared client is configured with.
                        setBody<Any?>(request)
                        method = HttpMethod.Post
                    }
                    return response.body<ContentKeysResponse>()
                } catch (e: ServerResponseException) {
                    // Only server errors (5xx) are retried
                    if (e.response.status.value < 500) throw e
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                }
            }
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            // Unlike getContentKeys, this method does not log the converted error and returns
            // nothing on 404. Every failure reaches the caller.
            throw httpClientWrapper.handleException(e, operation)
        }
    }
}
