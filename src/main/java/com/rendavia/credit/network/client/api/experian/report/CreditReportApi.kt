/*
 * Wraps three GET endpoints that return credit reports: one report by id, the latest report, and a
 * list of report metadata. Each method builds a RequestConfig with an empty body, no auth names
 * and requiresAuthentication = false, then sends it through the inherited ApiClient request. Each
 * method reads the response status the same way. A 204 or a 404 gives an empty result, any other
 * 2xx is decoded, and any other status is logged to analytics and thrown. Failures are passed
 * through mapFeatureError with a MinorErrorCode that belongs to that method, so callers get one
 * error code per endpoint.
 */
package com.rendavia.credit.network.client.api.experian.report

import com.rendavia.credit.network.client.api.experian.report.model.CreditReportMetaResponse
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.infrastructure.ApiClient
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
 * Open, and every method is open, so the class can be subclassed and its calls overridden.
 */
open class CreditReportApi: ApiClient {
    /**
     * Logs only the entry into each method; analytics logging of responses is done separately
     * inside each call.
     */
    private val logger = CreditLoggerHelper.getLogger()

    /**
     * Uses an HttpClient that the caller has already built, so the caller keeps control of its
     * engine and plugins.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * Lets ApiClient build the client from an optional engine and config hook; JSON uses
     * ApiClient.JSON_DEFAULT unless another Json is passed.
     */
    constructor(baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        getConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = ApiClient.JSON_DEFAULT)
            : super(baseUrl, engine, getConfig, jsonSerializer)

