/*
 * Sends bind and query POST requests to the NAG server through a Volley queue and turns each
 * callback into a suspending result. Each call builds an anonymous NagRequest whose headers,
 * request id and JSON body come from the call's arguments. It adds that request to the queue and
 * resumes the coroutine from the error listener or from deliverResponse. The queue starts when the
 * object is built and stops on close, so calls only make progress between the two.
 */
package com.pritario.nagclient.internal.nag

import android.annotation.SuppressLint
import com.android.volley.AuthFailureError
import com.android.volley.NetworkResponse
import com.android.volley.ParseError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.VolleyError
import com.android.volley.toolbox.HttpHeaderParser
import com.lanretro.symlog.SymLog
import java.io.Closeable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine

class NagConnection : Closeable {
  /**
   * The queue is started as soon as the object is built, so requests added by bind or query are
   * processed without a separate start call.
   */
  private val requestQueue: RequestQueue = ProviderImp.getInstance().getRequestQueue().also { it.start() }

  @Throws(VolleyError::class)
  suspend fun bind(psn: String, tokenType: String, tokenValue: String, requestId : String): BindResponse =
      suspendCoroutine { cont ->
        val errListener = Response.ErrorListener {
          // Volley errors, including the ParseError built below, reach the caller as a thrown
          // exception.
          cont.resumeWithException(it)
        }

        val listener = Response.Listener<BindResponse> {
          cont.resume(it)
        }

        val request = object : NagRequest<BindResponse>(
            Request.Method.POST,
            errorListener = errListener){

          override fun getNagHeaders(): Map<String, String> {
            if (tokenValue.isEmpty()) {
              // An empty token throws here rather than building headers; the token type only goes
              // into the message.
              throw AuthFailureError("empty token of token type $tokenType")
            }
            return mapOf(
                "x-symc-auth-scheme" to tokenType,
                "Authorization" to "Bearer $tokenValue")
          }

          override fun getRequestById(): String {
            return requestId
          }

          override fun getJsonBody(): String {
            return BindRequest(psn).toString()
          }

          override fun parseNetworkResponse(response: NetworkResponse): Response<BindResponse> {
            return try {
              // Any failure reading or mapping the body is caught, logged and turned into a
              // ParseError, which then arrives through errListener.
              val jsonResponse = getJsonResponse(response)
              Response.success(
                  BindResponse.fromJson(jsonResponse), HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: Exception) {
              SymLog.e(TAG, "failed to parse query response", e)
              Response.error(ParseError(e))
            }
          }

          override fun deliverResponse(response: BindResponse?) {
            listener.onResponse(response)
          }
        }

        SymLog.d(TAG, "Start to bind nag server")
        requestQueue.add(request)
      }

  @SuppressLint("NewApi")
  @Throws(VolleyError::class)
  suspend fun query(accessToken: String, customHeaders: List<BindResponse.Header>, psn : String,
                    lcid: String, sections: List<String>, requestId : String): QueryResponse {
      return suspendCancellableCoroutine { cont ->
        val errListener = Response.ErrorListener {
          cont.resumeWithException(it)
        }

        val listener = Response.Listener<QueryResponse> {
          cont.resume(it)
        }

        val request = object : NagRequest<QueryResponse>(
            Request.Method.POST,
            errorListener = errListener) {
          override fun getNagHeaders(): MutableMap<String, String> {
            if (accessToken.isEmpty()) {
              throw AuthFailureError("empty token value")
            }
            // Custom headers from the bind response are written after Authorization, so one keyed
            // "Authorization" would replace the bearer value, and later duplicate keys overwrite
            // earlier ones.
            val ret = mutableMapOf("Authorization" to "Bearer $accessToken")
            customHeaders.forEach { header ->
              ret[header.key] = header.value
            }
            return ret
          }

          override fun getRequestById(): String {
            return requestId
          }
          override fun getJsonBody(): String {
            return QueryRequest(psn, lcid, sections).toString()
          }

          override fun parseNetworkResponse(response: NetworkResponse?): Response<QueryResponse> {
            return try {
              // A null response throws at !! and is caught below like a parse failure, but here
              // the error is wrapped in a plain VolleyError rather than a ParseError.
              val jsonResponse = getJsonResponse(response!!)
              Response.success(
                  QueryResponse.fromJson(jsonResponse), HttpHeaderParser.parseCacheHeaders(response))
            } catch (e: Exception) {
              SymLog.e(TAG, "Failed to parse query response", e)
              Response.error(VolleyError(e))
            }
          }

          // The shared tag groups every query; cancelAll(TAG) cancels every
          // in-flight query, not only this one.
          override fun getTag(): Any {
            return TAG
          }

          override fun deliverResponse(response: QueryResponse?) {
            listener.onResponse(response)
          }
        }
        SymLog.d(TAG, "Start to query nag server")
        requestQueue.add(request)

        // Cancelling the coroutine also cancels the queued request, so Volley does not deliver to
        // a continuation that is already cancelled.
        cont.invokeOnCancellation {
          request.cancel()
        }
      }
  }

  override fun close() {
    // Stops the queue started in the constructor; requests added after this are not dispatched.
    requestQueue.stop()
  }

  companion object {
    const val TAG = "NagConnection"
  }
}
