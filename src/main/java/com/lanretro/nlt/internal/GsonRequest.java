/*
 * Sends a Volley JSON request and turns the response body into an object of the given class with
 * Gson. The shorter constructor delegates with a 30-second timeout, and the longer one installs
 * the retry policy. A parsed result reaches the listener through deliverResponse, while decoding
 * or JSON syntax errors become a ParseError for the error listener.
 */
package com.lanretro.nlt.internal;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * A request for fetching Json data and returning it parsed as an object of the class given by clazz.
 */
public class GsonRequest<T> extends JsonRequest<T> {
    private static final String TAG = "GsonRequest";
    private static final int DEFAULT_TIMEOUT_MS = 30000;

    private final Map<String, String> mHeaders;
    private final Response.Listener<T> mListener;
    private final Class<T> mClazz;

    public GsonRequest(int method, String url, Map<String, String> header, String requestBody, Class<T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {

        this(method, url, header, requestBody, DEFAULT_TIMEOUT_MS, clazz, listener, errorListener);
    }

    /**
     * Make a request and return a parsed object from JSON.
     *
     * @param url URL of the request to make
     * @param headers Map of request headers
     * @param requestBody  Request Body in JSONString.
     */
    public GsonRequest(int method, String url, Map<String, String> headers, String requestBody, int timeoutMs, Class<T> clazz,
                       Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        mClazz = clazz;
        mHeaders = headers;
        mListener = listener;
        // One retry with multiplier 1: Volley adds timeout times multiplier to the timeout before
        // retrying, so with the default the first try waits 30000 ms and the retry 60000 ms.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, /* retries= */ 1, /* backoffMult= */ 1f));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null header map falls back to the base request's headers instead of sending none.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    public void deliverResponse(T response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            Log.d(TAG, "Get a network response. Header: " + response.headers);
            // Decodes the raw bytes with the charset named in the Content-Type header; Volley's
            // parser falls back to ISO-8859-1 when none is given.
            String json = new String(
                    response.data, HttpHeaderParser.parseCharset(response.headers));
            Log.v(TAG, "Data: " + json);
            // The cache entry is derived from the response's caching headers so Volley can reuse
            // the response.
            return Response.success(
                    new Gson().fromJson(json, mClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException while parsing response. ", e);
            return Response.error(new ParseError(response));
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "JsonSyntaxException while parsing response. ", e);
            return Response.error(new ParseError(response));
        }
    }
}
