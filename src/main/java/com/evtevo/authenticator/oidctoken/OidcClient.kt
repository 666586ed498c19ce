/*
 * Refreshes OIDC tokens by posting a form-encoded refresh_token grant to a token endpoint, and
 * reports the outcome through an OidcTokens.OidcCallback. The Builder creates the endpoint loader
 * and collects an optional scope and extra headers, and build binds these to a requester ID and
 * the current tokens. refreshToken asks the loader for the endpoint, builds the request body and
 * hands it to performRequest, whose listeners turn the reply into a refreshed, expired or
 * request-failed callback. The suspend overload wraps that same flow and returns a Result.
 */
package com.evtevo.authenticator.oidctoken

import android.content.Context
import android.text.TextUtils
import androidx.annotation.VisibleForTesting
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.volley.GsonRequest
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class OidcClient private constructor(
        private val context: Context,
        private val mOidcTokenEndPointLoader: OidcTokenEndPointLoader,
        private val mOidcTokens: OidcTokenInfo,
        private val mRequesterId: String,
        private val mScope: String?,
        private val mExtraHeaders: Map<String, String>
) {

    fun refreshToken(callback: OidcTokens.OidcCallback) {
        // Legacy tokens skip the network entirely: the callback gets a new OidcTokenInfo built
        // from the idToken alone.
        if (mOidcTokens.useLegacy) {
            LH.oidcTokens.d("Using legacy token, no need to refresh.")
            callback.onOidcTokensRefreshed(OidcTokenInfo(mOidcTokens.idToken))
            return
        }

        mOidcTokenEndPointLoader.getOidcTokenEndPoint(object : OidcTokenEndPointLoader.CallBack {
            override fun onConfigurationLoaded(tokenEndpoint: String?) {
                // A null or empty endpoint fails at once, and no request is sent.
                if (tokenEndpoint.isNullOrEmpty()) {
                    LH.oidcTokens.e("Failed to get new token due to no valid tokenEndpoint.")
                    callback.onOidcTokensRequestFailed()
                    return
                }

                val data = StringBuilder()
                try {
                    data.append("grant_type=${URLEncoder.encode(OIDC_GRANT_TYPE_REFRESH_TOKEN, Charsets.UTF_8.name())}")
                    data.append("&refresh_token=${URLEncoder.encode(mOidcTokens.refreshToken, Charsets.UTF_8.name())}")
                    if (mScope != null) {
                        data.append("&scope=${URLEncoder.encode(mScope, Charsets.UTF_8.name())}")
                    }
                    data.append("&redirect_uri=${URLEncoder.encode(mRequesterId, Charsets.UTF_8.name())}")
                } catch (e: UnsupportedEncodingException) {
                    // The failure is only logged, and whatever part of the body was already built
                    // is still sent.
                    LH.oidcTokens.e("Failed to encode the data.")
                }

                // The request body carries the refresh token, so it is not logged
                LH.oidcTokens.d("Send POST request to $tokenEndpoint")
                performRequest(
                        Request.Method.POST,
                        tokenEndpoint,
                        data.toString(),
                        buildResponseListener(callback),
                        buildErrorListener(callback)
                )
            }

        })
    }

    /**
     * Cancelling the coroutine does not cancel the network request. The isActive checks drop any
     * callback that arrives after cancellation or after the continuation has already been resumed.
     */
    internal suspend fun refreshToken(): Result<OidcTokenInfo> = suspendCancellableCoroutine { continuation ->
        refreshToken(object : OidcTokens.OidcCallback {
            override fun onOidcTokensRefreshed(refreshedTokens: OidcTokenInfo) {
                if (continuation.isActive) continuation.resume(Result.success(refreshedTokens))
            }

            override fun onOidcTokensExpired() {
                if (continuation.isActive) continuation.resume(Result.failure(OidcTokensExpiredException()))
            }

            override fun onOidcTokensRequestFailed() {
                if (continuation.isActive) continuation.resume(Result.failure(OidcTokensRequestFailedException()))
            }
        })
    }

    private fun buildResponseListener(callback: OidcTokens.OidcCallback): Response.Listener<OidcTokenInfo> {
        return Response.Listener { response ->
            LH.oidcTokens.d("Got OIDC token response")
            // A null parsed body counts as a failed request, not as expired tokens.
            if (response != null) {
                callback.onOidcTokensRefreshed(response)
            } else {
                callback.onOidcTokensRequestFailed()
            }
        }
    }

    private fun buildErrorListener(callback: OidcTokens.OidcCallback): Response.ErrorListener {
        return Response.ErrorListener { error ->
            if (error is AuthFailureError || error is ServerError) {
                try {
                    val bytes = error.networkResponse.data
                    // The charset comes from the Content-Type header and falls back to UTF-8 when
                    // the header names none.
                    val charset = Charset.forName(HttpHeaderParser.parseCharset(
                            error.networkResponse.headers,
                            Charsets.UTF_8.name()
                    ))
                    val message = String(bytes, charset)

                    LH.oidcTokens.e("Error when refresh token: $message")

                    // Gson returns null for an empty body, which leads to the failure branch.
                    // Malformed JSON throws and is caught below.
                    val oidcError = Provider.instance.gson.fromJson(message, OidcError::class.java)
                    if (oidcError != null) {
                        val statusCode = error.networkResponse.statusCode
                        LH.oidcTokens.e("Error Status Code:$statusCode")
                        // A parsed error with status 400 through 409 (for example 400 with
                        // invalid_grant) means the refresh token is no longer usable. A parsed
                        // error with status 500 skips this branch and ends as a request failure.
                        if (statusCode in 400..409) {
                            LH.oidcTokens.e("error type:${oidcError.type}, error description:${oidcError.description}")
                            callback.onOidcTokensExpired()
                            return@ErrorListener
                        }
                    } else {
                        callback.onOidcTokensRequestFailed()
                        return@ErrorListener
                    }
                } catch (e: UnsupportedEncodingException) {
                    LH.oidcTokens.e("Encoding error when refresh token: ", e)
                } catch (e: JsonSyntaxException) {
                    LH.oidcTokens.e("Malformed json error when refresh token: ", e)
                }
            }

            // Any other error, or an error response that was not handled above
            callback.onOidcTokensRequestFailed()
        }
    }

    private fun performRequest(
            method: Int,
            url: String,
            body: String,
            listener: Response.Listener<OidcTokenInfo>,
            errorListener: Response.ErrorListener
    ) {
        // The queue is started before the request is added, and the finished listener stops it
        // once a request completes, whether it succeeded or failed.
        val requestQueue = Provider.instance.getRequestQueue(context)
        requestQueue.addRequestFinishedListener<OidcTokenInfo> {
            LH.oidcTokens.d("Stopping the request queue")
            requestQueue.stop()
        }
        requestQueue.start()
        // The extra headers are copied into a mutable map for the request, and the timeout is
        // REQUEST_TIMEOUT_MS.
        requestQueue.add(object : GsonRequest<OidcTokenInfo>(
                method,
                url,
                mExtraHeaders.toMutableMap(),
                null,
                body,
                REQUEST_TIMEOUT_MS,
                OidcTokenInfo::class.java,
                listener,
                errorListener
        ) {
            override fun getBodyContentType(): String {
                // This matches the body that refreshToken builds with URLEncoder, declaring it
                // with the request's own paramsEncoding.
                return "application/x-www-form-urlencoded; charset=$paramsEncoding"
            }
        })
    }

    /**
     * The endpoint loader is created when the Builder is constructed, so every client built from
     * this Builder shares one loader.
     */
    class Builder(private val mContext: Context, configOrTokenEndPoint: String) {
        private val mOidcTokenEndPointLoader = OidcTokenEndPointLoader(mContext, configOrTokenEndPoint)
        private var mScope: String? = null
        private var mUserAgent: String? = null
        private var mMachineId: String? = null

        fun scope(scope: String?): Builder {
            mScope = scope
            return this
        }

        fun userAgent(userAgent: String?): Builder {
            mUserAgent = userAgent
            return this
        }

        fun machineId(machineId: String): Builder {
            mMachineId = machineId
            return this
        }

        /**
         * User-Agent and X-Symc-Machine-Id are added only when their values are non-empty. The
         * scope is passed on unchanged, and null means the body omits it.
         */
        fun build(requesterId: String, oldTokens: OidcTokenInfo): OidcClient {
            val headers = HashMap<String, String>(2)
            if (!TextUtils.isEmpty(mUserAgent)) {
                headers["User-Agent"] = mUserAgent!!
            }
            if (!TextUtils.isEmpty(mMachineId)) {
                headers["X-Symc-Machine-Id"] = mMachineId!!
            }
            return OidcClient(mContext, mOidcTokenEndPointLoader, oldTokens, requesterId, mScope, headers)
        }
    }

    companion object {
        /**
         * A five-second timeout applies to the token request.
         */
        private const val REQUEST_TIMEOUT_MS = 5000
        private const val OIDC_GRANT_TYPE_REFRESH_TOKEN = "refresh_token"
    }

    /**
     * Holds the error and error_description fields of a failed token response. Both stay null when
     * the JSON lacks them.
     */
    @VisibleForTesting
    class OidcError {
        @SerializedName("error_description")
        var description: String? = null
            private set

        @SerializedName("error")
        var type: String? = null
            private set
    }
}
