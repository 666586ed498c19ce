@file:JvmName("RetrofitExceptionKt")

package com.pritario.feature.identity.networking.retrofit

import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Creates a [RetrofitException] instance representing an HTTP error.
 *
 * This function creates a [RetrofitException] instance with details of an HTTP error occurred during a Retrofit call.
 *
 * @param url The URL of the Retrofit call that resulted in the error.
 * @param response The Retrofit [Response] object representing the network response, if available. Can be null.
 * @param retrofit The Retrofit instance used for the call.
 * @return A [RetrofitException] instance indicating an HTTP error with the provided details.
 */
fun httpError(
    url: String,
    response: Response<*>?,
    retrofit: Retrofit
): RetrofitException {
    // The message is the HTTP status text. With a null response, toString() gives the literal text
    // "null", and httpStatusCode stays null.
    return RetrofitException(response?.message().toString(), url, response, RetrofitException.Kind.HTTP, null, retrofit, response?.code())
}

/**
 * Creates a [RetrofitException] instance representing an unauthorized access error.
 *
 * This function creates a [RetrofitException] instance with details of an unauthorized access error that occurred
 * during a Retrofit call (e.g., 401 status code).
 *
 * @param url The URL of the Retrofit call that resulted in the error.
 * @param response The Retrofit [Response] object representing the network response, if available. Can be null.
 * @param retrofit The Retrofit instance used for the call.
 * @return A [RetrofitException] instance indicating an unauthorized access error with the provided details.
 */
fun unauthorizedError(
    url: String,
    response: Response<*>?,
    retrofit: Retrofit
): RetrofitException {
    // The message joins code and status text, e.g. code 401 with text Unauthorized gives "401
    // Unauthorized". A null response gives "null null".
    return RetrofitException("${response?.code()} ${response?.message()}", url, response, RetrofitException.Kind.UNAUTHORIZED, null, retrofit, response?.code())
}

/**
 * Creates a [RetrofitException] instance representing a network error.
 *
 * This function creates a [RetrofitException] instance with details of a network error that occurred during a
 * Retrofit call (e.g., no internet connection).
 *
 * @param exception The [IOException] representing the network error.
 * @return A [RetrofitException] instance indicating a network error with the provided details.
 */
fun networkError(
    exception: IOException
): RetrofitException {
    // There is no URL, response or retrofit, so getErrorBodyAs always returns null for this kind.
    // The original IOException is kept as the cause.
    return RetrofitException(exception.message, null, null, RetrofitException.Kind.NETWORK, exception, null, null)
}

/**
 * Creates a [RetrofitException] instance representing an unknown error.
 *
 * This function creates a [RetrofitException] instance with details of an unexpected error that occurred during a
 * Retrofit call.
 *
 * @param throwable The [Throwable] representing the unexpected error.
 * @return A [RetrofitException] instance indicating an unknown error with the provided details.
 */
fun unknownError(
    throwable: Throwable
): RetrofitException {
    // As with network errors, getErrorBodyAs always returns null here. The throwable is kept as
    // the cause so its stack trace survives.
    return RetrofitException(throwable.message, null, null, RetrofitException.Kind.UNKNOWN, throwable, null, null)
}
