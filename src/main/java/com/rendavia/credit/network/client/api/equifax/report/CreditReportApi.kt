/*
 * Wraps four GET endpoints of the credit-report service as suspend calls on top of ApiClient. Each
 * method builds a RequestConfig with an empty body, query and header map, and sends it through the
 * inherited request. It then sorts the response by status. A 204 or 404 becomes an empty result
 * (an empty string, an empty list or a default CreditReport), and other 2xx bodies are
 * deserialized into the return type. Any other status is logged to analytics and thrown as an
 * error mapped with the method's own MinorErrorCode. Exceptions raised during the call are mapped
 * with that same code, so each method reports failures under one code.
 */
package com.rendavia.credit.network.client.api.equifax.report

import com.rendavia.credit.network.client.api.equifax.report.model.CreditReport
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.exception.MinorErrorCode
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
 * Prefix of every analytics entry written here; entries take the form TAG:status:encodedPath for
 * 204 and TAG:status:encodedPath:message for failed statuses, for example UC-SDK:404 followed by
 * the path and the error body.
 */
private const val TAG: kotlin.String = "UC-SDK"

open class CreditReportApi : ApiClient {

    /**
     * Logger used by getCreditReport, getLatestCreditReportByType and listCreditReportAbstracts;
     * printCreditReport writes nothing to it.
     */
    private val logger = CreditLoggerHelper.getLogger()

