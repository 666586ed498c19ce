package com.rendavia.credit.network.client.infrastructure

import io.ktor.http.Headers
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo

import java.util.LinkedHashMap

/**
 * Describes a HTTP response from the server, where the body type is known ([T]).
 *
 * @property response the raw HTTP response.
 * @property provider accessor for the response body.
 */
open class HttpResponse<T : Any>(
    val response: io.ktor.client.statement.HttpResponse,
    val provider: BodyProvider<T>
) {
    /**
     * Returns the status code of the response.
     */
    val status = response.status.value

    /** Returns true if the server returned a 2xx HTTP status. */
    val success = response.status.isSuccess()

    /** Returns all response HTTP headers. */
    val headers: Map<String, List<String>> = mapEntries(response.headers)

    /** Returns the response body. */
    suspend fun body(): T = provider.body(response)

    /** Returns the response body as type [V]. */
    suspend fun <V : Any> typedBody(info: TypeInfo): V = provider.typedBody(response, info)

    companion object {
        // Copies the headers into a plain map once, at construction. The map keeps Ktor's header
        // order and each name's list of values.
        private fun mapEntries(headers: Headers): Map<String, List<String>> {
            val map = LinkedHashMap<String, List<String>>()
            // A name repeated in the response appears once, with all its values in one list.
            for (entry in headers.entries()) {
                map[entry.key] = entry.value
            }
            return map
        }
    }
}
