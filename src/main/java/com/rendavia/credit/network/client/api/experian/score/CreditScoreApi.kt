package com.rendavia.credit.network.client.api.experian.score

import com.rendavia.credit.network.client.api.experian.score.model.ExperianCreditScoreResponse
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
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json

/**
 * Ktor API client for Experian Credit Score GET endpoints.
 * No POST requests.
 */
open class CreditScoreApi : ApiClient {
    private val logger = CreditLoggerHelper.getLogger()
    
    /**
     * @param baseUrl The base URL for the API
     * @param httpClient The HTTP client to use
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * Constructor with default parameters
     * @param baseUrl The base URL for the API, with a default value
     * @param engine Optional custom HttpClientEngine
     * @param config Optional configuration block for the HttpClient
     * @param jsonSerializer The JSON serializer to use
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        config: (HttpClientConfig<*>.() -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT
    ) : super(baseUrl, engine, config, jsonSerializer)

    /**
     * GET Experian Latest Credit Scores (latest_only=true) with optional factors/ingredients.
     * @param includeFactors If true, include factors in the response.
     * @param includeIngredients If true, include ingredients in the response.
     * @return the raw response body, or an empty string on 204 No Content or 404 Not Found
     */
    open suspend fun getLatestCreditScores(
        includeFactors: Boolean = false,
        includeIngredients: Boolean = false
    ): String {
        val exceptionEnum = MinorErrorCode.FETCH_CREDIT_SCORE_EXCEPTION_EXP
        logger.log(LoggerType.INFO, "CreditScoreApi: getLatestCreditScores for Experian")
        // Boolean.toString() sends the flags as the literal strings "true" or "false".
        val requestConfig = RequestConfig<Unit>(
            RequestMethod.GET,
            "/v2/credit/scores",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "include_factors" to listOf(includeFactors.toString()),
                "include_ingredients" to listOf(includeIngredients.toString()),
                "latest_only" to listOf("true")
            ),
            requiresAuthentication = false
        )
        try {
            val response = request(requestConfig, EmptyContent, emptyList())
            val result: String? = if (response.status.isSuccess()) {
                // 204 counts as success but has no body to decode, so it becomes null and then the
                // empty-string result.
                if (response.status == HttpStatusCode.NoContent) {
                    // The analytics event has the form "UC-SDK:<status>:<path>", for example
                    // "UC-SDK:204:" followed by the encoded request path.
                    WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}")
                    null
                } else {
                    HttpResponse<String>(response, TypedBodyProvider(typeInfo<String>())).body()
                }
            } else {
                // Reading the error body can itself fail. runCatching keeps that failure from
                // replacing the HTTP error, and the status description is logged in its place.
                val errorBody = runCatching { response.bodyAsText() }.getOrElse { response.status.description }
                // Same event form as the 204 case, with the error text added after a third colon.
                // It may be the whole response body.
                WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}:$errorBody")
                // 404 is treated as "no data" rather than an error
                if (response.status != HttpStatusCode.NotFound) {
                    throw mapFeatureError(
                        Exception("HTTP ${response.status.value}: ${response.status.description}"),
                        exceptionEnum,
                        exceptionEnum.message
                    )
                }
                // Only a 404 reaches this point, because every other error status has already
                // thrown.
                null
            }
            // 204 and 404 both give "", so callers cannot tell "no data" apart from a 2xx response
            // whose body is empty.
            return result ?: ""
        } catch (e: Exception) {
            // This also catches the exception thrown for a non-404 error status above, so that
            // exception passes through mapFeatureError a second time. It also catches any failure
            // in the request or in decoding the body.
            throw mapFeatureError(e, exceptionEnum, exceptionEnum.message)
        }
    }

    /**
     * GET Experian Credit Score History (latest_only=false) with optional factors/ingredients.
     * @param includeFactors If true, include factors in the response.
     * @param includeIngredients If true, include ingredients in the response.
     * @return ExperianCreditScoreResponse, empty on 204 No Content or 404 Not Found
     */
    open suspend fun getCreditScoreHistory(
        includeFactors: Boolean = false,
        includeIngredients: Boolean = false
    ): ExperianCreditScoreResponse {
        val exceptionEnum = MinorErrorCode.FETCH_CREDIT_SCORE_HISTORY_EXCEPTION_EXP
        logger.log(LoggerType.INFO, "CreditScoreApi: getCreditScoreHistory for Experian")
        // Same endpoint and query as getLatestCreditScores, except latest_only is "false". This
        // method has its own history error code.
        val requestConfig = RequestConfig<Unit>(
            RequestMethod.GET,
            "/v2/credit/scores",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "include_factors" to listOf(includeFactors.toString()),
                "include_ingredients" to listOf(includeIngredients.toString()),
                "latest_only" to listOf("false")
            ),
            requiresAuthentication = false
        )
        try {
            val response = request(requestConfig, EmptyContent, emptyList())
            // A 2xx body other than 204 is decoded straight into ExperianCreditScoreResponse. A
            // decoding failure is caught below and mapped with the history error code.
            val result: ExperianCreditScoreResponse? = if (response.status.isSuccess()) {
                if (response.status == HttpStatusCode.NoContent) {
                    WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}")
                    null
                } else {
                    HttpResponse<ExperianCreditScoreResponse>(
                        response,
                        TypedBodyProvider(typeInfo<ExperianCreditScoreResponse>())
                    ).body()
                }
            } else {
                val errorBody = runCatching { response.bodyAsText() }.getOrElse { response.status.description }
                WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}:$errorBody")
                // 404 is treated as "no data" rather than an error
                if (response.status != HttpStatusCode.NotFound) {
                    throw mapFeatureError(
                        Exception("HTTP ${response.status.value}: ${response.status.description}"),
                        exceptionEnum,
                        exceptionEnum.message
                    )
                }
                null
            }
            // "No data" (204 or 404) becomes a default-constructed response instead of null.
            return result ?: ExperianCreditScoreResponse()
        } catch (e: Exception) {
            throw mapFeatureError(e, exceptionEnum, exceptionEnum.message)
        }
    }

    /**
     * GET Experian Credit Scores with Factors (always true), optionally latest_only.
     * @param latestOnly If true, only the latest score is returned.
     * @return ExperianCreditScoreResponse, empty on 204 No Content or 404 Not Found
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun getCreditScoresWithFactors(
        latestOnly: Boolean = false
    ): ExperianCreditScoreResponse {
        // This reuses the error code from getLatestCreditScores, so failures from both methods are
        // reported the same way.
        val exceptionEnum = MinorErrorCode.FETCH_CREDIT_SCORE_EXCEPTION_EXP
        logger.log(LoggerType.INFO, "CreditScoreApi: getCreditScoresWithFactors for Experian")
        // include_ingredients is also always sent as "true", not only include_factors. Only
        // latest_only follows the parameter.
        val requestConfig = RequestConfig<Unit>(
            RequestMethod.GET,
            "/v2/credit/scores",
            headers = mutableMapOf(),
            query = mutableMapOf(
                "include_factors" to listOf("true"),
                "include_ingredients" to listOf("true"),
                "latest_only" to listOf(latestOnly.toString())
            ),
            requiresAuthentication = false
        )
        try {
            val response = request(requestConfig, EmptyContent, emptyList())
            val result: ExperianCreditScoreResponse? = if (response.status.isSuccess()) {
                if (response.status == HttpStatusCode.NoContent) {
                    WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}")
                    null
                } else {
                    HttpResponse<ExperianCreditScoreResponse>(
                        response,
                        TypedBodyProvider(typeInfo<ExperianCreditScoreResponse>())
                    ).body()
                }
            } else {
                val errorBody = runCatching { response.bodyAsText() }.getOrElse { response.status.description }
                WeldeRaAnalytics.log("UC-SDK:${response.status.value}:${response.request.url.encodedPath}:$errorBody")
                // 404 is treated as "no data" rather than an error
                if (response.status != HttpStatusCode.NotFound) {
                    throw mapFeatureError(
                        Exception("HTTP ${response.status.value}: ${response.status.description}"),
                        exceptionEnum,
                        exceptionEnum.message
                    )
                }
                null
            }
            // As in the other methods, 204 and 404 produce a default-constructed response.
            return result ?: ExperianCreditScoreResponse()
        } catch (e: Exception) {
            throw mapFeatureError(e, exceptionEnum, exceptionEnum.message)
        }
    }
}
