/*
 * Sends a license refresh as a POST and turns the HTTP status of the reply into one of the
 * ApiResponse subtypes. The companion object builds a default HttpClient with a lenient Json
 * setup, and the class hands that client and the host to ApiClient. refreshLicense collects
 * headers into a RequestConfig, then builds and runs the request on the IO dispatcher. It groups
 * the response headers by name and decodes a body only for 2xx statuses. A 2xx reply that yields
 * no LicenseDetails is returned as Informational with status 100 instead of Success.
 */
package com.pritario.license.genclient.api

import com.pritario.license.genclient.KtorNetworkClient
import com.pritario.license.genclient.NetworkClientConfig
import com.pritario.license.genclient.http.ApiClient
import com.pritario.license.genclient.http.ApiResponse
import com.pritario.license.genclient.http.ClientError
import com.pritario.license.genclient.http.Informational
import com.pritario.license.genclient.http.Redirection
import com.pritario.license.genclient.http.RequestConfig
import com.pritario.license.genclient.http.RequestMethod
import com.pritario.license.genclient.http.ServerError
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.http.buildUrl
import com.pritario.license.genclient.model.LicenseDetails
import com.pritario.license.genclient.model.LicenseRefresh
import com.pritario.license.logger.LH
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

class LicenseRefreshApi(
    host: String = "license.example",
    client: HttpClient = createHttpClient(),
) : ApiClient(client, host) {
    /**
     * The request body is labelled with a vendor JSON media type, while the Accept value asks for
     * the +jws form of the same vendor type; both override the ApiClient members of the same
     * names.
     */
    override val jsonContentType =  "application/vnd.vendor.olp.v202140+json"
    override val jsonAcceptType =  "application/vnd.vendor.olp.v202140+jws"

    companion object {
        /**
         * Exposed for callers; refreshLicense itself sends 401 and 429 replies to ClientError like
         * any other 4xx status.
         */
        const val AUTH_ERROR_STATUS_CODE = 401
        const val TOO_MANY_REQUEST_STATUS_CODE = 429
        private fun createHttpClient(): HttpClient {
            val networkClientConfig = NetworkClientConfig(
                jsonEncoder = jsonEncoder()
            )
            return KtorNetworkClient(networkClientConfig).createClient()
        }

        private fun jsonEncoder(): Json {
            // ignoreUnknownKeys lets payloads carry fields the models lack, isLenient relaxes
            // strict JSON syntax, and prettyPrint only changes the layout of encoded output.
            return Json {
                ignoreUnknownKeys = true
                isLenient = true
                prettyPrint = true
            }
        }
    }

    /**
     * Posts the given license refresh and returns the license details from the response.
     * A successful response without a body is returned as [Informational] with status 100.
     *
     * @param authorization Bearer token, sent as the Authorization header.
     * @param xNLOKUserAgent Sent as the X-NLOK-User-Agent header.
     * @param xNLOKTRACEID Sent as the X-NLOK-TRACE-ID header.
     * @param xNLOKTENANTID Sent as the X-NLOK-TENANT-ID header.
     * @param xNLOKCallbackToken Sent as the X-NLOK-Callback-Token header.
     * @param xNLOKRoot Sent as the X-NLOK-Root header.
     * @param xNLOKAttemptCount Sent as the X-NLOK-Attempt-Count header when not null.
     * @param licenseRefresh Request body.
     * @return [LicenseDetails]
     */
    suspend fun refreshLicense(
        authorization: String,
        xNLOKUserAgent: String,
        xNLOKTRACEID: String,
        xNLOKTENANTID: String,
        xNLOKCallbackToken: String,
        xNLOKRoot: String,
        xNLOKAttemptCount: Int? = null,
        licenseRefresh: LicenseRefresh,
    ): ApiResponse<LicenseDetails> {
        val localVariableHeaders: MutableMap<String, String> = mutableMapOf()
        localVariableHeaders["Authorization"] = "Bearer $authorization"
        localVariableHeaders["X-NLOK-User-Agent"] = xNLOKUserAgent
        localVariableHeaders["X-NLOK-TRACE-ID"] = xNLOKTRACEID
        localVariableHeaders["X-NLOK-TENANT-ID"] = xNLOKTENANTID
        localVariableHeaders["X-NLOK-Callback-Token"] = xNLOKCallbackToken
        localVariableHeaders["X-NLOK-Root"] = xNLOKRoot
        // The attempt header is sent only when a count is given, so an attempt count of 3 is sent
        // as the text "3".
        xNLOKAttemptCount?.let { localVariableHeaders["X-NLOK-Attempt-Count"] = xNLOKAttemptCount.toString() }
        val localVariableConfig = RequestConfig(
            method = RequestMethod.POST,
            path = "/licenseservice/api/license_refreshes",
            headers = localVariableHeaders
        )
        // Building the request, the network call and reading the body all run on Dispatchers.IO,
        // so a caller on the main thread is not blocked.
        val httpResponse: ApiResponse<LicenseDetails> = withContext(Dispatchers.IO) {
            val builder = HttpRequestBuilder().apply {
                buildUrl(host, localVariableConfig)
                buildHeaders(localVariableConfig)
                buildBody(licenseRefresh)
            }
            val response = HttpStatement(builder, client).execute()
            // Multiple values of the same header name are merged into one list
            val responseHeaders = response.headers.entries()
                .groupBy({ it.key }, { it.value })
                .mapValues { it.value.flatten() }
            // Only 1xx to 3xx statuses discard the body; for example, 404 and 503 keep the raw
            // body text in ClientError and ServerError.
            when (response.status.value) {
                in 100..199 -> Informational(response.status.value, responseHeaders)
                in 200..299 -> {
                    // A blank body becomes null before decoding, and the nullable serializer also
                    // turns a literal JSON null into null.
                    val decode: (String) -> LicenseDetails? = { text ->
                        text.ifBlank { null }?.let { jsonDecoder.decodeFromString(LicenseDetails.serializer().nullable, it) }
                    }
                    // A malformed body is logged instead of thrown, which leaves Success with null
                    // data.
                    val result = runCatching { decode(response.bodyAsText()) }
                    result.exceptionOrNull()?.let { LH.genClient.e("apiResponse: exception=$it") }
                    Success(result.getOrNull(), response.status.value, responseHeaders, false)
                }
                in 300..399 -> Redirection(response.status.value, responseHeaders)
                in 400..499 -> ClientError(response.bodyAsText(), response.status.value, responseHeaders)
                else -> ServerError(response.bodyAsText(), response.status.value, responseHeaders)
            }
        }
        //check for response
        return if (httpResponse is Success && httpResponse.data == null) {
            // Success with no data is reported as status 100 whatever the real code was, so an
            // empty 200 or 204 reaches the caller as Informational, with its headers kept.
            Informational(100, httpResponse.headers)
        } else {
            httpResponse
        }
    }
}
