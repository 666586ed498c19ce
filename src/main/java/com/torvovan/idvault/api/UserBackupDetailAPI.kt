/*
 * Fetches a user's backup details from the access service with a token-authorized GET request. The
 * host, path and accept headers go to APIHeader, and the header map it returns is sent as is.
 * Server errors are retried, and any failure is converted by HttpClientWrapper.handleException
 * before it reaches the caller.
 */
package com.torvovan.idvault.api

import com.torvovan.idvault.api.models.UserBackupDetailsResponse
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.APIHeader
import com.torvovan.idvault.utils.ApiOperation
import com.torvovan.idvault.utils.HttpClientWrapper
import io.ktor.client.call.body
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Url

class UserBackupDetailAPI(
    private val settingsManager: SettingsManager,
    private val httpClientWrapper: HttpClientWrapper,
    private val apiHeader: APIHeader
) : IsolatedKoinComponent() {

    /**
     * Read once at construction, so this instance does not pick up a later change to the host
     * setting.
     */
    private val accessAPIHost: String = settingsManager.accessAPIHost


    suspend fun getUserBackupDetails(token: String): UserBackupDetailsResponse {
        val apiPath = "/accessservice/user_backup_details"
        val url = Url("$accessAPIHost$apiPath")
        val requestHeaders = mapOf(
            HttpHeaders.AcceptEncoding to settingsManager.ACCEPT_ENCODING_VALUE,
            HttpHeaders.AcceptLanguage to settingsManager.ACCEPT_LANGUAGE_VALUE
        )
        val urlString = url.toString()
        val operation = ApiOperation.GET_USER_BACKUP_DETAIL
        // Computed once before the loop, so every retry sends the same headers.
        val nspHeaders = apiHeader.getHeadersForNSP(url, token, requestHeaders)
        try {
            var attempt = 0
            // Server errors (5xx) are retried up to the configured limit; anything else fails at once
            while (attempt < httpClientWrapper.settingsManager.maxHttpRetries) {
                try {
                    return httpClientWrapper.httpClient.request {
                        url(urlString)
                        headers {
                            nspHeaders.forEach { (key, value) ->
                                append(key, value)
                            }
                        }
                        method = HttpMethod.Get
                    }.body<UserBackupDetailsResponse>()
                } catch (e: ServerResponseException) {
                    if (e.response.status.value < 500) {
                        throw e
                    }
                    // With maxHttpRetries of 3, the third 5xx failure raises attempt to 3 and is
                    // rethrown, so at most three requests go out.
                    attempt++
                    if (attempt >= httpClientWrapper.settingsManager.maxHttpRetries) {
                        throw e
                    }
                }
            }
            // Reached only when maxHttpRetries is zero or less, because the loop body then never
            // runs.
            throw IllegalStateException("Unreachable code: Request failed unexpectedly after retries")
        } catch (e: Exception) {
            // Both rethrown response errors and exhausted retries surface here as the exception
            // handleException builds for this operation.
            throw  httpClientWrapper.handleException(e, operation)
        }
    }
}
