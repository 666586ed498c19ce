/*
 * Calls the access service's checksession endpoint with an access token and session id, retrying
 * on server errors, then hands the response to NSPCookieManager to store the session cookie.
 * Headers come from APIHeader for the built URL, plus the token as the Authorization header. Any
 * failure during the request, including a rethrown retry error, is converted by
 * HttpClientWrapper.handleException and tagged with the CHECK_SESSION operation.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.HttpClientWrapper
import com.torvovan.idvault.utils.NSPCookieManager
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Url

class CheckSessionAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader,
    private val nspCookieManager: NSPCookieManager
) : IsolatedKoinComponent() {
    /**
     * Read once when the instance is built, so later changes to the setting are not seen by this
     * object.
     */
    private val accessAPIHost = settingsManager.accessAPIHost

    suspend fun storeSessionCookie(accessToken: String, sessionId: String): Boolean {
        // An empty token fails before any network call; a blank but non-empty token is sent as is.
        if (accessToken.isEmpty()) {
            throw VaultAPIResponseException(
                errorCode = MinorErrorCode.MISSING_ACCESS_TOKEN,
                MinorErrorCode.MISSING_ACCESS_TOKEN.message
            )
        }

        val apiUrl = Url(accessAPIHost + "/accessservice/springheartbeat/checksession")

        val additionalHeaders = mapOf(HttpHeaders.Authorization to accessToken)
        val headers = apiHeader.getHeadersForNSP(apiUrl, sessionId, additionalHeaders)

        val url = apiUrl.toString()
        val apiOperation = ApiOperation.CHECK_SESSION
        val response: HttpResponse = try {
            run {
                // Server errors (5xx) are retried up to the configured limit; other failures are rethrown
                var attempt = 0
                // With maxHttpRetries of 3, a 5xx on attempts one and two loops again and a 5xx on
                // the third is rethrown. Any other exception leaves the loop at once.
                while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                    try {
                        val builder = HttpRequestBuilder()
                        builder.url(url)
                        headers.forEach { (key, value) ->
                            builder.headers.append(key, value)
                        }
                        builder.method = HttpMethod.Get
                        return@run HttpStatement(builder, httpClientWrapper.httpClient).execute()
                            .body<HttpResponse>()
                    } catch (e: ServerResponseException) {
                        if (e.response.status.value < 500) throw e
                        attempt++
                        if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) throw e
                    }
                }
                // Reached only when maxHttpRetries is zero or less, so no request is sent; this
                // exception then goes through handleException like any other.
                throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
            }
        } catch (e: Exception) {
            throw httpClientWrapper.handleException(e, apiOperation)
        }

        // The Boolean returned is whatever the cookie manager reports for this response.
        return nspCookieManager.setNSPSessionCookie(response)
    }
}
