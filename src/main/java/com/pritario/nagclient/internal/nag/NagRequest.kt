package com.pritario.nagclient.internal.nag

import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.lanretro.propertymanager.PropertyManager
import com.lanretro.symlog.SymLog
import java.nio.charset.Charset
import java.util.UUID

/**
 * Shared base of the bind and query POSTs to the nag server (property `mynorton.nag.url`): common
 * headers, the JSON body and the retry policy; subclasses give their own headers and body.
 */
abstract class NagRequest<T>(
    method: Int,
    url: String = PropertyManager().getProperty("mynorton.nag.url") ?: "",
    errorListener: Response.ErrorListener,
) : Request<T>(method, url, errorListener) {

    init {
        setRetryPolicy(NagRetryPolicy())
    }

    @Throws(AuthFailureError::class)
    abstract fun getNagHeaders(): Map<String, String>

    /** The (sanitized) id of the caller that asked for this request; empty when none. */
    abstract fun getRequestById(): String

    abstract fun getJsonBody(): String

    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        // Later puts win: the request's own headers override the common ones.
        val headers = mutableMapOf(
            "x-symc-api-version" to "1.0",
            "Accept-Language" to "en-us",
            "x-symc-request-id" to getRequestById().let { if (it.isEmpty()) "" else "$it-" } + UUID.randomUUID(),
            "x-symc-user-agent" to PropertyManager().userAgent,
        )
        headers.putAll(getNagHeaders())
        return headers
    }

    override fun getBody(): ByteArray = getJsonBody().toByteArray(Charsets.UTF_8)

    override fun getBodyContentType(): String = "application/json; charset=utf-8"

    fun getJsonResponse(networkResponse: NetworkResponse): String {
        val body = String(networkResponse.data, Charset.forName(HttpHeaderParser.parseCharset(networkResponse.headers)))
        SymLog.d(NagConnection.TAG, "Response body: $body")
        return body
    }
}
