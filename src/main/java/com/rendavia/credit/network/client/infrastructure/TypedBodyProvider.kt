/*
 * Reads a Ktor response body by passing the stored TypeInfo, or one given per call, to the call's
 * body decoder and casting the result to T or V.
 */
package com.rendavia.credit.network.client.infrastructure

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

internal class TypedBodyProvider<T : Any>(private val type: TypeInfo) : BodyProvider<T> {

    override suspend fun body(response: HttpResponse): T = response.call.body(type) as T
    override suspend fun <V : Any> typedBody(response: HttpResponse, info: TypeInfo): V = response.call.body(info) as V
}
