/*
 * Decodes a response body, either as the provider's own type T or as any type V that a TypeInfo
 * describes.
 */
package com.rendavia.credit.network.client.infrastructure

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

interface BodyProvider<T : Any> {
    suspend fun body(response: HttpResponse): T
    suspend fun <V : Any> typedBody(response: HttpResponse, type: TypeInfo): V
}
