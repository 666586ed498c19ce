/*
 * Unchecked exception pairing a decoded error body with its HTTP status.
 */
package com.rendavia.itps.networking.api.infrastructure

import io.ktor.http.HttpStatusCode

class ApiResponseException(
    val error: ApiErrorResponse,
    val status: HttpStatusCode,
) : RuntimeException()
