/*
 * Wraps three credit-score HTTP calls on top of ApiClient: score history, the latest score
 * optionally narrowed by a type, and an OAuth token exchange that posts the JWT from a
 * CreditJwtTokenResponse as form data. Each method builds a RequestConfig with empty headers and
 * query and no auth names, then sends it through the inherited request. A 204 or 404 response
 * gives an empty result. Any other success status is decoded into the return type, and any other
 * status is logged to analytics and thrown as a mapped feature error. Failures raised during the
 * call also pass through mapFeatureError with a MinorErrorCode chosen for that method.
 */
package com.rendavia.credit.network.client.api.equifax.score

import com.rendavia.credit.network.client.api.equifax.score.model.CreditScoreHistory
import com.rendavia.credit.network.client.api.equifax.score.model.EquifaxAccessTokenResponse
import com.rendavia.credit.network.client.api.memex.model.CreditJwtTokenResponse
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.infrastructure.ApiClient
import com.rendavia.credit.network.client.infrastructure.HttpResponse
import com.rendavia.credit.network.client.infrastructure.RequestConfig
import com.rendavia.credit.network.client.infrastructure.RequestMethod
import com.rendavia.credit.network.client.infrastructure.TypedBodyProvider
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json

/**
 * Open class with open suspend methods, so a subclass can replace any of the three calls; sending
 * and decoding are left to ApiClient.
 */
open class CreditScoreApi : ApiClient {

    /**
     * Lets ApiClient build its own client from an optional engine and configuration hook; the
     * serializer defaults to ApiClient.JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        clientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, engine, clientConfig, jsonSerializer)

    /**
     * Takes an already built HttpClient instead, so its engine and plugins are whatever the caller
     * set up.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * One logger per instance, used only for the debug trace at the start of each call.
     */
    private val logger = CreditLoggerHelper.getLogger()