    /**
     * Returns the report body as raw text and does not parse it into a model.
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun getCreditReport(
        creditReportId: String,
    ): String {
        logger.log(LoggerType.INFO, "CreditReportApi: getCreditReportById for Experian")
        // No auth names are passed and requiresAuthentication is false, so this class adds no
        // credentials; any auth must come from the HttpClient itself.
        val localVariableAuthNames = emptyList<String>()
        val localVariableBody = EmptyContent
        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<String, List<String>>()
        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<String, String>()
        // The id is put into the path as given, with no encoding here; for example, "abc" becomes
        // "/v2/credit/reports/abc".
        val localVariableConfig =
            RequestConfig<Any?>(
                RequestMethod.GET,
                "/v2/credit/reports/{creditReportId}".replace(
                    "{creditReportId}",
                    creditReportId
                ),
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )
        // Every Throwable raised in this block is caught below and mapped, including the one
        // thrown for an error status.
        return try {
            val localVarResponse = request(
                localVariableConfig,
                localVariableBody,
                localVariableAuthNames
            )

            when {
                // A 204 has no body to decode, so it is logged as "UC-SDK:<status>:<path>" and
                // returns an empty string.
                localVarResponse.status.isSuccess() -> if (localVarResponse.status == HttpStatusCode.NoContent) {
                    WeldeRaAnalytics.log("UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}")
                    ""
                } else {
                    // For any other 2xx, the response is wrapped so that its body is read as a
                    // String through the given type info.
                    com.rendavia.credit.network.client.infrastructure.HttpResponse(
                        localVarResponse,
                        TypedBodyProvider<String>(typeInfo<String>())
                    ).body()
                }

                else -> {
                    // Reading the error body can fail. In that case the status description, such
                    // as "Internal Server Error", is logged instead, so the log line is still
                    // written.
                    val bodyResult =
                        runCatching { localVarResponse.bodyAsText() }
                            .getOrElse { localVarResponse.status.description }
                    WeldeRaAnalytics.log(
                        "UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}:${bodyResult}"
                    )
                    // Only 404 is handled quietly; every other non-2xx status ends in an
                    // exception.
                    when (localVarResponse.status) {
                        // A missing report returns "", the same as a 204, so callers cannot tell
                        // "not found" from "no content".
                        HttpStatusCode.NotFound -> ""

                        else -> {
                            // Because this throw is inside the try, the catch below passes it
                            // through mapFeatureError again, using the same code.
                            throw mapFeatureError(
                                Exception("HTTP ${localVarResponse.status.value}: ${localVarResponse.status.description}"),
                                MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_EXP,
                                MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_EXP.message
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Turns any failure, including network errors and body-decoding errors, into an error
            // tagged FETCH_CREDIT_REPORT_EXCEPTION_EXP.
            val mapped = mapFeatureError(
                e,
                MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_EXP,
                MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_EXP.message
            )
            throw mapped
        }
    }

    /**
     * Fetches the newest report, optionally filtered by product config, and handles status codes
     * like getCreditReport but tags failures with FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP.
     */
    open suspend fun getLatestCreditReportByType(
        productConfigId: String? = null,
    ): String {
        logger.log(LoggerType.DEBUG, "CreditReportApi: getLatestCreditReportByType called with productConfigId: $productConfigId")
        val localVariableAuthNames = emptyList<String>()
        val localVariableBody = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<String, List<String>>()
        // A null filter leaves the parameter out entirely; "id1" is sent as product_config_id=id1.
        if (productConfigId != null) {
            localVariableQuery["product_config_id"] = listOf("$productConfigId")
        }

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<String, String>()

        val localVariableConfig =
            RequestConfig<Any?>(
                RequestMethod.GET,
                "/v2/credit/reports",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )
        // Like getCreditReport, this catches Throwable, so every failure leaves the method as a
        // mapped error.
        return try {
            val localVarResponse =
                request(localVariableConfig, localVariableBody, localVariableAuthNames)
            when {
                localVarResponse.status.isSuccess() -> if (localVarResponse.status == HttpStatusCode.NoContent) {
                    WeldeRaAnalytics.log("UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}")
                    ""
                } else {
                    com.rendavia.credit.network.client.infrastructure.HttpResponse(
                        localVarResponse,
                        TypedBodyProvider<String>(typeInfo<String>())
                    ).body()
                }
                else -> {
                    val bodyResult =
                        runCatching { localVarResponse.bodyAsText() }.getOrElse { localVarResponse.status.description }
                    WeldeRaAnalytics.log("UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}:${bodyResult}")
                    when(localVarResponse.status) {
                        // A 404 returns an empty string rather than an error.
                        HttpStatusCode.NotFound -> ""
                        else -> {
                            throw mapFeatureError(
                                Exception("HTTP ${localVarResponse.status.value}: ${localVarResponse.status.description}"),
                                MinorErrorCode.FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP,
                                MinorErrorCode.FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP.message
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            val mapped = mapFeatureError(
                e,
                MinorErrorCode.FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP,
                MinorErrorCode.FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EXP.message
            )
            throw mapped
        }
    }

    /**
     * Returns parsed metadata for reports that match the optional filters, and an empty
     * CreditReportMetaResponse when there is nothing to return.
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun listCreditReportAbstracts(
        productConfigId: String? = null,
        reportDate: String? = null,
        reportBetween: String? = null,
        latestOnly: Boolean? = null,
        reportRead: Boolean? = null,
    ): CreditReportMetaResponse {
        logger.log(LoggerType.DEBUG, "CreditReportApi: listCreditReportAbstracts called")
        val localVariableAuthNames = emptyList<String>()
        val localVariableBody = EmptyContent

        val localVariableQuery: MutableMap<kotlin.String, List<kotlin.String>> = mutableMapOf<String, List<String>>()
        // Each filter is added only when it is non-null, as a single-value list; unset filters are
        // left out of the URL.
        if (productConfigId != null) {
            localVariableQuery["product_config_id"] = listOf("$productConfigId")
        }
        if (reportDate != null) {
            localVariableQuery["report_date"] = listOf("$reportDate")
        }
        if (reportBetween != null) {
            localVariableQuery["report_between"] = listOf("$reportBetween")
        }
        // Booleans are turned into text by string templates; latestOnly = true is sent as
        // latest_only=true.
        if (latestOnly != null) {
            localVariableQuery["latest_only"] = listOf("$latestOnly")
        }
        if (reportRead != null) {
            localVariableQuery["report_read"] = listOf("$reportRead")
        }

        val localVariableHeaders: MutableMap<kotlin.String, kotlin.String> = mutableMapOf<String, String>()

        val localVariableConfig =
            RequestConfig<Any?>(
                RequestMethod.GET,
                "/v2/credit/reports/meta",
                query = localVariableQuery,
                headers = localVariableHeaders,
                requiresAuthentication = false,
            )
        // Unlike the other two methods, the catch here takes only Exception, so an Error such as
        // OutOfMemoryError is rethrown without mapping.
        return try {
            val localVarResponse =
                request(localVariableConfig, localVariableBody, localVariableAuthNames)

            when {
                localVarResponse.status.isSuccess() -> if (localVarResponse.status == HttpStatusCode.NoContent) {
                    WeldeRaAnalytics.log("UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}")
                    // A 204 returns a default-built response, so callers always get a non-null
                    // object.
                    CreditReportMetaResponse()
                } else {
                    // A 2xx with content is deserialized into CreditReportMetaResponse with the
                    // client's Json settings.
                    com.rendavia.credit.network.client.infrastructure.HttpResponse(
                        localVarResponse,
                        TypedBodyProvider<CreditReportMetaResponse>(typeInfo<CreditReportMetaResponse>())
                    ).body()
                }
                else -> {
                    val bodyResult =
                        runCatching { localVarResponse.bodyAsText() }.getOrElse { localVarResponse.status.description }
                    WeldeRaAnalytics.log("UC-SDK:${localVarResponse.status.value}:${localVarResponse.request.url.encodedPath}:${bodyResult}")
                    when(localVarResponse.status) {
                        // A 404 also returns a default-built CreditReportMetaResponse instead of
                        // throwing.
                        HttpStatusCode.NotFound -> CreditReportMetaResponse()
                        else -> {
                            // The same throw-then-map pattern as above, with
                            // FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP.
                            throw mapFeatureError(
                                Exception("HTTP ${localVarResponse.status.value}: ${localVarResponse.status.description}"),
                                MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP,
                                MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP.message
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Both decoding failures and the error thrown above end up here and are tagged
            // FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP.
            val mapped = mapFeatureError(
                e,
                MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP,
                MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EXP.message
            )
            throw mapped
        }
    }
}
