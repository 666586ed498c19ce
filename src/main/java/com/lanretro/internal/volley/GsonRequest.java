/*
 * Sends an HTTP request through Volley and turns a 200 response body into an instance of the given
 * class with Gson. The constructors store the caller's headers, params, target class and listener,
 * and set a retry policy with the given or default socket timeout. Volley calls getHeaders and
 * getParams while building the request, parseNetworkResponse on a worker thread, and then
 * deliverResponse with the parsed object. Any status other than 200, an unsupported charset or
 * malformed JSON is reported as an error rather than a result.
 */
package com.lanretro.internal.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * This is a request to get the JSON response (GSON parseable) at the given URL.
 */
public class GsonRequest<T> extends JsonRequest<T> {
    private static final String TAG = "sso.GsonRequest";

    /**
     * Default socket timeout: 30 * 1000 = 30000 ms, used by the shorter constructor.
     */
    private static final int DEFAULT_TIMEOUT_MS = 30 * 1000;

    private final Gson mGson = new Gson();
    private final Map<String, String> mHeaders;
    private final Map<String, String> mParams;
    private final Class<T> mClazz;
    private final Response.Listener<T> mListener;

    public GsonRequest(int method, String url, Map<String, String> headers, Map<String, String> params,
                       String requestBody, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        // Passes DEFAULT_TIMEOUT_MS on, so both constructors share one setup path.
        this(method, url, headers, params, requestBody, DEFAULT_TIMEOUT_MS, clazz, listener, errorListener);
    }

    public GsonRequest(int method, String url, Map<String, String> headers, Map<String, String> params,
                       String requestBody, int socketTimeoutMs, Class<T> clazz, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        mClazz = clazz;
        mHeaders = headers;
        mListener = listener;
        mParams = params;
        // Only the timeout is customized; the retry count and backoff multiplier keep Volley's
        // defaults.
        setRetryPolicy(new DefaultRetryPolicy(socketTimeoutMs,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A null header map falls back to the superclass headers instead of returning null.
        return mHeaders != null ? mHeaders : super.getHeaders();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return mParams;
    }

    @Override
    protected void deliverResponse(T response) {
        // Receives the value produced by parseNetworkResponse; the listener given at construction
        // must be non-null.
        mListener.onResponse(response);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // Only exactly 200 counts as success; any other status, including other 2xx codes, becomes
        // a VolleyError that carries the raw response.
        if (response.statusCode != 200) {
            return Response.error(new VolleyError(response));
        }

        try {
            SymLog.d(TAG, "GsonRequest: get a network response:");
            // Only header names are logged; values may carry session data
            SymLog.d(TAG, "GsonRequest: header: "
                    + (response.headers == null ? null : response.headers.keySet()));

            // Decodes the raw bytes with the charset named in the response headers.
            String json = new String(
                    response.data,
                    HttpHeaderParser.parseCharset(response.headers));

            // The body may contain credentials, so only its size is logged
            SymLog.d(TAG, "GsonRequest: data: " + json.length() + " chars");

            // Gson maps the JSON onto mClazz, and the cache entry is built from the response's
            // cache headers.
            return Response.success(mGson.fromJson(json, mClazz),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            SymLog.e(TAG, "GsonRequest: UnsupportedEncodingException while parsing response. " + e.getMessage());
            // Both parse failures become a ParseError, so the error listener sees one error type
            // for unreadable bodies.
            return Response.error(new ParseError(response));
        } catch (JsonSyntaxException e) {
            SymLog.e(TAG, "GsonRequest: JsonSyntaxException while parsing response. " + e.getMessage());
            return Response.error(new ParseError(response));
        }
    }
}
