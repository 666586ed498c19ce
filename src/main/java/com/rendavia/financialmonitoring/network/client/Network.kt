/*
 * Builds the HTTP client used for these network calls. One builder block installs logging, JSON
 * content negotiation, timeouts, retries and auth, then sets default headers. Every request made
 * with the client passes through all of these plugins. The logging flag changes only the log
 * level; the Logging plugin is installed either way.
 */
package com.rendavia.financialmonitoring.network.client

import com.rendavia.itps.networking.logger.LH
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

const val REQUEST_TIMEOUT_MILLIS = 30_000L
const val MAX_RETRIES_SERVER_ERROR = 3
const val MAX_RETRIES_EXCEPTION = 1

@OptIn(ExperimentalSerializationApi::class)
internal fun createHttpClient(
    userAgent: String,
    logging: Boolean = false,
): HttpClient =
    HttpClient {
        // Each message the plugin emits goes to the logger object below; with logging false the
        // level is NONE, so nothing is emitted.
        install(Logging) {
            logger =
                object : Logger {
                    override fun log(message: String) {
                        LH.financialMonitoring.d(message)
                    }
                }
            level = if (logging) LogLevel.ALL else LogLevel.NONE
        }

        install(ContentNegotiation) {
            // Decoding skips unknown keys and falls back to declared defaults for invalid values,
            // while encoding omits null fields.
            json(
                Json {
                    ignoreUnknownKeys = true
                    prettyPrint = true
                    isLenient = true
                    coerceInputValues = true
                    explicitNulls = false
                },
                contentType = ContentType.Any,
            )
        }

        install(HttpTimeout) {
            requestTimeoutMillis = REQUEST_TIMEOUT_MILLIS
            // Connecting must finish within 15 seconds, half of the 30-second request budget.
            connectTimeoutMillis = 15000
        }

        install(HttpRequestRetry) {
            retryOnServerErrors(maxRetries = MAX_RETRIES_SERVER_ERROR)
            retryOnException(maxRetries = MAX_RETRIES_EXCEPTION)
            // Waits between attempts grow exponentially instead of staying fixed.
            exponentialDelay()
        }

        install(Auth) {
            providers.add(
                CustomAuthProvider(
                    ignoreAuthList = listOf("/v1/auth/tokensByNslTokens"),
                ),
            )
        }

        // Ktor runs this block for each request, so a new IdProvider is built every time.
        defaultRequest {
            headers.append(
                "X-NLOK-TRACE-ID",
                IdProvider().traceId,
            )
            header(HttpHeaders.UserAgent, userAgent)
        }
    }
