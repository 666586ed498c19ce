/*
 * Wraps a Ktor HttpClient so each GET, PUT, POST and DELETE call runs through retryRequest, and
 * any failure is turned into a VaultAPIResponseException by handleException. The verb functions
 * are inline with reified result types, so body() decodes into the caller's type. Because
 * retryRequest is also inline, its block can suspend inside those suspend functions. The retry
 * limit is read from settingsManager on every loop pass. Cancellation passes through unchanged,
 * and every other exception is mapped using the caller's ApiOperation.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.data.exceptions.ApiErrorResponse
import com.torvovan.idvault.data.exceptions.NspApiNonServerErrorCodes
import com.torvovan.idvault.data.exceptions.VaultAPIResponseException
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.service.SettingsManager
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.serialization.JsonConvertException
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * A helper class to make Http calls easier to each service
 */
class HttpClientWrapper(
    httpClient: HttpClient,
    val settingsManager: SettingsManager,
    private val accountGuid: String
) : IsolatedKoinComponent() {

    var httpClient: HttpClient = httpClient.config {
        defaultRequest {
        }
    }

    // Helper function: GET request
    suspend inline fun <reified T> get(
        url: String,
        operation: ApiOperation,
        headers: Map<String, String> = mapOf()
    ): T {
        try {
            return retryRequest {
                httpClient.get(url) {
                    headers.forEach { (key, value) -> header(key, value) }
                }.body()
            }
        } catch (e: CancellationException) {
            // Rethrown first so that coroutine cancellation is not caught by the broad Exception
            // handler below and reported as an API error.
            throw e
        } catch (e: Exception) {
            // Any other failure, including the one rethrown after the last retry, leaves as a
            // VaultAPIResponseException tied to this operation.
            throw handleException(e, operation)
        }
    }

    // Helper functions: PUT and POST
    suspend inline fun <reified T> put(
        url: String,
        body: Any? = null,
        operation: ApiOperation,
        headers: Map<String, String> = mapOf()
    ): T {
        try {
            return retryRequest {
                httpClient.put(url) {
                    headers.forEach { (key, value) -> header(key, value) }
                    setBody(body)
                }.body()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw handleException(e, operation)
        }
    }

    suspend inline fun <reified T> post(
        url: String,
        body: Any? = null,
        operation: ApiOperation,
        headers: Map<String, String> = mapOf()
    ): T {
        try {
            return retryRequest {
                httpClient.post(url) {
                    headers.forEach { (key, value) -> header(key, value) }
                    setBody(body)
                }.body()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw handleException(e, operation)
        }
    }

    // Helper function: DELETE request
    suspend inline fun <reified T> delete(
        url: String,
        operation: ApiOperation,
        headers: Map<String, String> = mapOf()
    ): T {
        try {
            return retryRequest {
                httpClient.delete(url) {
                    headers.forEach { (key, value) -> header(key, value) }
                }.body()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw handleException(e, operation)
        }
    }

    // Retry logic for failed requests using maxHttpRetries
    inline fun <reified T> retryRequest(block: () -> T): T {
        // Counts failed 5xx attempts. With maxHttpRetries of 3, a request that keeps returning 503
        // runs three times, and the third exception is rethrown, with no pause between tries.
        var attempt = 0
        // If maxHttpRetries is zero or negative, the block never runs. The error call below then
        // throws an IllegalStateException, which the verb functions map to UNKNOWN_ERROR.
        while (attempt < settingsManager.maxHttpRetries) {
            try {
                return block()
            } catch (e: ServerResponseException) {
                // A ServerResponseException with a status below 500 is rethrown at once instead of
                // being retried.
                if (e.response.status.value < 500) {
                    throw e
                }
                attempt++
                if (attempt >= settingsManager.maxHttpRetries) {
                    throw e
                }
            } catch (e: Exception) {
                // Any other failure, such as a 4xx ResponseException or a decoding error, leaves
                // on the first attempt.
                throw e
            }
        }
        error("Unreachable code: Request failed unexpectedly after retries")
    }

    // Centralized exception handling with operation context
    suspend fun handleException(e: Exception, operation: ApiOperation): VaultAPIResponseException {
        return when (e) {
            is ResponseException -> {
                // Both client and server ResponseExceptions arrive here, and the response body is
                // read to find the service's own error code.
                val statusCode = e.response.status.value
                val errorResponse = deserializeErrorResponse(e.response)
                // The lookup combines the operation, the HTTP status and the body's code, which
                // falls back to 0 when the body is missing or unparseable. For example, a 404 with
                // an unreadable body is looked up as (operation, 404, 0).
                val minorCode =
                    ExceptionHelper.getMinorCodeForHttpErrors(
                        operation,
                        statusCode,
                        errorResponse?.code ?: 0 // Fallback to 0 if null
                    )
                VaultAPIResponseException(minorCode, minorCode.message, errorResponse, statusCode)
            }

            is JsonConvertException -> {
                // This arises when body() cannot convert the response into the requested type, so
                // a successful status with an unexpected payload is reported as a deserialization
                // error.
                val minorCode =
                    ExceptionHelper.getMinorCodeForNonHttpErrors(
                        operation,
                        NspApiNonServerErrorCodes.DE_SERIALIZATION_ERROR
                    )
                VaultAPIResponseException(minorCode, minorCode.message)
            }

            else -> {
                // Everything else, including the IllegalStateException thrown by retryRequest,
                // becomes UNKNOWN_ERROR for the operation.
                val minorCode =
                    ExceptionHelper.getMinorCodeForNonHttpErrors(operation, NspApiNonServerErrorCodes.UNKNOWN_ERROR)
                VaultAPIResponseException(minorCode, minorCode.message)
            }
        }
    }

    // Deserialize error response
    private suspend fun deserializeErrorResponse(response: HttpResponse): ApiErrorResponse? {
        return runCatching {
            val responseBodyAsText =
                response.bodyAsText().takeIf { it.isNotEmpty() }
            // Decoding uses the default Json configuration, which rejects keys that
            // ApiErrorResponse does not declare, so such a body gives null.
            responseBodyAsText?.let { Json.decodeFromString<ApiErrorResponse>(it) }
        }.getOrNull() // Return null if the body is empty or deserialization fails
    }
}
