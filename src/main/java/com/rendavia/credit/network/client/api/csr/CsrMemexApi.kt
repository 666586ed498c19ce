/*
 * Calls a credit-data HTTP service: refreshes a score and report, reads next-pull eligibility, a
 * credit token, the latest, a specific or the historical report data, and fetches document
 * templates. Each API method builds a header map, a RequestConfig and a path, sends it through the
 * inherited request call, then maps the response status to a decoded body or an exception. All of
 * these methods handle status the same way: a 2xx response is decoded, a 504 is read as raw text,
 * and anything else is parsed as a structured error. Templates take two steps: getTemplateUrl asks
 * the API for a presigned URL, and getTemplateContent downloads that URL with a separate client;
 * fetchTemplate chains the two. The logger and the second client are created once per instance and
 * shared by every call.
 */
package com.rendavia.credit.network.client.api.csr

import com.rendavia.credit.network.client.api.csr.model.CSRData
import com.rendavia.credit.network.client.api.csr.model.RefreshBureauType
import com.rendavia.credit.network.client.api.csr.model.RefreshEligibility
import com.rendavia.credit.network.client.api.csr.model.RefreshRequest
import com.rendavia.credit.network.client.api.csr.model.RefreshResponse
import com.rendavia.credit.network.client.api.csr.model.TemplateUrlResponse
import com.rendavia.credit.network.client.api.memex.model.CreditJwtTokenResponse
import com.rendavia.credit.network.client.exception.ExceptionType
import com.rendavia.credit.network.client.exception.FeatureBaseAPIResponseException
import com.rendavia.credit.network.client.exception.FeatureException
import com.rendavia.credit.network.client.exception.MajorErrorCode
import com.rendavia.credit.network.client.exception.MinorErrorCode
import com.rendavia.credit.network.client.exception.mapFeatureError
import com.rendavia.credit.network.client.infrastructure.ApiClient
import com.rendavia.credit.network.client.infrastructure.HttpResponse as TypedHttpResponse
import com.rendavia.credit.network.client.infrastructure.RequestConfig
import com.rendavia.credit.network.client.infrastructure.RequestMethod
import com.rendavia.credit.network.client.infrastructure.TypedBodyProvider
import com.rendavia.credit.network.client.infrastructure.parseStructuredErrorResponse
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.network.client.models.Bureau
import com.rendavia.itps.kmp.core.logging.LoggerType
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.reflect.typeInfo
import kotlinx.serialization.json.Json

/**
 * The class is open, but its methods are not, so a subclass can add members but cannot override
 * these calls.
 */
open class CsrMemexApi : ApiClient {
    /**
     * Builds its own client from an optional engine and configuration hook, with JSON_DEFAULT
     * unless another serializer is passed.
     */
    constructor(
        baseUrl: String = "https://api.uat.equifax.com/personal/consumer-data-suite",
        engine: HttpClientEngine? = null,
        httpClientConfig: ((HttpClientConfig<*>) -> Unit)? = null,
        jsonSerializer: Json = JSON_DEFAULT,
    ) : super(baseUrl, engine, httpClientConfig, jsonSerializer)

    /**
     * Reuses a caller-supplied HttpClient, so any plugins and auth set up on that client apply to
     * every request below.
     */
    constructor(baseUrl: String, httpClient: HttpClient) : super(baseUrl, httpClient)

    /**
     * Shared by every method to log entry at INFO level before each request is built.
     */
    private val logger = CreditLoggerHelper.getLogger()

    /**
     * Separate HTTP client for S3 HTTPS requests (presigned URLs).
     * No auth headers - just basic with ContentNegotiation for JSON responses.
     */
    private val s3HttpClient =
        HttpClient {
            // This client is built without the constructor's engine, config hook or client, so
            // none of their settings reach presigned-URL downloads.
            install(ContentNegotiation) {
                // Uses the same JSON_DEFAULT settings as the constructor's default serializer, so
                // decoding behaves the same on both clients.
                json(JSON_DEFAULT)
            }
        }

    /**
     * Creates headers map with required X-NLOK-Trace-ID
     */
    private fun createHeadersWithTraceId(
        traceId: String,
        additionalHeaders: Map<String, String> = emptyMap(),
    ): Map<String, String> {
        // The trace ID is put after the extra headers, so it wins on a key clash; for example,
        // additionalHeaders containing X-NLOK-Trace-ID = "a" with traceId "b" yields "b".
        return buildMap {
            putAll(additionalHeaders)
            put("X-NLOK-Trace-ID", traceId)
        }
    }

