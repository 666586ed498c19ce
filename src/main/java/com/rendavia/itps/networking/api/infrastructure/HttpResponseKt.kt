package com.rendavia.itps.networking.api.infrastructure

import io.ktor.http.isSuccess
import io.ktor.util.reflect.typeInfo

/**
 * Function [wrap] creates an instance of [HttpResponse] from [io.ktor.client.statement.HttpResponse].
 *
 * In order to support generics type this [io.ktor.client.statement.HttpResponse] provides support for [TypeInfo] that is reified in inline class.
 *
 */
inline fun <reified T> io.ktor.client.statement.HttpResponse.wrap(): HttpResponse<T> {
    val provider = TypedBodyProvider<T>(typeInfo<T>())
    return HttpResponse(this, provider)
}

/**
 * Function [wrapOrThrow] creates an instance of [HttpResponse] from [io.ktor.client.statement.HttpResponse] or throws [ApiResponseException] server execution fails.
 *
 * In order to support generics type this [io.ktor.client.statement.HttpResponse] provides support for [TypeInfo] that is reified in inline class.
 *
 */
suspend inline fun <reified T> io.ktor.client.statement.HttpResponse.wrapOrThrow(): HttpResponse<T> {
    // Successful responses are wrapped without reading the body; decoding waits until body() is
    // called.
    if (this.status.isSuccess()) return wrap()
    val response = try {
        // A failed status always ends in ApiResponseException; if the error body cannot be decoded
        // as ApiErrorResponse, the exception's message is used instead.
        this.call.bodyNullable(typeInfo<ApiErrorResponse>()) as ApiErrorResponse
    } catch (e: Exception) {
        ApiErrorResponse().apply {
            // When the exception has no message, toString() on the null gives the text "null".
            errorMessage = e.message.toString()
        }
    }
    throw ApiResponseException(response, this.status)
}

/**
 * Function [map] creates a modified instance of [HttpResponse] that have an access to modified response body that has been successfully processed with [block].
 *
 * This could also be used for making a generic [HttpResponse] concrete:
 *
 * ```
 * val st: HttpResponse<T>
 * val n: HttpResponse<S> = st.map { reified casting logic }
 * ```
 *
 */
fun <T, V> HttpResponse<T>.map(block: (T) -> V): HttpResponse<V> = HttpResponse(this.response, MappedBodyProvider(this.provider, block))
