/*
 * Configures a Ktor client for the Secret Sharing API so that every failure reaches callers as a
 * SecretSharingException. Replies are decoded as JSON. validateResponse turns each non-2xx status
 * into a typed exception carrying the response text, and the exception handler passes those
 * through while wrapping network and other errors.
 */
package com.evtevo.authenticator.secretSharing

import com.evtevo.authenticator.LH
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.HttpRequest
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import java.io.IOException

fun setupLocalHttpClient(config: HttpClientConfig<*>) {
    config.apply {
        // setup for json, ignoring unknown keys
        install(ContentNegotiation) {
            json(
                Json {
                    // Extra fields in server replies are skipped instead of failing decoding.
                    ignoreUnknownKeys = true
                }
            )
        }

        // setup to handle Exceptions thrown during HTTP transactions
        // this is used to sort out the details of the Secret Sharing API's errors
        HttpResponseValidator {
            validateResponse { response: HttpResponse ->
                LH.secretSharing.v("HTTP response: $response")
                if (response.status.isSuccess()) {
                    return@validateResponse
                }
                val text = response.bodyAsText().ifEmpty { "" }

                // 400, 401, 404 and 500 get their own types. Any other status, for example 403,
                // becomes a plain SecretSharingException with the message "HTTP 403: " followed by
                // the body.
                throw when (response.status) {
                    HttpStatusCode.BadRequest -> BadRequestException(text)
                    HttpStatusCode.Unauthorized -> UnauthorizedException(text)
                    HttpStatusCode.NotFound -> NotFoundException(text)
                    HttpStatusCode.InternalServerError -> InternalErrorException(text)
                    else -> SecretSharingException("HTTP ${response.status.value}: $text")
                }
            }

            // Already-typed errors, such as those from validateResponse, are rethrown unchanged.
            // An IOException becomes "Network error" and anything else becomes "Unexpected error",
            // each keeping the original as cause.
            handleResponseExceptionWithRequest { exception: Throwable, request: HttpRequest ->
                if (exception is SecretSharingException) {
                    throw exception
                }
                LH.secretSharing.e("HTTP exception for ${request.url}: $exception")
                if (exception is IOException) {
                    throw SecretSharingException("Network error", exception)
                }
                throw SecretSharingException("Unexpected error", exception)
            }
        }  // HttpResponseValidator
    }
}
