/*
 * Unchecked exception holding an ApiErrorResponse and its HttpStatusCode; no message or cause is
 * set.
 */
package com.rendavia.financialmonitoring.network.client.member

import com.rendavia.itps.networking.api.infrastructure.ApiErrorResponse
import io.ktor.http.HttpStatusCode

internal class ApiResponseException(
    val error: ApiErrorResponse,
    val status: HttpStatusCode,
) : RuntimeException()
