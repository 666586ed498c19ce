package com.rendavia.itps.networking.api.infrastructure

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

/**
 * Decodes the response body as [type]; the cast is unchecked, so T must agree with it.
 */
@Suppress("UNCHECKED_CAST")
class TypedBodyProvider<T>(private val type: TypeInfo) : BodyProvider<T> {
    override suspend fun body(response: HttpResponse): T = response.call.body(type) as T
    override suspend fun <V> typedBody(response: HttpResponse, requestedType: TypeInfo): V =
        response.call.body(requestedType) as V
}
