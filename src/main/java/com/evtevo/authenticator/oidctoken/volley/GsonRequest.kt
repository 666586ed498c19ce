/*
 * Sends a Volley request with a string body and turns a status-200 reply into an object of the
 * given class with Gson. Volley calls parseNetworkResponse on a worker thread, then passes a
 * success to deliverResponse, which hands it to the listener. Any other status, or JSON that Gson
 * cannot read, goes to the error listener instead.
 */
package com.evtevo.authenticator.oidctoken.volley

import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.evtevo.authenticator.LH
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Custom GsonRequest for deserializing JSON into custom types
 */
open class GsonRequest<T>(
    method: Int,
    url: String,
    // Headers; when null the default request headers are used
    private val mHeaders: MutableMap<String, String>?,
    // Params, may be null
    private val mParams: MutableMap<String, String>?,
    body: String?,
    // Allow client to set timeout if needed.
    timeoutMs: Int = DEFAULT_TIMEOUT_MS,
    private val mClazz: Class<T>?,
    private val mListener: Response.Listener<T>,
    errorListener: Response.ErrorListener?
) : JsonRequest<T>(method, url, body, mListener, errorListener) {

    private val mGson: Gson = Gson()

    /**
     * Allows one retry with a backoff multiplier of 1. Volley adds timeout times multiplier after
     * each try, so a default 30000 ms attempt is followed by one retry of 60000 ms.
     */
    init {
        // Only allow one retry
        val retryPolicy = DefaultRetryPolicy(
            timeoutMs,
            1,
            1f
        )
        setRetryPolicy(retryPolicy)
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        // A null map falls back to Volley's default headers, while a supplied map replaces them
        // entirely rather than merging with them.
        return mHeaders ?: super.getHeaders()
    }

    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String>? {
        return mParams
    }

    override fun deliverResponse(response: T) {
        mListener.onResponse(response)
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        return if (response.statusCode == 200) {
            try {
                LH.oidcTokens.d("GsonRequest: get a network response:")
                LH.oidcTokens.d("GsonRequest: header: " + response.headers)
                // The charset comes from the Content-Type header, and HttpHeaderParser falls back
                // to ISO-8859-1 when the header names none.
                val jsonString = String(
                    response.data,
                    Charset.forName(HttpHeaderParser.parseCharset(response.headers))
                )
                // Only the length is logged, so the body itself stays out of the logs.
                LH.oidcTokens.d("GsonRequest: response data length - ${jsonString.length}")
                Response.success(
                    mGson.fromJson(jsonString, mClazz),
                    HttpHeaderParser.parseCacheHeaders(response)
                )
            } catch (e: UnsupportedEncodingException) {
                LH.oidcTokens.e("GsonRequest: UnsupportedEncodingException while parsing response. ${e.message}")
                Response.error(ParseError(response))
            } catch (e: JsonSyntaxException) {
                LH.oidcTokens.e("GsonRequest: JsonSyntaxException while parsing response. ${e.message}")
                Response.error(ParseError(response))
            }
        } else {
            // Any status other than 200, including other 2xx codes such as 204, is reported as a
            // VolleyError holding the raw response.
            Response.error(VolleyError(response))
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 30 * 1000
    }
}
