package com.pritario.feature.identity.networking.retrofit

import android.os.NetworkOnMainThreadException
import com.rendavia.weldera.util.AvastLog
import io.reactivex.rxjava3.core.Observable
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit

/**
 * Wrapper class that adds custom error handling to the RxJava3 [CallAdapter].
 *
 * This class wraps an underlying [CallAdapter] and adds error handling logic to the resulting [Observable].
 *
 * @param R The type of the response object returned by the Retrofit API.
 * @property retrofit The Retrofit instance used to create the Retrofit service.
 * @property wrapped The underlying [CallAdapter] to be wrapped with error handling.
 */
class RxCallAdapterWrapper<R>(
    private val retrofit: Retrofit,
    private val wrapped: CallAdapter<R, Observable<*>>
) : CallAdapter<R, Observable<*>> {

    /**
     * Returns the response type of the wrapped [CallAdapter].
     *
     * @return The type of the response object returned by the Retrofit API.
     */
    override fun responseType(): Type = wrapped.responseType()

    /**
     * Adapts the given [Call] object to an [Observable] with custom error handling.
     *
     * This function delegates the actual adaptation to the wrapped [CallAdapter] and then adds
     * error handling logic to the resulting [Observable]. If an error occurs during the Retrofit
     * call, the error is wrapped in a [RetrofitException] and returned as an error observable.
     *
     * @param call The [Call] object to adapt.
     * @return An [Observable] that emits the response data or an error of type [RetrofitException].
     */
    override fun adapt(call: Call<R>): Observable<*> {
        // Every error from the wrapped Observable is remapped, so subscribers only see
        // RetrofitException in onError.
        return wrapped.adapt(call)
            .onErrorResumeNext { throwable ->
                Observable.error<Nothing>(asRetrofitException(throwable))
            }
    }

    /**
     * Converts the given [Throwable] to a [RetrofitException] instance.
     *
     * This function analyzes the [throwable] to determine the type of error that occurred (HTTP error,
     * network error, or unknown error) and creates a corresponding [RetrofitException] object with
     * relevant details.
     *
     * @param e The [Throwable] to convert.
     * @return A [RetrofitException] instance representing the error.
     */
    private fun asRetrofitException(e: Throwable): RetrofitException {
        return when (e) {
            is HttpException -> {
                val response = e.response()
                // When the response is null, url is null and endpoint becomes the text "null",
                // which matches no check below.
                val url = response?.raw()?.request?.url?.toUrl()
                val endpoint = url.toString()
                // This is a case-insensitive suffix match on the host, so subdomains such as
                // api.weldera.com qualify.
                val isWeldeRaEndpoint = url?.host?.endsWith("weldera.com", ignoreCase = true) == true
                // These two paths never map to UNAUTHORIZED, even on a WeldeRa host; their 401,
                // 440 or 429 become plain HTTP errors.
                val isPushAdeEndpoint =
                    endpoint.contains("mobile/push-notification") ||
                    endpoint.contains("auth/tokensByNslTokens")
                AvastLog.app.e("WeldeRa: APIError: endpoint: $endpoint error: " +e.message)
                // UNAUTHORIZED requires all three conditions. For example, a 403 from a WeldeRa
                // host, or a 401 from any other host, becomes HTTP.
                if (isWeldeRaEndpoint && !isPushAdeEndpoint && e.code() in listOf(401, 440, 429)) {
                    unauthorizedError(endpoint, response, retrofit)
                } else {
                    httpError(endpoint, response, retrofit)
                }
            }
            is IOException -> {
                AvastLog.app.e("WeldeRa: APIError: error: " +e.message)
                // Connection failures and timeouts arrive here as IOException and map to NETWORK
                // with the exception as cause.
                networkError(e)
            }
            is NetworkOnMainThreadException -> {
                // This is a RuntimeException rather than an IOException, so it maps to UNKNOWN
                // exactly like the else branch.
                AvastLog.app.e("WeldeRa: APIError: error: " +e.message)
                unknownError(e)
            }
            else -> {
                AvastLog.app.e("WeldeRa: APIError: error: " +e.message)
                unknownError(e)

            }
        }
    }

}
