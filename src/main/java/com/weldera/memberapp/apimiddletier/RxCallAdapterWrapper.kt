/*
 * Wraps Retrofit's RxJava3 call adapter so that every error from the adapted Observable is
 * replaced by a RetrofitException, after logging it to WeldeRaAnalytics. HTTP failures become the
 * HTTP or UNAUTHORIZED kind. The unauthorized path also posts an event on RxBus, so session
 * handling can react outside the failing call.
 */
package com.weldera.memberapp.apimiddletier

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.utility.eventbus.RxBus
import com.weldera.memberapp.utility.eventbus.RxBusEvent
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

class RxCallAdapterWrapper<R>(
    private val retrofit: Retrofit,
    private val wrapped: CallAdapter<R, Observable<*>>,
) :
    CallAdapter<R, Observable<*>> {

    override fun responseType(): Type = wrapped.responseType()
    /**
     * Successful items pass through unchanged; only the error signal is rewritten.
     */
    override fun adapt(call: Call<R>): Observable<*> {
        val wrapped = wrapped.adapt(call) as Observable<*>
        return wrapped.onErrorResumeNext(Function { throwable ->
            Observable.error<Nothing>(asRetrofitException(throwable))
        })
    }

    private fun asRetrofitException(e: Throwable): RetrofitException {
        return if (e is HttpException) {
            val response = e.response()
            val url = response?.raw()?.request?.url
            // When the raw request is missing, url is null and urlString becomes "null". That
            // matches no ignored path and fails the host check.
            val urlString = url.toString()
            val ignoreDomains = listOf(
                "mobile/push-notification",
                "auth/tokensByNslTokens",
            )
            val ignored = ignoreDomains.any { urlString.contains(it) }
            val welderaHost = url?.host?.endsWith("service.example", true) == true
            WeldeRaAnalytics.log("APIError: endpoint: $urlString error: ${e.message.orEmpty()}")
            // Session-ending status codes from the own backend (except the ignored endpoints) are broadcast as unauthorized
            if (welderaHost && !ignored && listOf(
                    401,
                    440,
                ).contains(e.code())
            ) {
                // Example: a 440 from a service.example host on a path without either ignored
                // segment posts event_unauthorized with 440, then yields UNAUTHORIZED. The same
                // status on mobile/push-notification yields HTTP.
                RxBus.send(RxBusEvent("event_unauthorized", e.code()))
                unauthorizedError(urlString, response, retrofit)
            } else {
                httpError(urlString, response, retrofit)
            }
        } else if (e is IOException) {
            WeldeRaAnalytics.log("APIError: error: ${e.message.orEmpty()}")
            // This check sits inside the IOException branch because SocketTimeoutException is an
            // IOException; without it, timeouts would be reported as NETWORK.
            if (e is SocketTimeoutException) {
                timeoutError("TIMEOUT")
            } else {
                networkError(e)
            }
        } else {
            WeldeRaAnalytics.log("APIError: error: ${e.message.orEmpty()}")
            unknownError(e)
        }
    }
}
