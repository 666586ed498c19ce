/*
 * Decodes through the wrapped provider, then transforms the result with block; typedBody bypasses
 * block and hands the call to the wrapped provider unchanged.
 */
package com.rendavia.itps.networking.api.infrastructure

import io.ktor.util.reflect.TypeInfo

class MappedBodyProvider<S, T>(private val provider: BodyProvider<S>, private val block: (S) -> T) : BodyProvider<T> {
    override suspend fun body(response: io.ktor.client.statement.HttpResponse): T = block(provider.body(response))
    override suspend fun <V> typedBody(response: io.ktor.client.statement.HttpResponse, info: TypeInfo): V = provider.typedBody(response, info)
}