    @Throws(FeatureBaseAPIResponseException::class, FeatureException::class)
    suspend fun refresh(
        refreshRequest: RefreshRequest,
        traceId: String,
    ): RefreshResponse {
        logger.log(LoggerType.INFO, "CsrMemexApi: refresh called with request: " + refreshRequest)

        // Only the trace ID header is sent; the body's content type is left to the request
        // machinery.
        val localVariableHeaders = createHeadersWithTraceId(traceId)
        // This is the only endpoint here marked requiresAuthentication = true; every GET below
        // passes false.
        val localVariableConfig =
            RequestConfig(
                RequestMethod.POST,
                "/credit/refresh",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = true,
                body = refreshRequest,
            )
        // The same object is set as the config body and passed as the explicit body argument to
        // request.
        val localVariableBody = refreshRequest
        val localVariableResponse =
            request(
                localVariableConfig,
                localVariableBody,
                emptyList(),
            )
        // These codes tag every exception thrown below, so a caller can tell a refresh failure
        // from the other calls' failures.
        val majorErrorCode = MajorErrorCode.CREDIT_REFRESH_SCORE_AND_REPORT
        val minorErrorCode = MinorErrorCode.REFRESH_CSR_DATA_EXCEPTION

        // The branch order matters: success is tested first, 504 is taken out before the generic
        // path, and everything else falls to structured error parsing.
        return when {
            // Any 2xx status is a success; the body is decoded lazily through TypedBodyProvider
            // using the reified type information for RefreshResponse.
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<RefreshResponse>(typeInfo<RefreshResponse>()),
                ).body()
            // Comparing numeric values matches any 504, whatever HttpStatusCode instance the
            // response carries.
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        // If reading the body fails, the message falls back to the status line,
                        // e.g. "HTTP 504: Gateway Timeout".
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                // Only the minor code is attached here, marked as TIMEOUT_ERROR with the numeric
                // status so callers can treat it as retryable time-outs.
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                // The error body is split into a title and a detail; the title becomes the
                // exception message and the detail is carried as the server error code.
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(
                        localVariableResponse,
                    )
                // Positional arguments follow the same order as the named ones used in the later
                // methods: major, minor, message, server code.
                throw FeatureException(
                    majorErrorCode,
                    minorErrorCode,
                    serverErrorTitle,
                    serverErrorDetail,
                )
            }
        }
    }

    /**
     * Returns next-pull eligibility grouped by Bureau; the response's object keys must decode to
     * Bureau values or body decoding fails.
     */
    suspend fun getNextPullDate(traceId: String): Map<Bureau, List<RefreshEligibility>> {
        logger.log(LoggerType.INFO, "CsrMemexApi: get next pull date called")

        // Besides the trace ID, this GET sends a JSON Content-Type header even though it has no
        // body.
        val localVariableHeaders =
            createHeadersWithTraceId(
                traceId,
                mapOf("Content-Type" to "application/json"),
            )
        // RequestConfig<Unit> with a null body below marks a request that carries no payload.
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/nextPullDate",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )

        // The explicit Unit type argument is needed because the null body gives the compiler
        // nothing to infer from.
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        // Failures here are tagged as next-pull-date errors.
        val majorErrorCode = MajorErrorCode.CREDIT_NEXT_PULL_DATE
        val minorErrorCode = MinorErrorCode.FETCH_NEXT_PULL_DATE_EXCEPTION

        // Same three-way status mapping as refresh, with a map of lists as the decoded success
        // type.
        return when {
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<Map<Bureau, List<RefreshEligibility>>>(
                        typeInfo<Map<Bureau, List<RefreshEligibility>>>(),
                    ),
                ).body()
            // A 504 becomes a TIMEOUT_ERROR carrying the raw body text, or the status line if the
            // body cannot be read.
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                // Any other non-2xx status is parsed as a structured error and thrown as a
                // FeatureException.
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                throw FeatureException(majorErrorCode, minorErrorCode, serverErrorTitle, serverErrorDetail)
            }
        }
    }

    /**
     * Fetches a credit JWT for one bureau; unlike the other GETs it takes no trace ID, so no trace
     * header is sent.
     */
    @Throws(FeatureBaseAPIResponseException::class, FeatureException::class)
    suspend fun getCreditToken(bureau: Bureau): CreditJwtTokenResponse {
        logger.log(LoggerType.INFO, "CsrMemexApi: get credit token for bureau: " + bureau)

        // The bureau travels as a header named "bureau" holding the value's name, not as a query
        // parameter.
        val localVariableHeaders = mutableMapOf("bureau" to bureau.name)
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/token",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        // These codes are attached to every failure thrown from this method.
        val majorErrorCode = MajorErrorCode.CREDIT_NEXT_PULL_DATE
        val minorErrorCode = MinorErrorCode.FETCH_JWT_TOKEN_EXCEPTION

        return when {
            // A 2xx response is decoded into CreditJwtTokenResponse; other statuses follow the
            // same timeout and structured-error branches as the methods above.
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<CreditJwtTokenResponse>(typeInfo<CreditJwtTokenResponse>()),
                ).body()
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                throw FeatureException(majorErrorCode, minorErrorCode, serverErrorTitle, serverErrorDetail)
            }
        }
    }

    /**
     * Reads the most recent report data for one bureau and report type.
     */
    suspend fun getLatestCSRData(
        type: RefreshBureauType,
        bureau: Bureau,
        traceId: String,
    ): CSRData {
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: get latest report for type : " + type + " and bureau: " + bureau,
        )

        // Type and bureau are sent as headers next to the trace ID; type uses its value field and
        // bureau its name.
        val localVariableHeaders =
            createHeadersWithTraceId(
                traceId,
                mapOf("type" to type.value, "bureau" to bureau.name),
            )
        // The path is fixed; which report comes back is selected only by the type and bureau
        // headers.
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/csrData/latest",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        // Failures here are tagged as latest-report errors.
        val majorErrorCode = MajorErrorCode.CREDIT_LATEST_REPORT
        val minorErrorCode = MinorErrorCode.FETCH_CSR_DATA_EXCEPTION

        return when {
            // A 2xx response is decoded into a single CSRData.
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<CSRData>(typeInfo<CSRData>()),
                ).body()
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                // Named arguments make explicit that the parsed title is the message and the
                // parsed detail is the server error code.
                throw FeatureException(
                    majorErrorCode = majorErrorCode,
                    minorErrorCode = minorErrorCode,
                    errorMessage = serverErrorTitle,
                    serverErrorCode = serverErrorDetail,
                )
            }
        }
    }

    /**
     * Reads one report by id, with the same type, bureau and trace headers as getLatestCSRData.
     */
    suspend fun getReportById(
        id: String,
        type: RefreshBureauType,
        bureau: Bureau,
        traceId: String,
    ): CSRData {
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: get latest report by id : " + id + " and bureau: " + bureau + " for type: " + type,
        )
        val localVariableHeaders =
            createHeadersWithTraceId(
                traceId,
                mapOf("type" to type.value, "bureau" to bureau.name),
            )
        // The id is inserted as-is as the last path segment, e.g. id "abc" gives
        // "/credit/csrData/abc".
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/csrData/$id",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        // Failures here are tagged as report-by-id errors.
        val majorErrorCode = MajorErrorCode.CREDIT_REPORT_BY_ID
        val minorErrorCode = MinorErrorCode.FETCH_CSR_DATA_BY_ID_EXCEPTION

        return when {
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<CSRData>(typeInfo<CSRData>()),
                ).body()
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                throw FeatureException(
                    majorErrorCode = majorErrorCode,
                    minorErrorCode = minorErrorCode,
                    errorMessage = serverErrorTitle,
                    serverErrorCode = serverErrorDetail,
                )
            }
        }
    }

    /**
     * Returns the report history for one bureau and type as a list.
     */
    suspend fun getCsrDataHistory(
        type: RefreshBureauType,
        bureau: Bureau,
        traceId: String,
    ): List<CSRData> {
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: get history for bureau: " + bureau + " , type: " + type,
        )
        val localVariableHeaders =
            createHeadersWithTraceId(
                traceId,
                mapOf("type" to type.value, "bureau" to bureau.name),
            )
        // Same headers as the latest and by-id calls; only the path differs.
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/csrData/history",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        val majorErrorCode = MajorErrorCode.CREDIT_SCORE_HISTORY
        val minorErrorCode = MinorErrorCode.FETCH_CSR_DATA_HISTORY_EXCEPTION

        return when {
            // The body is decoded as a JSON array; an empty array gives an empty list.
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<List<CSRData>>(typeInfo<List<CSRData>>()),
                ).body()
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                throw FeatureException(
                    majorErrorCode = majorErrorCode,
                    minorErrorCode = minorErrorCode,
                    errorMessage = serverErrorTitle,
                    serverErrorCode = serverErrorDetail,
                )
            }
        }
    }

    /**
     * Gets pre-signed URL for template download based on feature path.
     * Calls the /credit/template endpoint with feature path as suffix.
     *
     * @param featurePath The feature path of the template.
     * @return TemplateUrlResponse containing the presignedUrl
     */
    @Throws(FeatureBaseAPIResponseException::class, FeatureException::class)
    suspend fun getTemplateUrl(
        featurePath: String,
        accessToken: String? = null,
        clientId: String? = null,
    ): TemplateUrlResponse {
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: fetching template URL for path: $featurePath",
        )

        // Access token and client id are sent as headers
        val localVariableHeaders = buildMap {
            // Each header is added only when its argument is non-null, so with both null the
            // request carries no headers.
            accessToken?.let { put("access_token", it) }
            clientId?.let { put("client_id", it) }
        }

        // Call endpoint with feature path as suffix
        val localVariableConfig =
            RequestConfig<Unit>(
                RequestMethod.GET,
                "/credit/template${if (featurePath.startsWith("/")) featurePath else "/$featurePath"}",
                localVariableHeaders,
                query = mutableMapOf(),
                requiresAuthentication = false,
            )
        // The feature path is joined with exactly one slash: "reports/x" and "/reports/x" both
        // become "/credit/template/reports/x".
        val localVariableResponse =
            request<Unit>(
                localVariableConfig,
                null,
                emptyList(),
            )
        // Failures here are tagged with the template URL error codes.
        val majorErrorCode = MajorErrorCode.CREDIT_TEMPLATE
        val minorErrorCode = MinorErrorCode.FETCH_TEMPLATE_URL_EXCEPTION

        return when {
            localVariableResponse.status.isSuccess() ->
                TypedHttpResponse(
                    localVariableResponse,
                    TypedBodyProvider<TemplateUrlResponse>(typeInfo<TemplateUrlResponse>()),
                ).body()
            // As in the other calls, a 504 is reported as a timeout using the raw body text before
            // any structured parsing is tried.
            localVariableResponse.status.value == HttpStatusCode.GatewayTimeout.value -> {
                // Gateway timeout is not JSON — use raw text before class-handling parsing
                val errorMessage =
                    try {
                        localVariableResponse.bodyAsText()
                    } catch (e: Throwable) {
                        "HTTP ${localVariableResponse.status.value}: ${localVariableResponse.status.description}"
                    }
                throw FeatureBaseAPIResponseException(
                    errorCode = minorErrorCode,
                    errorMessage = errorMessage,
                    exceptionType = ExceptionType.TIMEOUT_ERROR,
                    httpStatusCode = localVariableResponse.status.value,
                )
            }
            else -> {
                val (serverErrorTitle, serverErrorDetail) =
                    parseStructuredErrorResponse(localVariableResponse)
                throw FeatureException(
                    majorErrorCode = majorErrorCode,
                    minorErrorCode = minorErrorCode,
                    errorMessage = serverErrorTitle,
                    serverErrorCode = serverErrorDetail,
                )
            }
        }
    }

    /**
     * Fetches template content from S3 presigned URL.
     * Returns the raw content as a string.
     */
    @Throws(FeatureBaseAPIResponseException::class)
    suspend fun getTemplateContent(
        presignedUrl: String,
    ): String {
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: fetching template content from URL",
        )

        // Every failure inside this block, including the non-2xx status check, is caught below and
        // passed to mapFeatureError with the template-content code.
        return try {
            // Build GET request to presigned URL
            val requestBuilder =
                HttpRequestBuilder().apply {
                    // The full presigned URL is used unchanged, so any signature it carries in its
                    // query stays intact.
                    url(presignedUrl)
                    method = HttpMethod.Get
                }
            // The request runs on s3HttpClient instead of the inherited request path, so no base
            // URL, auth flag or trace header is added.
            val requestStatement = HttpStatement(requestBuilder, s3HttpClient)
            val response = requestStatement.execute()
            // A non-2xx status is turned into an exception here so it goes through the same catch
            // and mapping as network errors.
            if (!response.status.isSuccess()) {
                throw IllegalStateException("HTTP ${response.status.value}: ${response.status.description}")
            }
            // The body is returned as text with no parsing.
            response.bodyAsText()
        } catch (e: Exception) {
            val minorErrorCode = MinorErrorCode.FETCH_TEMPLATE_CONTENT_EXCEPTION
            // The minor code's own message is the default text handed to the mapper.
            throw mapFeatureError(
                e,
                errorCode = minorErrorCode,
                defaultMessage = minorErrorCode.message,
            )
        }
    }

    /**
     * Convenience method that fetches template URL and then content in one call.
     */
    @Throws(FeatureBaseAPIResponseException::class)
    suspend fun fetchTemplate(
        featurePath: String,
        accessToken: String? = null,
        clientId: String? = null,
    ): String {
        // Needs no state between the two steps; the URL from step one is passed straight into step
        // two.
        logger.log(
            LoggerType.INFO,
            "CsrMemexApi: fetching complete template for path: $featurePath",
        )

        // If the first call throws, the download is never attempted.
        return try {
            // Call 1: Get pre-signed URL
            val templateUrlResponse = getTemplateUrl(featurePath, accessToken, clientId)

            // Call 2: Fetch content from pre-signed URL
            getTemplateContent(templateUrlResponse.presignedUrl)
        } catch (e: Exception) {
            // Exceptions already mapped by either call are caught again and passed to
            // mapFeatureError a second time, with a message that includes the caught exception's
            // text.
            throw mapFeatureError(
                e,
                errorCode = MinorErrorCode.FETCH_TEMPLATE_CONTENT_EXCEPTION,
                defaultMessage = "Failed to fetch complete template: ${e.message}",
            )
        }
    }
}
