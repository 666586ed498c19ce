/*
 * Resolves the OIDC token endpoint URL and hands it to a CallBack. A configured URL ending in the
 * OpenID discovery path is fetched with a GET, and the token_endpoint from its response is
 * returned. Any other URL is treated as the token endpoint itself and returned at once on the
 * calling thread. Failures are reported as a null endpoint rather than through a separate error
 * callback.
 */
package com.lanretro.oidc;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lanretro.internal.volley.GsonRequest;
import com.lanretro.symlog.SymLog;

class OidcTokenEndPointLoader {
    private static final String TAG = "OidcTokenEndPointLoader";
    private static final String OPENID_CONFIG_PATH_TAIL = "/.well-known/openid-configuration";

    private Context mCtx;
    private String mConfigOrTokenEndPoint;

    public OidcTokenEndPointLoader(Context context, String configOrTokenEndPoint) {
        this.mCtx = context;
        this.mConfigOrTokenEndPoint = configOrTokenEndPoint;
    }

    void getOidcTokenEndPoint(CallBack callback) {
        // A plain suffix check: a URL with a query string after the discovery path does not match
        // and is used directly as the token endpoint.
        if (mConfigOrTokenEndPoint.endsWith(OPENID_CONFIG_PATH_TAIL)) {
            loadTokenEndPoint(callback);
        } else {
            callback.onConfigurationLoaded(mConfigOrTokenEndPoint);
        }
    }

    private void loadTokenEndPoint(final CallBack callBack) {
        RequestQueue requestQueue = Provider.get().getRequestQueue(mCtx);
        // Starts the queue for this one discovery request; both listeners stop it before calling
        // back.
        requestQueue.start();
        requestQueue.add(new GsonRequest<>(Request.Method.GET, mConfigOrTokenEndPoint, null, null,
                null, 5000, EndPointInfo.class,
                new Response.Listener<EndPointInfo>() {
                    @Override
                    public void onResponse(EndPointInfo response) {
                        requestQueue.stop();
                        if (response != null) {
                            SymLog.d(TAG, "Get endpoint: " + response.tokenEndpoint);
                            // A document without token_endpoint also yields null here, which the
                            // caller treats as a failure.
                            callBack.onConfigurationLoaded(response.tokenEndpoint);
                        } else {
                            SymLog.e(TAG, "Not able to get token endpoint url from config server.");
                            callBack.onConfigurationLoaded(null);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        requestQueue.stop();
                        SymLog.e(TAG,
                                "Not able to get token endpoint url from config server.", e);
                        callBack.onConfigurationLoaded(null);
                    }
                })
        );
    }

    interface CallBack {
        void onConfigurationLoaded(String endPoint);
    }
}