    /**
     * Uses an HttpClient supplied by the caller, whose engine and configuration stay under the
     * caller's control.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * Every argument has a default, so a no-argument call targets a fixed base URL, lets ApiClient
     * choose the engine and parses JSON with JSON_DEFAULT.
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        httpConfig: (HttpClientConfig<*>.() -> Unit)? = null,
        jsonSerializer: Json = JSON_DEFAULT,
    ) : super(baseUrl, engine, httpConfig, jsonSerializer)

    /**
     * Get credit report by id
     *
     * @return the report body, or an empty string when there is no content or it was not found
     */
    open suspend fun getCreditReport(optIns: String): kotlin.String {
        // The same code is used both for non-2xx statuses and for exceptions caught below, so
        // callers see FETCH_CREDIT_REPORT_EXCEPTION_EFX either way.
        val minorCode = MinorErrorCode.FETCH_CREDIT_REPORT_EXCEPTION_EFX
        logger.log(LoggerType.INFO, "CreditReportApi: getCreditReportById")
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        // The id is placed into the path exactly as passed: optIns "abc" gives
        // /v1/creditReport/abc.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v1/creditReport/{creditReportId}".replace("{creditReportId}", optIns),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return try {
            val localVariableResponse =
                request(
                    localVariableConfig,
                    localVariableBody,
                    emptyList()
                )

            when {
                // Any 2xx status lands here; 204 is split out because it carries no body to
                // deserialize.
                localVariableResponse.status.isSuccess() -> {
                    // Other 2xx bodies are read as a String through TypedBodyProvider, and a null
                    // body also becomes an empty string.
                    when (localVariableResponse.status) {
                        HttpStatusCode.NoContent -> {
                            // A 204 is logged without a message and answered with an empty string,
                            // the same value a 404 gets, so callers cannot tell the two apart.
                            WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}")
                            ""
                        }

                        else -> HttpResponse(localVariableResponse, TypedBodyProvider<kotlin.String>(typeInfo<kotlin.String>())).body() ?: ""
                    }
                }

                else -> {
                    // The error body is read only for the analytics entry; if reading it throws,
                    // the status description such as Not Found is logged instead.
                    val msg =
                        try {
                            localVariableResponse.bodyAsText()
                        } catch (_: Throwable) {
                            localVariableResponse.status.description
                        }

                    WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}:$msg")
                    when (localVariableResponse.status) {
                        // A 404 means no report and returns an empty string; every other non-2xx
                        // status throws an error whose message carries only the status code and
                        // description, not the body.
                        HttpStatusCode.NotFound -> ""
                        else -> throw mapFeatureError(
                            Exception("HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"),
                            minorCode,
                            minorCode.message
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // Catching Throwable also catches the error thrown above for a non-404 status, so it
            // passes through mapFeatureError a second time; failures from request or from reading
            // the body are mapped here as well.
            throw mapFeatureError(t, minorCode, minorCode.message)
        }
    }

    /**
     * Get latest credit report by type
     *
     * @param type Report type; when null or empty the latest report is requested without a type
     * @return the report body, or an empty string when there is no content or it was not found
     */
    open suspend fun getLatestCreditReportByType(type: kotlin.String?): kotlin.String {
        // A separate minor code lets errors from this call be told apart from those of
        // getCreditReport.
        val minorCode = MinorErrorCode.FETCH_CREDIT_REPORT_BY_TYPE_EXCEPTION_EFX
        logger.log(
            LoggerType.DEBUG,
            "CreditReportApi: getLatestCreditReportByType called with reportType: $type"
        )
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()
        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
        // A null or empty type selects the untyped path: null or "" gives /v1/creditReport/latest,
        // while "X" gives /v1/creditReport/latest/X.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            if (type != null && type.isNotEmpty()) "/v1/creditReport/latest/{reportType}".replace("{reportType}", type) else "/v1/creditReport/latest",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )
        return try {
            val localVariableResponse =
                request(localVariableConfig, localVariableBody, emptyList())
            // Status handling matches getCreditReport: 204 and 404 give an empty string, other 2xx
            // bodies are read as a String, and other statuses are logged with their body and
            // thrown.
            when {
                localVariableResponse.status.isSuccess() -> {
                    when (localVariableResponse.status) {
                        HttpStatusCode.NoContent -> {
                            WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}")
                            ""
                        }
                        else -> HttpResponse(localVariableResponse, TypedBodyProvider<kotlin.String>(typeInfo<kotlin.String>())).body() ?: ""
                    }
                }
                else -> {
                    // Falls back to the status description when the body cannot be read, so the
                    // analytics entry always has a message part.
                    val msg = try { localVariableResponse.bodyAsText() } catch (_: Throwable) { localVariableResponse.status.description }
                    WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}:$msg")
                    when (localVariableResponse.status) {
                        HttpStatusCode.NotFound -> ""
                        else -> throw mapFeatureError(Exception("HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"), minorCode, minorCode.message)
                    }
                }
            }
        } catch (t: Throwable) {
            // Like getCreditReport, this catches Throwable, so the status error thrown above is
            // mapped again with the same minor code.
            throw mapFeatureError(t, minorCode, minorCode.message)
        }
    }

    /**
     * List credit reports
     *
     * @return List<CreditReportAbstract>, empty when there is no content or it was not found
     */
    open suspend fun listCreditReportAbstracts(): List<CreditReportAbstract> {
        val minorCode = MinorErrorCode.FETCH_CREDIT_REPORT_LIST_EXCEPTION_EFX
        logger.log(LoggerType.DEBUG, "CreditReportApi: listCreditReportAbstracts called")
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()
        // Requests all abstracts from the fixed path /v1/creditReport; the query map stays empty,
        // so no filter or paging parameters are sent.
        val localVariableConfig = RequestConfig<Any?>(
            RequestMethod.GET,
            "/v1/creditReport",
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )
        return try {
            val localVariableResponse =
                request(
                    localVariableConfig,
                    localVariableBody,
                    emptyList()
                )
            when {
                // 2xx bodies are deserialized as a List of CreditReportAbstract; a 204 and a null
                // body both give an empty list.
                localVariableResponse.status.isSuccess() -> when (localVariableResponse.status) {
                    HttpStatusCode.NoContent -> {
                        WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}")
                        emptyList()
                    }

                    else -> HttpResponse(localVariableResponse, TypedBodyProvider<List<CreditReportAbstract>>(typeInfo<List<CreditReportAbstract>>())).body() ?: emptyList()
                }
                else -> {
                    val msg =
                        try {
                            localVariableResponse.bodyAsText()
                        } catch (_: Throwable) {
                            localVariableResponse.status.description
                        }
                    // The entry includes the error body, or the status description when the body
                    // could not be read.
                    WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}:$msg")
                    when (localVariableResponse.status) {
                        // HTTP 404 is not treated as an error
                        HttpStatusCode.NotFound -> emptyList()
                        else -> throw mapFeatureError(
                            Exception("HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"),
                            minorCode,
                            minorCode.message
                        )
                    }
                }
            }
        } catch (t: Exception) {
            // Only Exception is caught here, unlike the first two methods, which catch Throwable;
            // an Error from the call therefore propagates without being mapped.
            throw mapFeatureError(t, minorCode, minorCode.message)
        }
    }

    /**
     * Get credit report for printing
     *
     * @param creditReportId This is the unique identifier of credit report
     * @return CreditReport, an empty one when there is no content or it was not found
     */
    @Throws(FeatureBaseAPIResponseException::class)
    open suspend fun printCreditReport(creditReportId: kotlin.String): CreditReport {
        // This method logs nothing through the logger; its only traces are the analytics entries
        // for 204 and failed statuses.
        val minorCode = MinorErrorCode.PRINT_CREDIT_REPORT_LIST_EXCEPTION_EFX
        val localVariableBody = EmptyContent
        val localVariableQuery = mutableMapOf<kotlin.String, List<kotlin.String>>()

        val localVariableHeaders = mutableMapOf<kotlin.String, kotlin.String>()

        // An id of "r1" gives /v1/creditReport/r1/print; toString on a String returns the same
        // value, so the id is inserted unchanged.
        val localVariableConfig = RequestConfig<Any?>(
            method = RequestMethod.GET,
            path = "/v1/creditReport/{creditReportId}/print".replace(
                "{creditReportId}",
                creditReportId.toString()
            ),
            query = localVariableQuery,
            headers = localVariableHeaders,
            requiresAuthentication = false,
        )

        return try {
            val localVariableResponse =
                request(localVariableConfig, localVariableBody, emptyList())

            when {
                localVariableResponse.status.isSuccess() ->
                    when (localVariableResponse.status) {
                        // A 204 yields a default-constructed CreditReport, as do a null body and a
                        // 404, so an empty report and a missing one look the same to callers.
                        HttpStatusCode.NoContent -> {
                            WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}")
                            CreditReport()
                        }

                        else -> HttpResponse(localVariableResponse, TypedBodyProvider<CreditReport>(typeInfo<CreditReport>())).body() ?: CreditReport()
                    }

                else -> {
                    // Reading the body can itself fail, in which case the status description is
                    // logged instead.
                    val msg =
                        try {
                            localVariableResponse.bodyAsText()
                        } catch (_: Throwable) {
                            localVariableResponse.status.description
                        }

                    WeldeRaAnalytics.log("$TAG:${localVariableResponse.status.value}:${localVariableResponse.request.url.encodedPath}:$msg")
                    when (localVariableResponse.status) {
                        HttpStatusCode.NotFound -> CreditReport()
                        else -> throw mapFeatureError(
                            Exception("HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"),
                            minorCode,
                            minorCode.message
                        )
                    }
                }
            }
        } catch (t: Exception) {
            // Catches Exception, so the status error thrown above is mapped again under
            // PRINT_CREDIT_REPORT_LIST_EXCEPTION_EFX if it is an Exception; the @Throws annotation
            // declares FeatureBaseAPIResponseException to callers outside Kotlin.
            throw mapFeatureError(t, minorCode, minorCode.message)
        }
    }
}
