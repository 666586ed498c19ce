/*
 * Refreshes OIDC tokens by posting a refresh_token grant to the token endpoint and reporting the
 * result through an OidcTokens.OidcCallback. The Builder collects scope, user agent and machine
 * id, turns the last two into optional request headers, and creates the client with the cached
 * tokens and requester id. refreshToken first asks OidcTokenEndPointLoader for the endpoint URL,
 * then builds a form-encoded body and hands it to performRequest. performRequest runs a
 * GsonRequest on the client's queue and stops that queue when the request finishes. The response
 * listener passes parsed tokens on, and the error listener separates rejected tokens from other
 * failures.
 */
package com.lanretro.oidc;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.SerializedName;
import com.lanretro.internal.volley.GsonRequest;
import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Oidc client
 */
class OidcClient {
    private static final String TAG = "OidcClient";
    private static final String OIDC_GRANT_TYPE_REFRESH_TOKEN = "refresh_token";

    /**
     * Obtained once per client from Provider; performRequest starts it for each refresh, and a
     * finished-listener stops it afterwards.
     */
    private final RequestQueue mRequestQueue;

    private final OidcTokenEndPointLoader mOidcTokenEndPointLoader;
    /**
     * Supplies the refresh token for the request body; refreshed tokens go to the callback and are
     * not written back here.
     */
    private final OidcTokenInfo mOidcTokens;
    private final String mRequesterId;
    /**
     * Optional; when null, the scope parameter is left out of the body.
     */
    private final String mScope;
    /**
     * Holds zero to two headers built by the Builder and is passed to every GsonRequest.
     */
    private final Map<String, String> mExtraHeaders;

    private OidcClient(Context context, OidcTokenEndPointLoader oidcTokenEndPointLoader,
                       OidcTokenInfo oidcTokens, String requesterId, String scope,
                       Map<String, String> extraHeaders) {
        mRequestQueue = Provider.get().getRequestQueue(context);
        mOidcTokenEndPointLoader = oidcTokenEndPointLoader;
        mOidcTokens = oidcTokens;
        mRequesterId = requesterId;
        mScope = scope;
        mExtraHeaders = extraHeaders;
    }