    /**
     * Get Credit Score History
     * @return List<CreditScoreHistory>
     */
    open suspend fun getHistoricalCreditScores(
    ): List<CreditScoreHistory> {
        logger.log(LoggerType.DEBUG, "CreditScoreApi: getHistoricalCreditScores called")

        // An empty auth-name list plus requiresAuthentication false means this class attaches no
        // credentials to the GET.
        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = "/v1/creditScore/history",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )
        // Picked once so that the non-success branch and the catch block report the same code and
        // message.
        val fallbackCode = MinorErrorCode.FETCH_HISTORIC_CREDIT_SCORE_EXCEPTION_EFX
        try {
            val localVarResponse = request(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            )

            // Success is tested first so that 204 can be singled out: it carries no body, so
            // decoding is skipped and only a tag of the form UC-SDK:204 followed by the encoded
            // request path is logged.
            return when {
                localVarResponse.status.isSuccess() -> {
                    // Any other 2xx status is decoded as List<CreditScoreHistory>; a null body
                    // also becomes an empty list, so this method never returns null.
                    when (localVarResponse.status) {
                        HttpStatusCode.NoContent -> {
                            val statusCode = localVarResponse.status.value
                            val path = localVarResponse.request.url.encodedPath
                            WeldeRaAnalytics.log("UC-SDK:$statusCode:$path")
                            emptyList()
                        }

                        else -> HttpResponse(
                            localVarResponse,
                            TypedBodyProvider<List<CreditScoreHistory>>(typeInfo<List<CreditScoreHistory>>())
                        ).body() ?: emptyList()
                    }
                }

                else -> {
                    // Reading the error body can itself fail; runCatching keeps that inside, and
                    // the status description, such as Internal Server Error for 500, is logged in
                    // its place.
                    val errorBody = runCatching { localVarResponse.bodyAsText() }
                    val errorMessage = errorBody.getOrElse { localVarResponse.status.description }
                    val statusCode = localVarResponse.status.value
                    val errorMessageDescription = localVarResponse.status.description
                    val path = localVarResponse.request.url.encodedPath
                    // Logged before the 404 check, so 404 responses are reported too, e.g.
                    // UC-SDK:500:<path>:<body text> or UC-SDK:404:<path>:<body text>.
                    WeldeRaAnalytics.log("UC-SDK:$statusCode:$path:$errorMessage")
                    when (localVarResponse.status) {
                        // 404 is taken to mean no history and returns an empty list instead of
                        // throwing.
                        HttpStatusCode.NotFound -> emptyList()
                        else -> {
                            // The message uses the status description rather than the body, e.g.
                            // HTTP 503: Service Unavailable.
                            throw mapFeatureError(
                                Exception(
                                    "HTTP $statusCode: $errorMessageDescription"
                                ), fallbackCode, fallbackCode.message
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Network and decoding failures from request land here, and so does the exception
            // thrown just above, which therefore passes through mapFeatureError a second time.
            throw mapFeatureError(e, fallbackCode, fallbackCode.message)
        }
    }

    /**
     * Get Credit Score By Type
     * @param creditScoreType (optional)
     * @return String
     */
    open suspend fun getLatestCreditScoreByType(
        creditScoreType: String? = null
    ): String {
        logger.log(
            LoggerType.DEBUG,
            "CreditScoreApi: getLatestCreditScoreByType called with creditScoreType: $creditScoreType"
        )

        val localVariableAuthNames = listOf<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // A null or empty type calls the plain latest endpoint. Otherwise the value is put into
        // the path as given, e.g. ABC gives /v1/creditScore/latest/ABC.
        val localVariablePath = when {
            creditScoreType.isNullOrEmpty() -> "/v1/creditScore/latest"
            else -> "/v1/creditScore/latest/{creditScoreType}".replace(
                "{creditScoreType}",
                "$creditScoreType"
            )
        }
        val localVariableConfig = RequestConfig<Unit>(
            method = RequestMethod.GET,
            path = localVariablePath,
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )
        // This code is specific to this call, so its failures reach mapFeatureError under a
        // different code from the history and token calls.
        val fallbackCode = MinorErrorCode.FETCH_CREDIT_SCORE_BY_TYPE_EXCEPTION_EFX
        try {
            val localVarResponse = request(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            )

            // Status handling mirrors the history call. An empty string stands for no score on
            // 204, on a null body and on 404.
            return when {
                localVarResponse.status.isSuccess() -> {
                    when (localVarResponse.status) {
                        HttpStatusCode.NoContent -> {
                            val statusCode = localVarResponse.status.value
                            val path = localVarResponse.request.url.encodedPath
                            WeldeRaAnalytics.log("UC-SDK:$statusCode:$path")
                            ""
                        }

                        else -> HttpResponse(
                            localVarResponse,
                            TypedBodyProvider<String>(typeInfo<String>())
                        ).body() ?: ""
                    }
                }

                else -> {
                    // Same fallback as the history call: if the body cannot be read, the status
                    // description becomes the logged error text.
                    val errorBody = runCatching { localVarResponse.bodyAsText() }
                    val errorMessage = errorBody.getOrElse { localVarResponse.status.description }
                    val statusCode = localVarResponse.status.value
                    val errorMessageDescription = localVarResponse.status.description
                    val path = localVarResponse.request.url.encodedPath
                    WeldeRaAnalytics.log("UC-SDK:$statusCode:$path:$errorMessage")
                    when (localVarResponse.status) {
                        // A 404 yields an empty string, the same value a 204 gives, so callers
                        // cannot tell the two apart.
                        HttpStatusCode.NotFound -> ""
                        else -> {
                            throw mapFeatureError(
                                Exception(
                                    "HTTP $statusCode: $errorMessageDescription"
                                ), fallbackCode, fallbackCode.message
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Catches Throwable, unlike the other two methods, so Errors raised during the call
            // are mapped as well.
            throw mapFeatureError(e, fallbackCode, fallbackCode.message)
        }
    }

    /**
     * Generate OAuthToken
     *
     * @param response CreditJwtTokenResponse Model
     * @return [EquifaxAccessTokenResponse]
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun getOAuthToken(
        response: CreditJwtTokenResponse
    ): EquifaxAccessTokenResponse {
        logger.log(LoggerType.DEBUG, "CreditScoreApi: getOAuthToken called")

        val localVariableAuthNames = listOf<String>()
        // Form fields for a jwt-bearer grant. A missing vendorInfo, scope or key sends an empty
        // string rather than omitting the field, while jwtToken is sent as it is.
        val localVariableBody = Parameters.build {
            append("scope", response.vendorInfo?.scope.orEmpty())
            append("grant_type", "jwt-bearer")
            append("api_key", response.vendorInfo?.equifaxApiKey.orEmpty())
            append("client_assertion", response.jwtToken)
        }
        val localVariableQuery: MutableMap<String, List<String>> = mutableMapOf()
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        // No auth names or authentication flag are added; the JWT travels only in the
        // client_assertion form field.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.POST,
            path = "/oauth/token",
            headers = localVariableHeaders,
            query = localVariableQuery,
            requiresAuthentication = false
        )
        // This token-specific code is used both for the thrown non-success error and for failures
        // caught below.
        val fallbackCode = MinorErrorCode.FETCH_OAUTH_TOKEN_EXCEPTION_EFX
        try {
            // FormDataContent sends the parameters URL-encoded as
            // application/x-www-form-urlencoded instead of as JSON.
            val localVarResponse = request(
                localVariableConfig,
                FormDataContent(localVariableBody),
                localVariableAuthNames
            )

            return when {
                localVarResponse.status.isSuccess() -> {
                    when (localVarResponse.status) {
                        HttpStatusCode.NoContent -> {
                            val statusCode = localVarResponse.status.value
                            val path = localVarResponse.request.url.encodedPath
                            WeldeRaAnalytics.log("UC-SDK:$statusCode:$path")
                            // For 204, and likewise for a null body or 404 below, callers get a
                            // token response built with an empty string rather than an exception.
                            EquifaxAccessTokenResponse("")
                        }

                        else -> HttpResponse(
                            localVarResponse,
                            TypedBodyProvider<EquifaxAccessTokenResponse>(typeInfo<EquifaxAccessTokenResponse>())
                        ).body() ?: EquifaxAccessTokenResponse("")
                    }
                }

                else -> {
                    // Error text comes from the body when it can be read, otherwise from the
                    // status description, and is included in the analytics tag.
                    val errorBody = runCatching { localVarResponse.bodyAsText() }
                    val errorMessage = errorBody.getOrElse { localVarResponse.status.description }
                    val statusCode = localVarResponse.status.value
                    val errorMessageDescription = localVarResponse.status.description
                    val path = localVarResponse.request.url.encodedPath
                    WeldeRaAnalytics.log("UC-SDK:$statusCode:$path:$errorMessage")
                    when (localVarResponse.status) {
                        HttpStatusCode.NotFound -> {

                            // Not found is folded into the same empty token response as 204.
                            EquifaxAccessTokenResponse("")
                        }

                        else -> {
                            // Any other non-success status, such as 401 or 500, becomes an
                            // exception naming the status code and description.
                            throw mapFeatureError(
                                Exception(
                                    "HTTP $statusCode: $errorMessageDescription"
                                ), fallbackCode, fallbackCode.message
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Catches Exception only, so the error thrown above is mapped again here along with
            // any transport or decoding failure.
            throw mapFeatureError(e, fallbackCode, fallbackCode.message)
        }
    }
}
