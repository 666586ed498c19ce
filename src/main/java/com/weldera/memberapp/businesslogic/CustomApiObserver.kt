/*
 * Adapts an RxJava Observer so that API failures reach subclasses either as onHttpError with a
 * formatted message or through onException and onTimeout. onError sorts the throwable by type. The
 * matching handler then stores the status code and any parsed error body fields in the read-only
 * properties before it picks a callback by failure kind. Subclasses implement the two abstract
 * callbacks and may override getErrorResponse or onTimeout. The properties only hold values after
 * onError has run, and subscription and completion do nothing.
 */
package com.weldera.memberapp.businesslogic

import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.core.network.ApiCallException
import com.weldera.memberapp.apimiddletier.RetrofitException
import com.weldera.memberapp.utility.AvastLog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

abstract class CustomApiObserver<T : Any> : Observer<T> {

    /**
     * Set from whichever ApiCallException or RetrofitException reached onError; stays null until
     * one arrives.
     */
    var httpStatusCode: Int? = null
        private set

    var errorCode = ""
        private set

    var inAppPurchaseLicenseErrorcode = ""
        private set

    var errorMessage = ""
        private set

    var subscriptionErrorCode = ""
        private set

    abstract fun onException(error: Throwable?)
    abstract fun onHttpError(errorMessage: String)

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    /**
     * Timeouts go to the generic exception callback unless a subclass overrides this.
     */
    open fun onTimeout(e: Throwable) {
        onException(e)
    }

    /** Allow subclasses to handle errors differently.
     * @param e Retrofit exception for parsing body.
     * @return ParentResponse instance parsed from body or null.
     */
    open fun getErrorResponse(e: RetrofitException): ParentResponse? {
        // A body that can't be parsed as ParentResponse is logged and treated as absent, so the
        // HTTP branch of handleRetrofitException falls through to onException.
        return try {
            e.getErrorBodyAs(ParentResponse::class.java)
        } catch (e: Exception) {
            AvastLog.app.e(e, "${this.javaClass.simpleName}: ")
            null
        }
    }

    /** Handle RetrofitException, ApiCallException and Timeout. */
    final override fun onError(e: Throwable) {
        // Any other throwable goes straight to onException without touching the error fields.
        if (e !is RetrofitException && e !is ApiCallException) {
            onException(e)
            return
        }

        if (e is ApiCallException) {
            handleApiCallException(e)
        } else if (e is RetrofitException) {
            handleRetrofitException(e)
        }
    }

    private fun handleApiCallException(e: ApiCallException) {
        httpStatusCode = e.getHttpStatusCode()
        val kind = e.getKind()
        val errorResponse = e.getResponse()
        // The fields are only overwritten when a body came back; without one they keep their
        // earlier values. errorMessage comes from Errors.get, which falls back to the default
        // message for unknown codes.
        if (errorResponse != null) {
            errorCode = errorResponse.errorCode ?: ""
            inAppPurchaseLicenseErrorcode = errorResponse.inAppPurchaseLicenseErrorcode?: ""
            errorMessage = Errors.get(errorCode)
            subscriptionErrorCode = errorResponse.subscriptionErrorCode ?: ""
        }

        // Unauthorized calls always report a formatted message; with a blank errorCode,
        // getFormatted returns the message with no bracketed code.
        if (kind == ApiCallException.Kind.UNAUTHORIZED) {
            onHttpError(Errors.getFormatted(errorCode))
            AvastLog.app.e("${this.javaClass.simpleName}: Unauthorized API call")
        } else if (kind == ApiCallException.Kind.TIMEOUT) {
            onTimeout(e)
        } else if (kind == ApiCallException.Kind.HTTP && e.getResponse() != null) {
            // An HTTP error reaches onHttpError only when it has both a code and a message; for
            // example, code LS8000 gives "<message> [LS8000]", while a blank code goes to
            // onException.
            if (errorCode.isNotBlank() && errorMessage.isNotBlank()) {
                onHttpError(Errors.getFormatted(errorCode))
            } else {
                exception(e)
            }
        } else {
            exception(e)
        }
    }

    private fun handleRetrofitException(e: RetrofitException) {
        httpStatusCode = e.httpStatusCode
        val kind = e.kind
        val errorResponse = getErrorResponse(e)
        if (errorResponse != null) {
            errorCode = errorResponse.errorCode ?: ""
            inAppPurchaseLicenseErrorcode = errorResponse.inAppPurchaseLicenseErrorcode?: ""
            errorMessage = Errors.get(errorCode)
            subscriptionErrorCode = errorResponse.subscriptionErrorCode ?: ""
        }

        if (kind == RetrofitException.Kind.UNAUTHORIZED) {
            onHttpError(Errors.getFormatted(errorCode))
            AvastLog.app.e("${this.javaClass.simpleName}: Unauthorized API call")
        } else if (kind == RetrofitException.Kind.TIMEOUT) {
            onTimeout(e)
        } else if (kind == RetrofitException.Kind.HTTP && errorResponse != null) {
            if (errorCode.isNotBlank() && errorMessage.isNotBlank()) {
                onHttpError(Errors.getFormatted(errorCode))
            } else {
                exception(e)
            }
        } else {
            exception(e)
        }
    }

    /**
     * Used when the failure carries no usable ParentResponse code, so the subclass gets the raw
     * exception.
     */
    private fun exception(e: Exception) {
        onException(e)
        AvastLog.app.e("${this.javaClass.simpleName}: API error, not of type ParentResponse")
    }
}