    /**
     * Refresh ID token and access/refresh token with Server
     *
     * @param callBack the client callback interface
     */
    void refreshToken(final OidcTokens.OidcCallback callBack) {
        // The loader may answer at once (for a direct token URL) or later from a network callback,
        // so all request work happens inside onConfigurationLoaded.
        mOidcTokenEndPointLoader.getOidcTokenEndPoint(new OidcTokenEndPointLoader.CallBack() {
            @Override
            public void onConfigurationLoaded(String tokenEndPoint) {
                // A null or empty endpoint, which the loader reports on any discovery failure,
                // ends the refresh with onOidcTokensRequestFailed and sends nothing.
                if (!TextUtils.isEmpty(tokenEndPoint)) {
                    // Each value is URL-encoded as UTF-8 and joined as form fields; for example, a
                    // scope of "openid profile" becomes scope=openid+profile.
                    StringBuilder data = new StringBuilder();
                    try {
                        data.append("grant_type=" +
                                URLEncoder.encode(OIDC_GRANT_TYPE_REFRESH_TOKEN, "UTF-8"));
                        data.append("&refresh_token=" +
                                URLEncoder.encode(mOidcTokens.refreshToken, "UTF-8"));
                        if (mScope != null) {
                            data.append("&scope=" + URLEncoder.encode(mScope, "UTF-8"));
                        }
                        // The requester id is sent as redirect_uri.
                        data.append("&redirect_uri=" +
                                URLEncoder.encode(mRequesterId, "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        SymLog.e(TAG, "Failed to encode.");
                    }
                    SymLog.d(TAG, String.format("Send request to [%s]", tokenEndPoint));
                    // Success and failure arrive through the listeners built below, and each one
                    // ends in a callback method.
                    performRequest(Request.Method.POST, tokenEndPoint, data.toString(),
                            buildResponseListener(callBack), buildErrorListener(callBack));
                } else {
                    SymLog.e(TAG, "Failed to get new token due to no valid tokenEndpoint.");
                    callBack.onOidcTokensRequestFailed();
                }
            }
        });
    }

    /**
     * Passes parsed tokens to onOidcTokensRefreshed, or calls onOidcTokensRequestFailed when Gson
     * produced null.
     */
    private Response.Listener<OidcTokenInfo> buildResponseListener(
            final OidcTokens.OidcCallback callBack) {
        return new Response.Listener<OidcTokenInfo>() {
            @Override
            public void onResponse(OidcTokenInfo tokens) {
                SymLog.d(TAG, "Got OIDC token response");
                if (tokens != null) {
                    callBack.onOidcTokensRefreshed(tokens);
                } else {
                    callBack.onOidcTokensRequestFailed();
                }
            }
        };
    }

    /**
     * Only a ServerError whose body parses to a non-null OidcError and whose status is between 400
     * and 409 becomes onOidcTokensExpired. Other error types, unreadable bodies, malformed JSON
     * and other statuses fall through to onOidcTokensRequestFailed.
     */
    private Response.ErrorListener buildErrorListener(final OidcTokens.OidcCallback callBack) {
        return new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof ServerError) {
                    try {
                        ServerError serverError = (ServerError) error;
                        // Decodes the bytes with the charset from the response's Content-Type
                        // header, falling back to utf-8 when none is given.
                        String responseBody = new String(serverError.networkResponse.data,
                                HttpHeaderParser.parseCharset(
                                        serverError.networkResponse.headers, "utf-8"));
                        SymLog.e(TAG, "Error when refresh token: " + responseBody);
                        // Gson returns null for an empty body, which skips the expiry check and
                        // ends in a plain request failure.
                        OidcError tokenError = new Gson().fromJson(responseBody, OidcError.class);
                        if (tokenError != null) {
                            int statusCode = error.networkResponse.statusCode;
                            // 4xx client errors mean the tokens are no longer accepted
                            if (statusCode >= 400 && statusCode <= 409) {
                                SymLog.d(TAG, "error type:" + tokenError.type +
                                        ", error description:" + tokenError.description);
                                callBack.onOidcTokensExpired();
                                return;
                            }
                        }
                    } catch (UnsupportedEncodingException e) {
                        SymLog.e(TAG, "Encoding error when refresh token: ", e);
                    } catch (JsonSyntaxException e) {
                        SymLog.e(TAG, "Malformed json error when refresh token: ", e);
                    }
                }
                callBack.onOidcTokensRequestFailed();
            }
        };
    }

    /**
     * Http request wrapper which takes care of:
     * - stopping the RequestQueue after request finish;
     * - setting the timeout for this request.
     *
     * @param method        Http method
     * @param url           Http url
     * @param data          Http data
     * @param onSuccess     Http success listener
     * @param errorListener Http error listener
     */
    @SuppressWarnings("unchecked")
    private void performRequest(int method, String url, final String data,
                                Response.Listener<OidcTokenInfo> onSuccess,
                                Response.ErrorListener errorListener) {
        // A new listener is registered on each call; it fires when a request on this queue
        // finishes, with success or error, and stops the queue.
        mRequestQueue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<String>() {
            @Override
            public void onRequestFinished(Request<String> request) {
                SymLog.d(TAG, "Stopping the request queue");
                mRequestQueue.stop();
            }
        });

        // The queue must be running before add, or the request would wait undispatched.
        mRequestQueue.start();

        // Timeout in milliseconds (five seconds), passed to GsonRequest.
        int timeout = 5000;

        // Parses the response JSON into OidcTokenInfo; mExtraHeaders adds the User-Agent and
        // machine-id headers when they are set.
        mRequestQueue.add(new GsonRequest(method, url, mExtraHeaders, null, data, timeout,
                OidcTokenInfo.class, onSuccess, errorListener) {
            @Override
            public String getBodyContentType() {
                // Overrides the content type so the server reads the body as form fields, using
                // the charset name from getParamsEncoding.
                return "application/x-www-form-urlencoded; charset=" + getParamsEncoding();
            }
        });
    }

    /**
     * Oidc Error information
     */
    static class OidcError {
        /**
         * Maps the JSON error and error_description members of a token error response.
         */
        @SerializedName("error")
        String type;
        @SerializedName("error_description")
        String description;
    }

    /**
     * This class implements the Builder pattern to build a OidcClient object.
     */
    static class Builder {
        private final Context mContext;
        private final OidcTokenEndPointLoader mOidcTokenEndPointLoader;
        private String mScope;
        private String mUserAgent;
        private String mMachineId;

        /**
         * Constructor of this builder
         *
         * @param context            Context
         * @param ssoConfigOrTokenUrl SSO config/token url
         */
        Builder(Context context, String ssoConfigOrTokenUrl) {
            mContext = context;
            // Created once here, so every client this builder builds shares the same loader.
            mOidcTokenEndPointLoader = new OidcTokenEndPointLoader(context, ssoConfigOrTokenUrl);
        }

        /**
         * Set scope for this builder
         *
         * @param scope Client scope
         * @return This builder object
         */
        Builder scope(String scope) {
            mScope = scope;
            return this;
        }

        /**
         * Set userAgent for this builder
         *
         * @param userAgent client's user agent
         * @return This builder object
         */
        Builder userAgent(String userAgent) {
            mUserAgent = userAgent;
            return this;
        }

        /**
         * Set machineId for this builder
         *
         * @param machineId client's machine id
         * @return This builder object
         */
        Builder machineId(String machineId) {
            mMachineId = machineId;
            return this;
        }

        /**
         * Build this client
         *
         * @param requesterId requestor's identifier
         * @param oidcTokens  the cached OIDC token
         * @return OidcClient object
         */
        OidcClient build(String requesterId, OidcTokenInfo oidcTokens) {
            // Capacity two covers the two optional headers; a null or empty value adds no header.
            Map<String, String> extraHeaders = new HashMap<>(2);
            if (!TextUtils.isEmpty(mUserAgent)) {
                extraHeaders.put("User-Agent", mUserAgent);
            }
            if (!TextUtils.isEmpty(mMachineId)) {
                extraHeaders.put("X-Symc-Machine-Id", mMachineId);
            }
            // Each call creates a new client, which gets its queue from Provider and holds the
            // given tokens.
            return new OidcClient(mContext, mOidcTokenEndPointLoader, oidcTokens, requesterId,
                    mScope, extraHeaders);
        }
    }
}
