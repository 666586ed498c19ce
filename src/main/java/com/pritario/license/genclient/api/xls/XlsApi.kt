/*
 * Wraps three XLS v4 product-lookup endpoints as suspend calls on top of the inherited ApiClient
 * request. Each method puts the same three identity headers into a map, builds a RequestConfig
 * from a path and query parameters, and sends it through request. A Success with no decoded body
 * is turned into Informational(100), which keeps the response headers. Unless a client is passed
 * in, the companion builds one whose XlsAuth plugin gets the endpointId and the same Json instance
 * used for request bodies.
 */
package com.pritario.license.genclient.api.xls

import com.pritario.license.genclient.KtorNetworkClient
import com.pritario.license.genclient.NetworkClientConfig
import com.pritario.license.genclient.http.ApiClient
import com.pritario.license.genclient.http.ApiResponse
import com.pritario.license.genclient.http.Informational
import com.pritario.license.genclient.http.ListAsStringSerializer
import com.pritario.license.genclient.http.RequestConfig
import com.pritario.license.genclient.http.RequestMethod
import com.pritario.license.genclient.http.Success
import com.pritario.license.genclient.model.PurchaseReceiptList
import com.pritario.license.genclient.model.XlsProduct
import com.pritario.license.genclient.model.XlsQuery
import com.pritario.license.genclient.model.XlsQueryWithReceipt
import com.pritario.license.genclient.model.XlsResponse
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * XLS API v4 client.
 *
 * Overloads available:
 * - [queryProducts(userAgent, tenantId, traceId, XlsQuery)] – GET /xls/api/v4/inappproducts
 * - [queryProduct(userAgent, tenantId, traceId, applicationId, productId, isoCountry)] – GET /xls/api/v4/inappproducts/applications/{id}/products/{id}
 * - [queryProducts(userAgent, tenantId, traceId, XlsQueryWithReceipt)] – POST /xls/api/v4/inappproducts
 *
 * [endpointId] is required and is handed to the [XlsAuth] plugin of the default client.
 */
class XlsApi(
    host: String = "xls.licensing.example",
    private val endpointId: String,
    client: HttpClient = createHttpClient(endpointId),
) : ApiClient(client, host) {

    /**
     * Every query value is sent as a single-element list; applicationId goes through toString, and
     * action is sent by its id.
     */
    suspend fun queryProducts(
        userAgent: String,
        tenantId: String,
        traceId: String,
        q: XlsQuery,
    ): ApiResponse<XlsResponse> {
        val queryParams = mutableMapOf<String, List<String>>()
        queryParams["application_id"] = listOf(q.applicationId.toString())
        queryParams["action"] = listOf(q.action.id)
        queryParams["iso_country"] = listOf(q.isoCountry)
        // A null psn or inappproductId still sends its key with an empty value, so every request
        // carries all five parameters.
        queryParams["psn"] = listOf(q.psn ?: "")
        queryParams["inappproduct_id"] = listOf(q.inappproductId ?: "")

        // The three header names are repeated in each method, so renaming one means editing all
        // three maps.
        val headers = buildMap {
            put("X-SYMC-USER-AGENT", userAgent)
            put("X-NLOK-TENANT-ID", tenantId)
            put("X-NLOK-TRACE-ID", traceId)
        }

        val req = RequestConfig(RequestMethod.GET, "/xls/api/v4/inappproducts", headers, queryParams)
        val response = request<XlsResponse>(req)
        // A successful response without a body is reported as 100 Continue
        if (response is Success && response.data == null) {
            return Informational(100, response.headers)
        }
        // Only a bodiless Success was turned into Informational above; every other result,
        // including non-Success ones, is returned unchanged.
        return response as ApiResponse<XlsResponse>
    }

    suspend fun queryProduct(
        userAgent: String,
        tenantId: String,
        traceId: String,
        applicationId: Int,
        productId: String,
        isoCountry: String,
    ): ApiResponse<XlsProduct> {
        val queryParams = mutableMapOf<String, List<String>>()
        // Only the country is a query parameter; applicationId and productId are placed in the
        // path instead.
        queryParams["iso_country"] = listOf(isoCountry)

        val headers = buildMap {
            put("X-SYMC-USER-AGENT", userAgent)
            put("X-NLOK-TENANT-ID", tenantId)
            put("X-NLOK-TRACE-ID", traceId)
        }

        val req = RequestConfig(
            RequestMethod.GET,
            "/xls/api/v4/inappproducts/applications/$applicationId/products/$productId",
            headers,
            queryParams,
        )
        val response = request<XlsProduct>(req)
        if (response is Success && response.data == null) {
            return Informational(100, response.headers)
        }
        return response as ApiResponse<XlsProduct>
    }

    /**
     * Uses the same path as the GET overload but has no query parameters. The XlsQueryWithReceipt
     * is passed to request as the body, so it is encoded with the Json settings built below.
     */
    suspend fun queryProducts(
        userAgent: String,
        tenantId: String,
        traceId: String,
        body: XlsQueryWithReceipt,
    ): ApiResponse<XlsResponse> {
        val headers = buildMap {
            put("X-SYMC-USER-AGENT", userAgent)
            put("X-NLOK-TENANT-ID", tenantId)
            put("X-NLOK-TRACE-ID", traceId)
        }

        val req = RequestConfig(RequestMethod.POST, "/xls/api/v4/inappproducts", headers)
        val response = request<XlsResponse>(req, body)
        if (response is Success && response.data == null) {
            return Informational(100, response.headers)
        }
        return response as ApiResponse<XlsResponse>
    }

    companion object {
        private fun createHttpClient(endpointId: String) =
            jsonEncoder().let { json ->
                KtorNetworkClient(NetworkClientConfig(jsonEncoder = json)).createClient {
                    install(XlsAuth.Plugin) {
                        this.json = json
                        this.endpointId = endpointId
                    }
                }
            }

        /**
         * Writes properties that still hold their default values and leaves out null ones. When
         * decoding, a null or unknown enum value for a non-null field with a default becomes that
         * default, and response keys that no model declares are skipped.
         */
        private fun jsonEncoder() = Json {
            encodeDefaults = true
            explicitNulls = false
            coerceInputValues = true
            ignoreUnknownKeys = true
            serializersModule = SerializersModule {
                // Fields of type PurchaseReceiptList that are marked contextual are handled by
                // ListAsStringSerializer, which wraps the list's own generated serializer.
                contextual(
                    PurchaseReceiptList::class,
                    ListAsStringSerializer(PurchaseReceiptList.serializer()),
                )
            }
        }
    }
}
