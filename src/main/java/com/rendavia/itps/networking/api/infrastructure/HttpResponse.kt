/*
 * Wraps a Ktor response, copying its status code, success flag and headers up front, while body()
 * decodes through the supplied provider on each call.
 */
package com.rendavia.itps.networking.api.infrastructure

import io.ktor.http.Headers
import io.ktor.http.isSuccess

open class HttpResponse<T>(val response: io.ktor.client.statement.HttpResponse, val provider: BodyProvider<T>) {
    val status: Int = response.status.value
    val success: Boolean = response.status.isSuccess()
    val headers: Map<String, List<String>> = response.headers.mapEntries()

    suspend fun body(): T = provider.body(response)

    companion object {
        // Keeps every value of a repeated header together under one name.
        private fun Headers.mapEntries(): Map<String, List<String>> = buildMap { this@mapEntries.entries().forEach { put(it.key, it.value) } }
    }
}
