/*
 * Wraps four POST endpoints under /cloudconnect/silent/v2 (activate, RefreshServiceResponse,
 * GenUpgrade and RefreshProductInstance). Each endpoint takes the same three required headers, an
 * optional bearer token and a CloudConnectSilent body, and returns
 * ApiResponse<CloudConnectDetails>. Every method follows the same path. It fills a header map and
 * a RequestConfig, then, on the IO dispatcher, builds the request with the inherited buildUrl,
 * buildHeaders and buildBody and executes it. It then maps the status code to an ApiResponse
 * subtype, decoding the body only for 2xx codes. A 2xx result whose decoded data is null is then
 * replaced by Informational with code 100. The companion's Json settings feed the default
 * HttpClient; decoding here goes through jsonDecoder.
 */
package com.pritario.license.genclient.api

import com.pritario.license.genclient.KtorNetworkClient
import com.pritario.license.genclient.NetworkClientConfig
import com.pritario.license.genclient.http.ApiClient
import com.pritario.license.genclient.http.ApiResponse
import com.pritario.license.genclient.http.AsStringSerializer
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.Informational
import com.pritario.license.genclient.http.ListAsStringSerializer
import com.pritario.license.genclient.http.Redirection
import com.pritario.license.genclient.http.RequestConfig
import com.pritario.license.genclient.http.RequestMethod
import com.pritario.license.genclient.http.SealedNoTypeSerializer
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.http.buildUrl
import com.pritario.license.genclient.model.B2b
import com.pritario.license.genclient.model.B2bList
import com.pritario.license.genclient.model.ClientCustomData
import com.pritario.license.genclient.model.CloudConnectDetails
import com.pritario.license.genclient.model.CloudConnectSilent
import com.pritario.license.genclient.model.CustomHeaders
import com.pritario.license.genclient.model.FeaturesSupportedList
import com.pritario.license.genclient.model.PurchaseReceiptList
import com.pritario.license.genclient.model.XlsOpaque
import com.pritario.license.logger.LH

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Both arguments have defaults, so a bare constructor call targets the example host and builds a
 * fresh HttpClient from createHttpClient for each instance.
 */
