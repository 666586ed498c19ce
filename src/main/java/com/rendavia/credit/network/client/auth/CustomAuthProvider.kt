/*
 * Ktor auth provider that chooses credentials by matching each request's host against the
 * configured API hosts. addRequestHeaders skips paths in ignoreAuthList. For the memex host it
 * sets access_token and client_id headers. For the Equifax and Experian hosts it calls
 * addApiAuthHeaders, which adds a bearer token from the matching token provider, or in the MOCK
 * environment a guid query parameter instead. refreshToken acts only on 401 responses from those
 * two hosts: it invalidates and re-fetches the token and returns true so the request is retried.
 */
package com.rendavia.credit.network.client.auth

import com.rendavia.credit.network.client.exception.FeatureBaseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.utils.CreditAppEnvironment
import com.rendavia.credit.network.client.utils.CreditNetworkInfoHelper
import com.rendavia.credit.network.client.utils.URLManager
import com.rendavia.itps.kmp.core.logging.LoggerType

import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.request
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.encodedPath

internal class CustomAuthProvider(
    private val ignoreAuthList: List<String>, private val isAuthRequired: Boolean = true
) : AuthProvider {
    private val logger = CreditLoggerHelper.getLogger()
    /**
     * Headers are added on the first attempt instead of waiting for a 401 challenge.
     */
    override val sendWithoutRequest: Boolean = true

    private enum class ApiType {
        EQUIFAX, EXPERIAN, CSR_MEMEX
    }

    /**
     * A new URLManager is built on every lookup, so host matching follows the current app
     * environment.
     */
    private fun getURLManager(): URLManager {
        return URLManager(CreditNetworkInfoHelper.getAppEnvironment())
    }

    /**
     * The answer ignores the challenge header and depends only on the constructor flag.
     */
    override fun isApplicable(auth: HttpAuthHeader): Boolean {
        return isAuthRequired
    }

    private fun getApiType(host: String): ApiType? {
        val urlManager = getURLManager()

        // The request host must be a substring of a configured host string, ignoring case; the
        // first match in the order Equifax, Experian, memex wins.
        return when {
            urlManager.equifaxApiHost.contains(host, ignoreCase = true) -> {
                ApiType.EQUIFAX
            }

            urlManager.experianApiHost.contains(host, ignoreCase = true) -> {
                ApiType.EXPERIAN
            }

            urlManager.csrMemexApiHost.contains(host, ignoreCase = true) -> {
                ApiType.CSR_MEMEX
            }

            else -> null
        }
    }

    private suspend fun addApiAuthHeaders(builder: HttpRequestBuilder, apiType: ApiType) {
        when (CreditNetworkInfoHelper.getAppEnvironment()) {
            CreditAppEnvironment.MOCK -> {
                // The mock environment gets no token; the guid is sent as a query parameter, or as
                // an empty string when none is available.
                builder.url.parameters.append("guid", CreditNetworkInfoHelper.getNortonGuid() ?: "")
            }

            else -> {
                // CSR_MEMEX falls into the else branch and returns without setting an
                // Authorization header.
                val accessToken = when (apiType) {
                    ApiType.EQUIFAX -> {
                        EquifaxTokenProvider.getValidAccessToken().accessToken
                    }
                    ApiType.EXPERIAN -> {
                        ExperianTokenProvider.getValidAccessToken().jwtToken
                    }
                    else -> return
                }
                builder.headers.set(HttpHeaders.Authorization, "Bearer $accessToken")
            }
        }
    }

    override suspend fun addRequestHeaders(builder: HttpRequestBuilder, auth: HttpAuthHeader?) {
        logger.log(LoggerType.INFO, "CustomAuthProvider: addRequestHeaders called for URL: ${builder.url}")
        // Paths on this list get no auth headers and no DELETE Content-Type header.
        if (!ignoreAuthList.contains(builder.url.encodedPath.substringBefore("?"))) {

            when (val apiType = getApiType(builder.url.host)) {
                ApiType.CSR_MEMEX -> {
                    // When auth is not required, memex requests get only the client_id header.
                    if (isAuthRequired) {
                        logger.log(LoggerType.WARN, "Setting access_token: ${builder.url.host}")
                        val accessToken = CreditNetworkInfoHelper.getLLAccessToken()
                        // A missing token aborts the request with LL_ACCESS_TOKEN_NOT_FOUND
                        // instead of sending it unauthenticated.
                        if (accessToken == null) {
                            MinorErrorCode.LL_ACCESS_TOKEN_NOT_FOUND.let {
                                throw FeatureBaseException(
                                    errorCode = it, errorMessage = it.message
                                )
                            }
                        }
                        builder.headers.set("access_token", accessToken)
                    }
                    val clientId = CreditNetworkInfoHelper.getClientId()
                    builder.headers.set("client_id", clientId)

                }

                ApiType.EQUIFAX, ApiType.EXPERIAN -> {
                    addApiAuthHeaders(builder, apiType)
                }

                null -> {
                    // Unknown hosts are sent on without any credentials.
                    logger.log(LoggerType.WARN, "Unknown host in request URL: ${builder.url.host}")
                }
            }
            // Applies to every non-ignored DELETE, including requests to unknown hosts.
            if (builder.method == HttpMethod.Delete)
                builder.headers.append(HttpHeaders.ContentType, "")
        }
    }

    override suspend fun refreshToken(response: HttpResponse): Boolean {
        val host = response.request.url.host
        // Other failure statuses never trigger a refresh or a retry.
        if (response.status != HttpStatusCode.Unauthorized) {
            return false
        }
        // Memex and unknown hosts return false, so their 401 responses are not retried.
        return when (getApiType(host)) {
            ApiType.EQUIFAX -> {
                logger.log(LoggerType.INFO, "Refreshing Equifax token for host: $host")
                // The token fetched here is discarded; the retried request obtains the token again
                // through addApiAuthHeaders.
                EquifaxTokenProvider.invalidateToken()
                EquifaxTokenProvider.getValidAccessToken()
                true
            }

            ApiType.EXPERIAN -> {
                logger.log(LoggerType.INFO, "Refreshing Experian token for host: $host")
                ExperianTokenProvider.invalidateToken()
                ExperianTokenProvider.getValidAccessToken()
                true
            }

            else -> false
        }
    }
}
