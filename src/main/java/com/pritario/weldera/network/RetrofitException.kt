package com.pritario.weldera.network

import java.io.IOException
import java.lang.reflect.Type
import kotlin.jvm.Throws
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Wraps a failed call with its URL, response, Kind and optional status code. Keeping the Retrofit
 * instance lets getErrorBodyAs convert the error body later.
 */
class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    exception: Throwable?,
    private val retrofit: Retrofit?,
    val httpStatusCode: Int? = null
) : RuntimeException(message, exception) {

    enum class Kind {
        NETWORK,
        HTTP,
        UNAUTHORIZED,
        UNKNOWN,
    }

    @Throws(IOException::class)
    fun <T> getErrorBodyAs(type: Type): T? {
        // Yields null when response, its errorBody() or retrofit is null; the converter call may
        // throw IOException.
        if (response?.errorBody() == null) {
            return null
        } else {
            val converter = retrofit?.responseBodyConverter<T>(type, emptyArray())
            // The cast is unchecked because T is erased, so a wrong type fails at the caller
            // rather than here.
            return converter?.convert(response.errorBody()!!) as? T
        }
    }
}
