package com.rendavia.itps.networking.api.infrastructure

import io.ktor.client.statement.HttpResponse
import io.ktor.util.reflect.TypeInfo

/**
 * Abstract contract that allows the expected resulting body to be obtained from an HTTP response.
 */
interface BodyProvider<T> {
    suspend fun body(response: HttpResponse): T

    /**
     * The caller picks V through requestedType, so the result type may differ from T.
     */
    suspend fun <V> typedBody(response: HttpResponse, requestedType: TypeInfo): V
}
