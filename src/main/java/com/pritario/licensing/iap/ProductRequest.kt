/*
 * Builds the xls catalogue query as a Volley request. Body is serialized with Gson into the UTF-8
 * JSON body, and tracing headers are added. The answer's "content" list is parsed into a
 * List<XlsProduct> and handed to the listener. RetryPolicyFactory supplies the timeout policy for
 * these queries. DashboardTile extracts detailed status codes from an error body, and
 * ProductQueryResult.Error uses them as its default.
 */
package com.pritario.licensing.iap

import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * The xls (store catalogue) query: POST <host>/xls/api/v4/inappproducts with [Body]; the answer's
 * "content" holds the offered products, delivered as a List<XlsProduct>.
 */
internal class ProductRequest(
    private val gson: Gson,
    host: String,
    private val body: Body,
    private val userAgent: String,
    private val endpointId: String,
    private val tenantId: String,
    private val listener: Response.Listener<Any?>,
    errorListener: Response.ErrorListener,
) : Request<Any?>(Method.POST, host.trimEnd('/') + "/xls/api/v4/inappproducts", errorListener) {

    data class Body(
        @SerializedName("applicationId") val applicationId: String,
        @SerializedName("action") val action: String,
        @SerializedName("isoCountry") val isoCountry: String,
        @SerializedName("psn") val psn: String?,
        @SerializedName("receipt") val receipts: String?,
        @SerializedName("inappproductId") val inAppProductId: String?,
    )

    data class Response(@SerializedName("content") val products: List<XlsProduct> = emptyList())

    /**
     * Every call to getHeaders creates a fresh trace id.
     */
    override fun getHeaders(): MutableMap<String, String> = mutableMapOf(
        "X-SYMC-USER-AGENT" to userAgent,
        "X-NLOK-TENANT-ID" to tenantId,
        "X-NLOK-TRACE-ID" to UUID.randomUUID().toString(),
        "X-SYMC-ENDPOINT-ID" to endpointId,
    )

    override fun getBodyContentType() = "application/json; charset=utf-8"

    override fun getBody(): ByteArray = gson.toJson(body).toByteArray(Charsets.UTF_8)

    override fun parseNetworkResponse(response: NetworkResponse): com.android.volley.Response<Any?> = try {
        // The charset is read from the response's Content-Type and falls back to UTF-8.
        val json = String(response.data, charset(HttpHeaderParser.parseCharset(response.headers, "UTF-8")))
        // A null parse or a missing "content" field yields an empty list, not an error.
        com.android.volley.Response.success(
            gson.fromJson(json, Response::class.java)?.products.orEmpty(),
            HttpHeaderParser.parseCacheHeaders(response)
        )
    } catch (e: Exception) {
        // Any parse failure, such as malformed JSON, reaches the error listener as a ParseError.
        com.android.volley.Response.error(ParseError(e))
    }

    override fun deliverResponse(response: Any?) = listener.onResponse(response)
}

/** The retry policy of the xls queries: 30 s, one retry. */
internal object RetryPolicyFactory {
    /**
     * Uses a 30000 ms first timeout and at most one retry. With the default backoff multiplier of
     * 1, the timeout grows by itself, so the retry may wait up to 60000 ms.
     */
    fun default(): RetryPolicy = DefaultRetryPolicy(30_000, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
}

/** Reads the xls detailed statuses ("detailedStatus(es)": codes or {"code": …}) of an error answer. */
internal object DashboardTile {
    /**
     * Any RuntimeException from Gson yields an empty list. Examples are a non-JSON body, a root
     * that is not an object, or an element that is not a number.
     */
    fun parseStatuses(error: VolleyError): List<XlsDetailedStatus> = try {
        val data = error.networkResponse?.data ?: return emptyList()
        val json = JsonParser.parseString(String(data, Charsets.UTF_8)).asJsonObject
        // Prefers "detailedStatuses" over "detailedStatus"; a body without either yields an empty
        // list.
        val list = (json.get("detailedStatuses") ?: json.get("detailedStatus"))?.asJsonArray ?: return emptyList()
        list.mapNotNull { element ->
            val code = if (element.isJsonObject) element.asJsonObject.get("code")?.asInt else element.asInt
            code?.let { XlsDetailedStatus.fromCode(it) }
        }
    } catch (e: RuntimeException) {
        emptyList()
    }
}
