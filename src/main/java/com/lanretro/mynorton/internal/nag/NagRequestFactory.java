/*
 * Builds and sends two POST calls over Volley, bind and query, to the endpoint named by the
 * "mynorton.nag.url" property. Callers get a builder from buildBindRequest or buildQueryRequest,
 * set its fields and call sendRequest. The builder wraps those fields in an anonymous NagRequest:
 * the shared base adds common headers, a JSON body and logging, and the subclass adds the bearer
 * token and parses the reply. Requests go through one lazily created RequestQueue with no cache
 * and one dispatcher thread; cancelAllPendingRequest empties it, destroy stops it, and the next
 * send after destroy starts a new queue.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.NoCache;
import com.lanretro.mynorton.MyNorton;
import com.lanretro.mynorton.MyNortonLog;
import com.lanretro.mynorton.internal.controls.ComponentContext;
import com.lanretro.propertymanager.PropertyManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

class NagRequestFactory {
    private static final String TAG = "NagNetwork";
    /**
     * Initial socket timeout in milliseconds, handed to the retry policy.
     */
    private static final int NETWORK_TIMEOUT = 30000; //30 seconds
    private final MyNorton.Config mConfig;
    /**
     * Created on the first send by addToRequestQueue and set back to null by destroy, so null
     * means no queue is running.
     */
    private RequestQueue mRequestQueue;
    /**
     * Starts at a 30 s timeout and allows 2 retries. With the default backoff multiplier of 1,
     * each retry adds the current timeout to itself, so from a fresh state the timeouts are 30 s,
     * then 60 s, then 120 s.
     */
    private final RetryPolicy mRetryPolicy = new DefaultRetryPolicy(NETWORK_TIMEOUT, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT) {
        @Override
        public void retry(VolleyError error) throws VolleyError {
            // super.retry counts the attempt and throws once the retries are used up. An
            // AuthFailureError is rethrown even when retries remain, so the request fails at once
            // and reaches the error listener instead of being resent with the same token.
            super.retry(error);
            if (error instanceof AuthFailureError) {
                Log.e(TAG, "Don't retry for auth failure errors");
                throw error;
            }
        }
    };
    /**
     * Runs requests through the injected HTTP stack; it is built once and reused by every queue
     * that addToRequestQueue creates.
     */
    private final BasicNetwork mNetwork;

    @Inject
    NagRequestFactory(Context context, BaseHttpStack httpStack) {
        // The config is read once here; getAppHeaders consults it on every request for the machine
        // id.
        mConfig = new ComponentContext().getConfig(context);
        mNetwork = new BasicNetwork(httpStack);
    }

    BindRequestBuilder buildBindRequest() {
        return new BindRequestBuilder();
    }

    QueryRequestBuilder buildQueryRequest() {
        return new QueryRequestBuilder();
    }

    /**
     * The filter accepts every request, so everything on the queue is cancelled; nothing happens
     * when no queue exists.
     */
    void cancelAllPendingRequest() {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(new RequestQueue.RequestFilter() {
                @Override
                public boolean apply(Request<?> request) {
                    return true;
                }
            });
        }
    }

    /**
     * Cancels first so nothing pending is delivered, then stops the dispatcher; clearing the field
     * lets a later send start a fresh queue.
     */
    void destroy() {
        if (mRequestQueue != null) {
            cancelAllPendingRequest();
            mRequestQueue.stop();
            mRequestQueue = null;
        }
    }

    /**
     * Starts the queue on the first send. NoCache keeps replies out of any cache, and a pool size
     * of 1 sends requests one at a time.
     */
    private void addToRequestQueue(Request<?> request) {
        if (mRequestQueue == null) {
            mRequestQueue = new RequestQueue(new NoCache(), mNetwork, 1);
            mRequestQueue.start();
        }
        mRequestQueue.add(request);
    }

    /**
     * Read on each sendRequest, so the URL is taken when the request is built.
     */
    private String getNagUrl() {
        return new PropertyManager().getProperty("mynorton.nag.url");
    }

    /**
     * The machine-id header is sent only when the config holds a machineId; the user-agent header
     * is always added.
     */
    private Map<String, String> getAppHeaders(){
        Map<String, String> headers = new HashMap<>();
        if (mConfig.contains("machineId")) {
            headers.put("x-symc-machine-id", mConfig.getString("machineId"));
        }
        headers.put("x-symc-user-agent", new PropertyManager().getUserAgent());
        return headers;
    }

    /**
     * Base for both requests. It installs the shared retry policy and supplies the headers, the
     * body encoding and the error logging, leaving the auth headers, the JSON text and the reply
     * parsing to each sendRequest.
     */
    private abstract class NagRequest<T> extends Request<T> {
        NagRequest(int method, String url, Response.ErrorListener errorListener) {
            super(method, url, errorListener);
            setRetryPolicy(mRetryPolicy);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Headers are layered in order, so a later putAll replaces an earlier value with the
            // same key; the headers from getNagHeaders go last and win. The request id is a fresh
            // UUID each time headers are asked for, so a resent attempt gets a new id.
            final Map<String, String> headers = new HashMap<>();
            headers.put("x-symc-api-version", "1.0");
            headers.put("Accept-Language", "en-us");
            headers.put("x-symc-request-id", UUID.randomUUID().toString());
            headers.putAll(getAppHeaders());
            headers.putAll(getNagHeaders());
            MyNortonLog.d(TAG, new MyNortonLog.LogProvider() {
                @Override
                public String message() {
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        // Keep the bearer token out of the log
                        String value = "Authorization".equalsIgnoreCase(header.getKey()) ? "<hidden>" : header.getValue();
                        sb.append("Request header: ").append(header.getKey()).append(" = ").append(value).append("\n");
                    }
                    return sb.toString();
                }
            });
            return headers;
        }

        /**
         * Called last in getHeaders; throwing AuthFailureError here stops the request before it is
         * sent.
         */
        abstract Map<String, String> getNagHeaders() throws AuthFailureError;

        @Override
        public byte[] getBody() {
            // Encoded as UTF-8 to match the charset declared by getBodyContentType.
            String body = getJsonBody();
            MyNortonLog.d(TAG, "Request body: " + body);
            return body.getBytes(Charset.forName("UTF-8"));
        }

        abstract String getJsonBody();

        final String getJsonResponse(NetworkResponse networkResponse) throws IOException {
            // Decodes with the charset from the Content-Type header; Volley's parseCharset falls
            // back to ISO-8859-1 when none is given. An unknown charset name raises an IOException
            // into the caller's catch.
            String jsonBody = new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers));
            MyNortonLog.d(TAG, "Response body: " + jsonBody);
            return jsonBody;
        }

        @Override
        public void deliverError(final VolleyError error) {
            // Logs the status code and reply headers only when the server answered. A timeout or
            // connection error has no networkResponse, so it logs an empty message along with the
            // throwable.
            MyNortonLog.d(TAG, new MyNortonLog.LogProvider() {
                @Override
                public String message() {
                    StringBuilder sb = new StringBuilder();
                    if (error.networkResponse != null) {
                        sb.append("Error status code = ").append(error.networkResponse.statusCode).append("\n");
                        if (error.networkResponse.allHeaders != null) {
                            for (Header header : error.networkResponse.allHeaders) {
                                sb.append("Error header ").append(header.getName()).append(" = ").append(header.getValue()).append("\n");
                            }
                        }
                    }
                    return sb.toString();
                }

                @Override
                public Throwable throwable() {
                    return error;
                }
            });
            // Hands the error to the ErrorListener given to the constructor.
            super.deliverError(error);
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }
    }

    /**
     * Collects the bind inputs. The anonymous request reads these fields when it runs, not when
     * sendRequest is called, so changing the builder afterwards changes what a pending request
     * sends.
     */
    class BindRequestBuilder {
        private String mPsn;
        private String mTokenType;
        private String mAccessToken;
        private Response.Listener<BindResponse> mSuccessListener;
        private Response.ErrorListener mErrorListener;

        BindRequestBuilder setPsn(String psn) {
            mPsn = psn;
            return this;
        }

        BindRequestBuilder setTokenType(String tokenType) {
            mTokenType = tokenType;
            return this;
        }

        BindRequestBuilder setAccessToken(String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        BindRequestBuilder setSuccessListener(Response.Listener<BindResponse> successListener) {
            mSuccessListener = successListener;
            return this;
        }

        BindRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            mErrorListener = errorListener;
            return this;
        }

        /**
         * A success listener must be set before this call, because deliverResponse calls it
         * without a check.
         */
        void sendRequest() {
            NagRequest request = new NagRequest<BindResponse>(Request.Method.POST, getNagUrl(), mErrorListener) {
                @Override
                Map<String, String> getNagHeaders() throws AuthFailureError {
                    // A null or empty token, or one whose exp claim is in the past, fails the
                    // request with AuthFailureError before anything is sent. A token whose exp
                    // cannot be read counts as not expired and is sent.
                    if (TextUtils.isEmpty(mAccessToken)) {
                        throw new AuthFailureError("empty access token");
                    }
                    if (NagTokenHelper.isTokenExpired(mAccessToken)) {
                        Log.e(TAG, "NagTokenHelper detects access token is expired for bind request!");
                        throw new AuthFailureError("expired access token");
                    }
                    Map<String, String> headers = new HashMap<>();
                    // Bind sends the token type as the auth-scheme header alongside the bearer
                    // token.
                    headers.put("x-symc-auth-scheme", mTokenType);
                    headers.put("Authorization", String.format("Bearer %s", mAccessToken));
                    return headers;
                }

                @Override
                String getJsonBody() {
                    return new BindRequest(mPsn).getBody();
                }

                @Override
                protected Response<BindResponse> parseNetworkResponse(NetworkResponse networkResponse) {
                    try {
                        // Any failure while decoding or parsing becomes a VolleyError, which
                        // reaches the error listener through deliverError.
                        return Response.success(BindResponse.fromJson(getJsonResponse(networkResponse)), HttpHeaderParser.parseCacheHeaders(networkResponse));
                    } catch (Exception e) {
                        Log.e(TAG, "failed to parse query response", e);
                        return Response.error(new VolleyError(e));
                    }
                }

                @Override
                protected void deliverResponse(BindResponse response) {
                    mSuccessListener.onResponse(response);
                }
            };
            addToRequestQueue(request);
        }
    }

    /**
     * Follows the same pattern as BindRequestBuilder, but puts a locale id in the body and takes
     * extra headers from an earlier BindResponse instead of a token type.
     */
    class QueryRequestBuilder {
        private String mPsn;
        private String mLcid;
        private String mAccessToken;
        private BindResponse.Header[] mSymcHeaders;
        private Response.Listener<QueryResponse> mSuccessListener;
        private Response.ErrorListener mErrorListener;

        QueryRequestBuilder setPsn(String psn) {
            mPsn = psn;
            return this;
        }

        QueryRequestBuilder setLcid(String lcid) {
            mLcid = lcid;
            return this;
        }

        QueryRequestBuilder setAccessToken(String accessToken) {
            mAccessToken = accessToken;
            return this;
        }

        QueryRequestBuilder setSymcHeaders(BindResponse.Header[] headers) {
            mSymcHeaders = headers;
            return this;
        }

        QueryRequestBuilder setSuccessListener(Response.Listener<QueryResponse> successListener) {
            mSuccessListener = successListener;
            return this;
        }

        QueryRequestBuilder setErrorListener(Response.ErrorListener errorListener) {
            mErrorListener = errorListener;
            return this;
        }

        void sendRequest() {
            NagRequest request = new NagRequest<QueryResponse>(Request.Method.POST, getNagUrl(), mErrorListener) {
                @Override
                Map<String, String> getNagHeaders() throws AuthFailureError {
                    // Same token checks as the bind request: empty or expired tokens end the
                    // request with AuthFailureError.
                    if (TextUtils.isEmpty(mAccessToken)) {
                        throw new AuthFailureError("empty access token");
                    }
                    if (NagTokenHelper.isTokenExpired(mAccessToken)) {
                        Log.e(TAG, "NagTokenHelper detects access token is expired for query request!");
                        throw new AuthFailureError("expired access token");
                    }
                    Map<String, String> headers = new HashMap<>();
                    // Headers from the bind response are copied as given, and a null array adds
                    // none. Authorization is put afterwards, so it replaces any Authorization
                    // entry they carry.
                    if (mSymcHeaders != null) {
                        for (BindResponse.Header header : mSymcHeaders) {
                            headers.put(header.mKey, header.mValue);
                        }
                    }
                    headers.put("Authorization", String.format("Bearer %s", mAccessToken));
                    return headers;
                }

                @Override
                String getJsonBody() {
                    return new QueryRequest(mPsn, mLcid).getBody();
                }

                @Override
                protected Response<QueryResponse> parseNetworkResponse(NetworkResponse networkResponse) {
                    try {
                        // Parse failures become an error response in the same way as for bind.
                        return Response.success(QueryResponse.fromJson(getJsonResponse(networkResponse)), HttpHeaderParser.parseCacheHeaders(networkResponse));
                    } catch (Exception e) {
                        Log.e(TAG, "Failed to parse query response", e);
                        return Response.error(new VolleyError(e));
                    }
                }

                @Override
                protected void deliverResponse(QueryResponse response) {
                    mSuccessListener.onResponse(response);
                }
            };
            addToRequestQueue(request);
        }
    }
}
