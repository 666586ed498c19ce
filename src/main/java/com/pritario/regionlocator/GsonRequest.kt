/*
 * Runs one Volley request and turns its body into an object of the given class with Gson.
 * parseNetworkResponse decodes the bytes with the charset named in the response headers. Volley
 * then passes the parsed object to deliverResponse, which hands it to the listener. Decoding and
 * JSON failures go to the error listener instead.
 */
package com.pritario.regionlocator

import android.util.Log
import com.android.volley.AuthFailureError
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.JsonRequest
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.lanretro.symlog.SymLog
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

internal class GsonRequest<T : Any>(
        method: Int,
        url: String,
        private val headers: Map<String, String>?,
        requestBody: String?,
        timeOutMs: Int,
        private val clazz: Class<T>,
        private val listener: Response.Listener<T>,
        errorListener: Response.ErrorListener
) : JsonRequest<T>(method, url, requestBody, listener, errorListener) {

    init {
        // Allows one retry, and with multiplier 1.0 the retry's timeout doubles: 10,000 ms, then
        // 20,000 ms.
        retryPolicy = DefaultRetryPolicy(timeOutMs, 1, 1.0f)
    }

    @Throws(AuthFailureError::class)
    override fun getHeaders(): Map<String, String> {
        // Headers given here replace the defaults rather than adding to them, and null falls back
        // to the defaults.
        return headers ?: super.getHeaders()
    }

    public override fun deliverResponse(response: T) = listener.onResponse(response)

    override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        try {
            Log.d("RegionLocator", "Header: ${response.headers}")
            val json = String(response.data, Charset.forName(HttpHeaderParser.parseCharset(response.headers)))
            SymLog.v("RegionLocator", "Data: $json")
            return Response.success(Gson().fromJson(json, clazz),
                    HttpHeaderParser.parseCacheHeaders(response))
        } catch (e: UnsupportedEncodingException) {
            SymLog.e("RegionLocator", "parseNetworkResponse $e")
            // Decoding and JSON errors become a ParseError, so the caller's error listener fires.
            return Response.error(ParseError(response))
        } catch (e: JsonSyntaxException) {
            SymLog.e("RegionLocator", "parseNetworkResponse $e")
            return Response.error(ParseError(response))
        }
    }
}
