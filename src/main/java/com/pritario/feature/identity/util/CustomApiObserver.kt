/*
 * Base observer that routes an Rx error to one of three handlers: onUnauthorized, onHttpError with
 * a formatted message, or onException. For a RetrofitException, the error body is parsed as a
 * ParentResponse to fill errorCode, errorMessage and httpStatusCode before dispatch. Any other
 * throwable goes straight to onException.
 */
package com.pritario.feature.identity.util

import com.pritario.feature.identity.networking.retrofit.RetrofitException
import com.rendavia.weldera.core.api.models.ParentResponse
import com.lanretro.symlog.SymLog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class CustomApiObserver<T : Any> : Observer<T> {

    private val tag = "CustomApiObserver"

    var errorCode = ""
        private set
    var errorMessage = ""
        private set
    /**
     * Stays null until a RetrofitException arrives.
     */
    var httpStatusCode: Int? = null
        private set

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    /**
     * Marked final so the dispatch order holds. UNAUTHORIZED wins even when a body parsed. An HTTP
     * error reaches onHttpError only with a parsed body and non-blank code and message, for
     * example "message [4013]". Everything else ends in onException.
     */
    final override fun onError(e: Throwable) {
        if (e !is RetrofitException) {
            onException(e)
            return
        } else {
            httpStatusCode = e.httpStatusCode
            val errorKind = e.kind
            var parentResponse: ParentResponse? = null
            try {
                // A parse failure is only logged. parentResponse then stays null, so the error
                // falls through to exception().
                parentResponse = e.getErrorBodyAs(ParentResponse::class.java)
            } catch (e: Exception) {
                SymLog.e(tag, e.message)
            }

            if (null != parentResponse) {
                errorCode = parentResponse.errorCode?.toString() ?: ""
                errorMessage = Errors[errorCode]
            }

            if (errorKind == RetrofitException.Kind.UNAUTHORIZED) {
                SymLog.e(tag, "Unauthorized API call")
                onUnauthorized()
                return
            } else if (errorKind == RetrofitException.Kind.HTTP && null != parentResponse) {
                if (errorCode.isBlank() || errorMessage.isBlank()) {
                    exception(e)
                    return
                }

                onHttpError(Errors.getFormatted(errorCode))
                return
            }
        }

        exception(e)
    }

    private fun exception(e: Exception) {
        onException(e)
        SymLog.e(tag, "API error, not of type ParentResponse")
    }

    abstract fun onException(e: Throwable?)

    abstract fun onHttpError(formattedErrorMessage: CharSequence)

    open fun onUnauthorized() {}
}
