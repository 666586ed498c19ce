package com.pritario.license.genclient.http

/**
 * Each header name maps to all of its values. statusCode holds the raw HTTP code.
 */
abstract class ApiResponse<T> constructor(val responseType: ResponseType) {
    abstract val headers: Map<String, List<String>>
    abstract val statusCode: Int
}
