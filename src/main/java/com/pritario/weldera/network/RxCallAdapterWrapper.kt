/*
 * Wraps another Retrofit call adapter so that each Observable it produces swaps any error for a
 * RetrofitException built from that error. Calls are adapted by the wrapped adapter, and the
 * response type comes from it too. Only the error path changes, and each error is logged before it
 * is converted.
 */
package com.pritario.weldera.network

import android.os.NetworkOnMainThreadException
import com.lanretro.symlog.SymLog
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

class RxCallAdapterWrapper<R>(
    private val retrofit: Retrofit,
    private val wrapped: CallAdapter<R, Observable<*>>
) : CallAdapter<R, Observable<*>> {

    override fun responseType(): Type {
        return wrapped.responseType()
    }

    override fun adapt(call: Call<R>): Observable<*> {
        // The cast is needed because the wrapped adapter's declared result is Observable<*>, and
        // onErrorResumeNext re-emits the converted exception as the stream's error.
        return (wrapped.adapt(call) as Observable<*>).onErrorResumeNext { throwable: Throwable ->
            Observable.error(asRetrofitException(throwable))
        }
    }

    private fun asRetrofitException(t: Throwable): RetrofitException {
        return when {
            t is HttpException -> {
                val response = t.response()
                // A null anywhere in this chain leaves url null, so str becomes the text "null"
                // and isLLDomain is false.
                val url = response?.raw()?.request?.url?.url()
                val str = url.toString()
                // A match is case-insensitive, so api.weldera.com and API.WELDERA.COM both count.
                val isLLDomain = url?.host?.endsWith("weldera.com", ignoreCase = true) == true
                // Endpoints whose auth failures are reported as plain HTTP errors
                val endpoints = arrayOf("mobile/push-notification", "auth/tokensByNslTokens")
                // The check is a substring test on the full URL, query string included.
                val skip = endpoints.any { str.contains(it) }
                SymLog.e("WeldeRa", "APIError: endpoint: $str error: ${t.message}")
                // Only codes 401, 440 and 429 from a matching host on an endpoint not in the list
                // go to unauthorizedError. A 403, or a 401 from another host, goes to httpError.
                if (isLLDomain && !skip && listOf(401, 440, 429).contains(t.code())) {
                    unauthorizedError(str, response, retrofit)
                } else {
                    httpError(str, response, retrofit)
                }
            }
            t is IOException -> {
                SymLog.e("WeldeRa", "APIError: error: ${t.message}")
                networkError(t)
            }
            t is NetworkOnMainThreadException -> {
                SymLog.e("WeldeRa", "APIError: error: ${t.message}")
                unknownError(t)
            }
            else -> {
                SymLog.e("WeldeRa", "APIError: error: ${t.message}")
                unknownError(t)
            }
        }
    }
}
