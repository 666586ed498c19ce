package com.rendavia.weldera.core.network

import android.os.NetworkOnMainThreadException
import com.rendavia.weldera.core.AvastLog
import com.rendavia.weldera.core.api.models.ParentResponse
import com.rendavia.weldera.core.koin.WeldeRaCoreKoinContext
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.json.Json
import retrofit2.HttpException

/**
 * Utility to centralize API error parsing and transformation to ApiCallException.
 */
internal object ApiErrorHandler {
    /** Convert any Throwable to ApiCallException, preserving API context when possible. */
    fun toApiException(e: Throwable): ApiCallException =
        when (e) {
            is HttpException -> {
                val response = e.response()
                // If the URL is unavailable, rawUrl.toString() yields the text "null".
                val rawUrl = response?.raw()?.request?.url?.toString()
                val errorModel = parseErrorBody(e)
                // For example "404 Not Found"; it becomes "null null" when there is no response.
                val statusLine = "${response?.code()} ${response?.message()}"
                // 401, 440 and 429 are all classified as UNAUTHORIZED.
                if (e.code() in listOf(401, 440, 429)) {
                    unauthorizedError(rawUrl.toString(), statusLine, response?.code(), errorModel)
                } else {
                    httpError(rawUrl.toString(), statusLine, response?.code(), errorModel)
                }
            }

            is SocketTimeoutException -> timeoutError("TIMEOUT")
            is NetworkOnMainThreadException -> unknownError(e)
            is IOException -> networkError(e)
            else -> unknownError(e)
        }

    /** Execute a block and translate any Throwable into ApiCallException. */
    suspend inline fun <T> executeOrThrow(crossinline block: suspend () -> T): T =
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Every other Throwable is rewrapped, so an existing ApiCallException falls through to
            // UNKNOWN.
            throw toApiException(e)
        }
}

/** Parse WeldeRa ParentResponse from an HttpException error body; returns null on failure */
private fun parseErrorBody(e: HttpException): ParentResponse? {
    // Resolved lazily from the shared container on first use.
    val jsonProvider: Json by WeldeRaCoreKoinContext.koin.inject()
    return try {
        // Returns null when there is no response or no error body.
        e.response()?.errorBody()?.string()?.let { body ->
            jsonProvider.decodeFromString(ParentResponse.serializer(), body)
        }
    } catch (ex: Exception) {
        // An unparsable body only drops the model; the caller still gets its exception.
        AvastLog.app.e(ex, "Failed to parse error response into ParentResponse")
        null
    }
}
