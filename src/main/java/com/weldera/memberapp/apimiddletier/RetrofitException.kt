/*
 * Defines the single exception type that the Rx call adapter emits for failed calls. Its Kind
 * separates HTTP, unauthorized, timeout, network and unknown failures, and there is one factory
 * function per kind that fills in only the fields that kind carries.
 */
package com.weldera.memberapp.apimiddletier

import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Response
import retrofit2.Retrofit

class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    cause: Throwable?,
    private val retrofit: Retrofit?,
    val httpStatusCode: Int? = null,
) : RuntimeException(message, cause) {
    @Suppress("unused")
    enum class Kind {

        NETWORK,

        HTTP,
        UNAUTHORIZED,
        TIMEOUT,
        UNKNOWN,
    }

    /**
     * Decodes the HTTP error body with whichever converter the stored Retrofit has for type. It
     * returns null for exceptions built without a response or Retrofit, such as timeout, network
     * and unknown errors.
     */
    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Type): T? {
        if (response == null || response.errorBody() == null) {
            return null
        }
        val converter = retrofit?.responseBodyConverter<T>(type, emptyArray()) ?: return null
        return converter.convert(response.errorBody()!!)
    }
}

fun httpError(url: String, response: Response<*>?, retrofit: Retrofit): RetrofitException {
    // For a 404 with message Not Found this gives "404 Not Found", and httpStatusCode repeats 404.
    val message = "${response?.code()} ${response?.message()}"
    return RetrofitException(
        message,
        url,
        response,
        RetrofitException.Kind.HTTP,
        null,
        retrofit,
        httpStatusCode = response?.code(),
    )
}

fun unauthorizedError(url: String, response: Response<*>?, retrofit: Retrofit): RetrofitException {
    val message = "${response?.code()} ${response?.message()}"
    return RetrofitException(
        message,
        url,
        response,
        RetrofitException.Kind.UNAUTHORIZED,
        null,
        retrofit,
        httpStatusCode = response?.code(),
    )
}

/**
 * The code argument becomes the message; the wrapper passes "TIMEOUT".
 */
fun timeoutError(code: String): RetrofitException = RetrofitException(
    code,
    null,
    null,
    RetrofitException.Kind.TIMEOUT,
    null,
    null,
    httpStatusCode = null,
)

/**
 * Keeps the IOException as the cause, so its stack trace stays with the exception.
 */
fun networkError(exception: IOException): RetrofitException = RetrofitException(
    exception.message,
    null,
    null,
    RetrofitException.Kind.NETWORK,
    exception,
    null,
)
fun unknownError(throwable: Throwable): RetrofitException = RetrofitException(
    throwable.message,
    null,
    null,
    RetrofitException.Kind.UNKNOWN,
    throwable,
    null,
)