class CloudConnectSilentApi(host: String = "cloudconnect2.example", client: HttpClient = createHttpClient()) :
    ApiClient(client, host) {

    companion object {

        /**
         * Used only as the constructor's default argument; it builds a new Json from jsonEncoder
         * and hands it to KtorNetworkClient through NetworkClientConfig.
         */
        private fun createHttpClient(): HttpClient {
            val jsonEncoder = jsonEncoder()
            val networkClientConfig = NetworkClientConfig(jsonEncoder)
            return KtorNetworkClient(networkClientConfig).createClient()
        }

        /**
         * Each call returns a new Json instance. encodeDefaults writes properties even when they
         * hold their default. explicitNulls = false leaves null properties out of the output and
         * lets missing nullable fields decode as null. coerceInputValues replaces invalid inputs,
         * such as null for a non-null field that has a default or an unknown enum name, with the
         * default. ignoreUnknownKeys skips fields the models do not declare.
         */
        fun jsonEncoder(): Json {
            return Json {
                encodeDefaults = true
                explicitNulls = false
                coerceInputValues = true
                ignoreUnknownKeys = true
                serializersModule = SerializersModule {
                    // Contextual registrations only apply to properties marked @Contextual, and
                    // the lookup goes by the property's exact declared class.
                    contextual(PurchaseReceiptList::class, ListAsStringSerializer(PurchaseReceiptList.serializer()))
                    contextual(FeaturesSupportedList::class, ListAsStringSerializer(FeaturesSupportedList.serializer()))
                    contextual(XlsOpaque::class, AsStringSerializer(XlsOpaque.serializer()))
                    contextual(ClientCustomData::class, AsStringSerializer(ClientCustomData.serializer()))
                    contextual(B2bList::class, ListAsStringSerializer(B2bList.serializer()))
                    // Because lookup is by exact class, B2b.Vpn needs its own entry below; a
                    // property declared as B2b.Vpn would not pick up the B2b registration.
                    contextual(B2b::class, SealedNoTypeSerializer(B2b.serializer()))
                    contextual(
                        B2b.Vpn::class,
                        SealedNoTypeSerializer(B2b.Vpn.serializer())
                    )
                    contextual(CustomHeaders::class, AsStringSerializer(CustomHeaders.serializer()))
                }
            }
        }
    }

    /**
     *  Used for activation of on boarding process.
     *
     * @return CloudConnectDetails
     */
    suspend fun onboard(
        authorization: String? = null,
        xSymcUserAgent: String,
        xNlokTenantId: String,
        xNlokTraceId: String,
        body: CloudConnectSilent,
    ): ApiResponse<CloudConnectDetails> {
        // mutableMapOf keeps insertion order, so headers are handed to buildHeaders in the order
        // they are added here.
        val requestHeaders = mutableMapOf<String, String>()
        // The bearer header is only sent when a token is given
        if (authorization != null) {
            // The "Bearer " prefix is added here, so callers pass only the raw token; a value that
            // already starts with "Bearer " would be sent with the prefix twice.
            requestHeaders["Authorization"] = "Bearer $authorization"
        }
        requestHeaders["X-SYMC-USER-AGENT"] = xSymcUserAgent
        requestHeaders["X-NLOK-TENANT-ID"] = xNlokTenantId
        requestHeaders["X-NLOK-TRACE-ID"] = xNlokTraceId
        // The method, path and headers travel together in this config, which buildUrl and
        // buildHeaders both read below.
        val requestConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/cloudconnect/silent/v2/activate",
            headers = requestHeaders,
        )
        // The request, its execution and every body read run on Dispatchers.IO; the caller's
        // context resumes once the when-expression's value is returned.
        val result: ApiResponse<CloudConnectDetails> = withContext(Dispatchers.IO) {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.buildUrl(host, requestConfig)
            requestBuilder.buildHeaders(requestConfig)
            // The URL, then the headers, then the body are set on the same builder before it is
            // executed once.
            requestBuilder.buildBody(body)
            // Failures from execute are not caught anywhere in this method and propagate to the
            // caller; only the 2xx decoding step is wrapped.
            val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
            // Each header entry maps a name to its list of values, so grouping by name gives a
            // list of lists that flatten merges. For example, a Set-Cookie entry with values a and
            // b ends up as Set-Cookie -> [a, b].
            val headersMap = response.headers.entries()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
            // Ranges are checked in order, and the else branch takes every remaining code, so 5xx
            // as well as values below 100 or above 499 become ServerError.
            when (val statusCode = response.status.value) {
                in 100..199 -> Informational(statusCode = response.status.value, headers = headersMap)
                in 200..299 -> {
                    // A blank body yields null without calling the decoder. The nullable
                    // serializer also lets a body of exactly null decode to null instead of
                    // throwing.
                    val parseBody = { text: String ->
                        text.takeUnless { it.isBlank() }
                            ?.let { jsonDecoder.decodeFromString(CloudConnectDetails.serializer().nullable, it) }
                    }
                    // runCatching turns both a failed body read and malformed JSON into a logged
                    // exception, so data becomes null instead of the call throwing.
                    val parsed = runCatching { parseBody(response.bodyAsText()) }
                    parsed.exceptionOrNull()?.let { exception ->
                        LH.genClient.e("apiResponse: exception=${exception}")
                    }
                    // data is null in three cases here (a blank body, a JSON null, or a failed
                    // parse), and all three are rewritten below.
                    Success(data = parsed.getOrNull(), statusCode = statusCode, headers = headersMap, false)
                }

                in 300..399 -> Redirection(statusCode = response.status.value, headers = headersMap)
                in 400..499 -> ClientError(
                    body = response.bodyAsText(),
                    statusCode = statusCode,
                    headers = headersMap
                )

                else -> ServerError(body = response.bodyAsText(), statusCode = statusCode, headers = headersMap)
            }
        }
        // A successful response without a body is reported as informational
        if (result is Success && result.data == null) {
            // The real 2xx code is dropped and only the headers are kept. For example, a 204 with
            // an empty body, or a 200 whose JSON failed to parse, both come back as
            // Informational(statusCode = 100).
            return Informational(
                statusCode = 100,
                headers = result.headers,
            )
        }
        // Only non-2xx results and 2xx results with decoded data reach this line.
        return result
    }

    /**
     * API for getting the refreshed service response
     *
     * @return CloudConnectDetails
     */
    suspend fun refreshServiceResponse(
        authorization: String? = null,
        xSymcUserAgent: String,
        xNlokTenantId: String,
        xNlokTraceId: String,
        body: CloudConnectSilent,
    ): ApiResponse<CloudConnectDetails> {
        // The request is built exactly as in onboard; only the path differs, so a change to header
        // or status handling has to be repeated in all four methods.
        val requestHeaders = mutableMapOf<String, String>()
        // The bearer header is only sent when a token is given
        if (authorization != null) {
            requestHeaders["Authorization"] = "Bearer $authorization"
        }
        requestHeaders["X-SYMC-USER-AGENT"] = xSymcUserAgent
        requestHeaders["X-NLOK-TENANT-ID"] = xNlokTenantId
        requestHeaders["X-NLOK-TRACE-ID"] = xNlokTraceId
        // The path is case-sensitive as written and is passed unchanged to buildUrl together with
        // host.
        val requestConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/cloudconnect/silent/v2/RefreshServiceResponse",
            headers = requestHeaders,
        )
        val result: ApiResponse<CloudConnectDetails> = withContext(Dispatchers.IO) {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.buildUrl(host, requestConfig)
            requestBuilder.buildHeaders(requestConfig)
            requestBuilder.buildBody(body)
            // The response is read while still inside the IO context, so bodyAsText in the
            // branches below does not switch threads again.
            val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
            val headersMap = response.headers.entries()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
            when (val statusCode = response.status.value) {
                in 100..199 -> Informational(statusCode = response.status.value, headers = headersMap)
                in 200..299 -> {
                    // Only CloudConnectDetails is decoded; any other JSON shape raises inside
                    // runCatching and ends as null data.
                    val parseBody = { text: String ->
                        text.takeUnless { it.isBlank() }
                            ?.let { jsonDecoder.decodeFromString(CloudConnectDetails.serializer().nullable, it) }
                    }
                    val parsed = runCatching { parseBody(response.bodyAsText()) }
                    parsed.exceptionOrNull()?.let { exception ->
                        LH.genClient.e("apiResponse: exception=${exception}")
                    }
                    // Redirection is returned as a value and carries no body, so following a 3xx
                    // is up to the caller.
                    Success(data = parsed.getOrNull(), statusCode = statusCode, headers = headersMap, false)
                }

                in 300..399 -> Redirection(statusCode = response.status.value, headers = headersMap)
                in 400..499 -> ClientError(
                    body = response.bodyAsText(),
                    statusCode = statusCode,
                    headers = headersMap
                )

                else -> ServerError(body = response.bodyAsText(), statusCode = statusCode, headers = headersMap)
            }
        }
        // A successful response without a body is reported as informational
        if (result is Success && result.data == null) {
            // As in onboard, a caller cannot tell a real 1xx reply from an empty or unparseable
            // 2xx, because both arrive as Informational.
            return Informational(
                statusCode = 100,
                headers = result.headers,
            )
        }
        return result
    }

    /**
     * API for upgrading the product
     *
     * @return CloudConnectDetails
     */
    suspend fun upgrade(
        authorization: String? = null,
        xSymcUserAgent: String,
        xNlokTenantId: String,
        xNlokTraceId: String,
        body: CloudConnectSilent,
    ): ApiResponse<CloudConnectDetails> {
        val requestHeaders = mutableMapOf<String, String>()
        // The bearer header is only sent when a token is given
        if (authorization != null) {
            requestHeaders["Authorization"] = "Bearer $authorization"
        }
        requestHeaders["X-SYMC-USER-AGENT"] = xSymcUserAgent
        requestHeaders["X-NLOK-TENANT-ID"] = xNlokTenantId
        requestHeaders["X-NLOK-TRACE-ID"] = xNlokTraceId
        // GenUpgrade sends the same CloudConnectSilent body type as activation; only the endpoint
        // decides what the server does with it.
        val requestConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/cloudconnect/silent/v2/GenUpgrade",
            headers = requestHeaders,
        )
        val result: ApiResponse<CloudConnectDetails> = withContext(Dispatchers.IO) {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.buildUrl(host, requestConfig)
            requestBuilder.buildHeaders(requestConfig)
            requestBuilder.buildBody(body)
            val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
            val headersMap = response.headers.entries()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
            // ClientError and ServerError hold the raw response text undecoded, so callers must
            // parse any error payload themselves.
            when (val statusCode = response.status.value) {
                in 100..199 -> Informational(statusCode = response.status.value, headers = headersMap)
                in 200..299 -> {
                    val parseBody = { text: String ->
                        text.takeUnless { it.isBlank() }
                            ?.let { jsonDecoder.decodeFromString(CloudConnectDetails.serializer().nullable, it) }
                    }
                    // The exception is logged through LH.genClient and then discarded; the
                    // returned value keeps no trace of it.
                    val parsed = runCatching { parseBody(response.bodyAsText()) }
                    parsed.exceptionOrNull()?.let { exception ->
                        LH.genClient.e("apiResponse: exception=${exception}")
                    }
                    Success(data = parsed.getOrNull(), statusCode = statusCode, headers = headersMap, false)
                }

                in 300..399 -> Redirection(statusCode = response.status.value, headers = headersMap)
                in 400..499 -> ClientError(
                    body = response.bodyAsText(),
                    statusCode = statusCode,
                    headers = headersMap
                )

                else -> ServerError(body = response.bodyAsText(), statusCode = statusCode, headers = headersMap)
            }
        }
        // A successful response without a body is reported as informational
        if (result is Success && result.data == null) {
            // The headers are taken from result, which holds headersMap built from the response,
            // so header values survive the rewrite even though the status code does not.
            return Informational(
                statusCode = 100,
                headers = result.headers,
            )
        }
        return result
    }

    /**
     * API for refreshing product instance
     *
     * @return CloudConnectDetails
     */
    suspend fun refreshProductInstance(
        authorization: String? = null,
        xSymcUserAgent: String,
        xNlokTenantId: String,
        xNlokTraceId: String,
        body: CloudConnectSilent,
    ): ApiResponse<CloudConnectDetails> {
        val requestHeaders = mutableMapOf<String, String>()
        // The bearer header is only sent when a token is given
        if (authorization != null) {
            requestHeaders["Authorization"] = "Bearer $authorization"
        }
        requestHeaders["X-SYMC-USER-AGENT"] = xSymcUserAgent
        requestHeaders["X-NLOK-TENANT-ID"] = xNlokTenantId
        requestHeaders["X-NLOK-TRACE-ID"] = xNlokTraceId
        // The last endpoint uses the same required headers; xSymcUserAgent, xNlokTenantId and
        // xNlokTraceId are always sent, while Authorization is omitted when null.
        val requestConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/cloudconnect/silent/v2/RefreshProductInstance",
            headers = requestHeaders,
        )
        val result: ApiResponse<CloudConnectDetails> = withContext(Dispatchers.IO) {
            val requestBuilder = HttpRequestBuilder()
            requestBuilder.buildUrl(host, requestConfig)
            requestBuilder.buildHeaders(requestConfig)
            requestBuilder.buildBody(body)
            // HttpStatement executes the prepared builder on the client given to the constructor,
            // so any settings of that client apply to every call here.
            val response: HttpResponse = HttpStatement(requestBuilder, client).execute()
            val headersMap = response.headers.entries()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
            when (val statusCode = response.status.value) {
                in 100..199 -> Informational(statusCode = response.status.value, headers = headersMap)
                in 200..299 -> {
                    val parseBody = { text: String ->
                        text.takeUnless { it.isBlank() }
                            ?.let { jsonDecoder.decodeFromString(CloudConnectDetails.serializer().nullable, it) }
                    }
                    val parsed = runCatching { parseBody(response.bodyAsText()) }
                    parsed.exceptionOrNull()?.let { exception ->
                        LH.genClient.e("apiResponse: exception=${exception}")
                    }
                    // The statusCode passed here is the real 2xx value, but it is only seen by
                    // callers when data decoded to a non-null object.
                    Success(data = parsed.getOrNull(), statusCode = statusCode, headers = headersMap, false)
                }

                in 300..399 -> Redirection(statusCode = response.status.value, headers = headersMap)
                in 400..499 -> ClientError(
                    body = response.bodyAsText(),
                    statusCode = statusCode,
                    headers = headersMap
                )

                else -> ServerError(body = response.bodyAsText(), statusCode = statusCode, headers = headersMap)
            }
        }
        // A successful response without a body is reported as informational
        if (result is Success && result.data == null) {
            // The code 100 here is fixed and does not come from the server.
            return Informational(
                statusCode = 100,
                headers = result.headers,
            )
        }
        // Callers should check the subtype with a when over ApiResponse, because Success is only
        // returned with non-null data.
        return result
    }
}
