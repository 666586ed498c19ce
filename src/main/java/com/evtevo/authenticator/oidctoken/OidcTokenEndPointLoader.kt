/*
 * Resolves the OIDC token endpoint URL and passes it to a callback. A value ending in the OpenID
 * discovery path is fetched with a one-off Volley queue, and the token endpoint is taken from the
 * response. Any other value is treated as the token endpoint itself and is returned at once on the
 * calling thread.
 */
package com.evtevo.authenticator.oidctoken

import android.content.Context
import com.android.volley.Request
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.volley.GsonRequest

class OidcTokenEndPointLoader(private val mCtx: Context,
                              private val mConfigOrTokenEndPoint: String) {

    companion object {
        private const val OPENID_CONFIG_PATH_TAIL = "/.well-known/openid-configuration"

        private const val REQUEST_TIMEOUT_MS = 5 * 1000 // 5 seconds
    }

    fun getOidcTokenEndPoint(callBack: CallBack) {
        if (mConfigOrTokenEndPoint.endsWith(OPENID_CONFIG_PATH_TAIL)) {
            loadTokenEndPoint(callBack)
        } else {
            callBack.onConfigurationLoaded(mConfigOrTokenEndPoint)
        }
    }

    /**
     * Each call gets a fresh queue from Provider. The queue is started here and stopped in both
     * the success and error listeners, so it does not outlive its single request.
     */
    private fun loadTokenEndPoint(back: CallBack) {
        val requestQueue = Provider.instance.getRequestQueue(mCtx)
        requestQueue.start()
        requestQueue.add(
            GsonRequest(
                Request.Method.GET, mConfigOrTokenEndPoint, null, null, null,
                REQUEST_TIMEOUT_MS, EndPointInfo::class.java,
                { info ->
                    requestQueue.stop()
                    LH.oidcTokens.d("Successfully get endpoint: ${info.tokenEndpoint}")
                    back.onConfigurationLoaded(info.tokenEndpoint)
                },
                { e ->
                    requestQueue.stop()
                    LH.oidcTokens.e("Failed to get token endpoint url from config server.", e)
                    // A failed or timed-out fetch reports null, so callers must handle a missing
                    // endpoint.
                    back.onConfigurationLoaded(null)
                }
            )
        )
    }

    interface CallBack {
        fun onConfigurationLoaded(url: String?)
    }
}
