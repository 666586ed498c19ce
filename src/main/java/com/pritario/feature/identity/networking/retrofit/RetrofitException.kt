package com.pritario.feature.identity.networking.retrofit

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Represents an exception that occurred during a Retrofit call, including details about the HTTP response.
 *
 * @property message An optional message associated with the exception.
 * @property url The URL of the Retrofit call that resulted in the exception. Can be null.
 * @property response The Retrofit [Response] object representing the network response, if available. Can be null.
 * @property kind A [Kind] enum value indicating the type of error that occurred (e.g., HTTP error, network error).
 * @property cause The underlying [Throwable] that caused this exception. Can be null.
 * @property retrofit The Retrofit instance used for the call. Can be null.
 * @property httpStatusCode The HTTP status code received in the response, if available. Can be null.
 */
class RetrofitException internal constructor(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    cause: Throwable?,
    private val retrofit: Retrofit?,
    val httpStatusCode: Int? = null
) : RuntimeException(message, cause) {

    /**
     * Represents the different types of errors that can occur during a Retrofit call.
     */
    enum class Kind {
        /** The error is related to a network issue (e.g., no internet connection). */
        NETWORK,
        /** The error is due to an HTTP error (e.g., 4xx or 5xx status code). */
        HTTP,
        /** The error occurred due to unauthorized access (e.g., 401 status code). */
        UNAUTHORIZED,
        /** The error is due to an unexpected error. */
        UNKNOWN
    }

    /**
     * Deserializes the error body of the Retrofit response to the specified type [T].
     *
     * This function attempts to convert the error body of the [response] to the specified type [T]
     * using the Retrofit [Retrofit.responseBodyConverter] method.
     * If the [retrofit] instance is not available or the conversion fails, this function returns null.
     *
     * @param T The type to deserialize the error body to.
     * @param type The desired type to deserialize the error body to.
     * @return The deserialized object of type [T], or null if conversion fails or no [retrofit] instance is available.
     */
    @Throws(IOException::class)
    fun <T> getErrorBodyAs(
        type: Type
    ): T? {
        // Network and unknown kinds carry no response, and non-error responses may lack an error
        // body; either way there is nothing to convert.
        if (response == null || response.errorBody() == null) {
            return null
        }
        // No annotations are passed to the lookup. A null retrofit, as with network and unknown
        // kinds, yields null instead of a converter.
        val converter: Converter<ResponseBody, T>? = retrofit?.responseBodyConverter(type, arrayOfNulls(0))
        return if (converter != null) {
            // A malformed body makes the converter throw IOException to the caller instead of
            // returning null. Reading consumes the error body stream, so a second call on the same
            // exception may fail.
            converter.convert(response.errorBody()!!)
        } else {
            null
        }
    }
}
