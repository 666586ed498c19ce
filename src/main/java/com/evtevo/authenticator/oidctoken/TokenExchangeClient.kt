/*
 * Performs an OAuth token exchange. It sends the subject token, client id, requester id and
 * optional scope as a form-encoded POST to the configured endpoint, then reports the outcome
 * through one OidcCallback method. The Builder gathers the values, and its internal build creates
 * the immutable client. exchangeToken encodes the body and hands it to performRequest, which adds
 * auth, tracing and tenant headers and queues a GsonRequest on the Provider's Volley queue. The
 * queue is started before each request and stopped again in both the success and the error
 * wrapper, before the listeners built here are called.
 */
package com.evtevo.authenticator.oidctoken

import android.content.Context
import android.util.Base64

import androidx.annotation.VisibleForTesting

import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.toolbox.HttpHeaderParser
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.evtevo.authenticator.LH
import com.evtevo.authenticator.oidctoken.volley.GsonRequest

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 *
 * Token exchange.
 *
 */
class TokenExchangeClient private constructor(
        private val context: Context,
        private val tokenEndpoint: String,
        private val clientId: String,
        private val subjectToken: String,
        private val subjectTokenType: String,
        private val requesterId: String,
        private val scope: String?,
        private val userAgent: String?,
        private val tenantId: String?) {

    companion object {
        /**
         * Per-request timeout in milliseconds, passed unchanged to GsonRequest.
         */
        private const val REQUEST_TIMEOUT_MS = 5000
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_TENANT_ID = "X-NLOK-Tenant-ID"
        private const val HEADER_TRACE_ID = "X-NLOK-TRACE-ID"
        private const val GRANT_TYPE_TOKEN_EXCHANGE = "urn:ietf:params:oauth:grant-type:token-exchange"
    }

    /**
     * Holds the error JSON body of a failed exchange; the setters are private, so only Gson fills
     * the fields, by reflection.
     */
    @VisibleForTesting
    class TokenExchangeError {
        @SerializedName("error_description")
        var description: String? = null
            private set
        @SerializedName("error")
        var type: String? = null
            private set
    }

    fun exchangeToken(callback: OidcTokens.OidcCallback) {
        // An empty endpoint fails at once, with no request queued and no network call.
        if (tokenEndpoint.isEmpty()) {
            LH.oidcTokens.e("Token endpoint is empty")
            callback.onOidcTokensRequestFailed()
            return
        }
        val data = StringBuilder()
        try {
            // Every value is URL-encoded in UTF-8 so that characters such as '&' or '=' in a token
            // cannot split the form fields.
            data.append("grant_type=").append(URLEncoder.encode(GRANT_TYPE_TOKEN_EXCHANGE, Charsets.UTF_8.name()))
            data.append("&subject_token=").append(URLEncoder.encode(subjectToken, Charsets.UTF_8.name()))
            data.append("&redirect_uri=").append(URLEncoder.encode(requesterId, Charsets.UTF_8.name()))
            data.append("&client_id=").append(URLEncoder.encode(clientId, Charsets.UTF_8.name()))
            data.append("&subject_token_type=").append(URLEncoder.encode(subjectTokenType, Charsets.UTF_8.name()))
            // Scope is added only when non-null; an empty string still adds an empty "scope="
            // field.
            scope?.let {
                data.append("&scope=").append(URLEncoder.encode(scope, Charsets.UTF_8.name()))
            }
        } catch (e: UnsupportedEncodingException) {
            LH.oidcTokens.e("Failed to encode the data.", e)
            callback.onOidcTokensRequestFailed()
            return
        }

        LH.oidcTokens.d("Send POST request to $tokenEndpoint")
        performRequest(Request.Method.POST, tokenEndpoint, data.toString(),
                buildResponseListener(callback),
                buildErrorListener(callback))
    }

    /**
     * Creates listener for getting tokens response.
     */
    private fun buildResponseListener(callback: OidcTokens.OidcCallback): Response.Listener<OidcTokenInfo> {
        // A null parsed body is reported as a failed request rather than as refreshed tokens.
        return Response.Listener {
            LH.oidcTokens.d("Got token exchange response")
            if (it != null) {
                callback.onOidcTokensRefreshed(it)
            } else {
                callback.onOidcTokensRequestFailed()
            }
        }
    }

    /**
     * Creates error listener for getting tokens response.
     */
    private fun buildErrorListener(callback: OidcTokens.OidcCallback): Response.ErrorListener {
        return Response.ErrorListener { error ->
            if (error is TimeoutError || error is NoConnectionError || error is NetworkError) {
                LH.oidcTokens.d("Network error when exchanging token: $error")
                callback.onOidcTokensNetworkError()
                return@ErrorListener
            }

            if (error is AuthFailureError || error is ServerError) {
                try {
                    // The result of this block is returned, so the final onOidcTokensRequestFailed
                    // below is skipped; with no networkResponse the Elvis branch reports a network
                    // error.
                    return@ErrorListener error.networkResponse?.let {
                        val response = String(it.data,
                                Charset.forName(HttpHeaderParser.parseCharset(it.headers, Charsets.UTF_8.name())))
                        LH.oidcTokens.e("Error when exchanging token: $response")
                        val errorResponse: TokenExchangeError? = Provider.instance.gson.fromJson(response, TokenExchangeError::class.java)
                        val statusCode = it.statusCode
                        LH.oidcTokens.e("Error Status Code:$statusCode")
                        // Example: 401 reports expired tokens, 503 reports a network error, and
                        // 429 or 410 falls through to request failed.
                        if (statusCode in 400..409) {
                            LH.oidcTokens.e("error type:${errorResponse?.type}, error description:${errorResponse?.description}")
                            callback.onOidcTokensExpired()
                        } else if (statusCode >= 500) {
                            callback.onOidcTokensNetworkError()
                        } else {
                            callback.onOidcTokensRequestFailed()
                        }
                    } ?: callback.onOidcTokensNetworkError()
                } catch (e: UnsupportedEncodingException) {
                    LH.oidcTokens.e("Encoding error when exchanging token: ", e)
                } catch (e: JsonSyntaxException) {
                    LH.oidcTokens.e("Malformed json error when exchanging token: ", e)
                }
            }
            // Reached for error types not matched above, or after a caught encoding or JSON
            // exception, so each error path calls exactly one callback.
            callback.onOidcTokensRequestFailed()
        }
    }

    private fun performRequest(method: Int, url: String, data: String,
                               listener: Response.Listener<OidcTokenInfo>,
                               errorListener: Response.ErrorListener) {
        val requestQueue = Provider.instance.getRequestQueue(context)
        // Started on every call, and stopped by the wrappers below on either outcome.
        requestQueue.start()
        val headers = mutableMapOf<String, String>()

        // The header carries only the Base64 of clientId; NO_WRAP keeps line breaks out of the
        // header value.
        headers[Companion.HEADER_AUTHORIZATION] = "Basic " + Base64.encodeToString(clientId.toByteArray(), Base64.NO_WRAP)
        if (!userAgent.isNullOrEmpty()) {
            headers[HEADER_USER_AGENT] = userAgent
        }
        if (!tenantId.isNullOrEmpty()) {
            headers[HEADER_TENANT_ID] = tenantId
        }
        // Each request gets a fresh random trace id.
        headers[HEADER_TRACE_ID] = Provider.instance.getRandomUuid()

        // Only header names are logged, so the Authorization value is not written to the log.
        LH.oidcTokens.d("headers: ${headers.keys}")
        val request = object : GsonRequest<OidcTokenInfo>(
                method, url, headers, null, data, REQUEST_TIMEOUT_MS,
                OidcTokenInfo::class.java,
                Response.Listener {
                    // The queue is stopped before the caller's listener runs, on success and on
                    // error alike.
                    requestQueue.stop()
                    listener.onResponse(it)
                },
                Response.ErrorListener {
                    requestQueue.stop()
                    errorListener.onErrorResponse(it)
                }) {
            // Declares the same form-urlencoded format that exchangeToken builds, using the
            // request's params encoding.
            override fun getBodyContentType(): String {
                return "application/x-www-form-urlencoded; charset=$paramsEncoding"
            }
        }
        requestQueue.add(request)
    }

    /**
     * The lateinit fields must all be set inside the initializer; build() throws
     * UninitializedPropertyAccessException for any that is missing.
     */
    class Builder(private val context: Context) {
        lateinit var tokenEndpoint: String
        lateinit var clientId: String
        lateinit var subjectToken: String
        lateinit var subjectTokenType: String
        lateinit var requesterId: String
        var scope: String? = null
        var userAgent: String? = null
        var tenantId: String? = null

        /**
         * Internal, so outside the module a client is made only through the top-level
         * TokenExchangeClient function, which applies the initializer first.
         */
        internal fun build() = TokenExchangeClient(context, tokenEndpoint, clientId,
                subjectToken, subjectTokenType, requesterId, scope, userAgent, tenantId)
    }
}

/**
 * Builds a [TokenExchangeClient].
 *
 * @param context the context to use
 * @param initializer the block to execute in apply
 */
fun TokenExchangeClient(context: Context, initializer: TokenExchangeClient.Builder.() -> Unit) = TokenExchangeClient.Builder(context).apply(initializer).build()
