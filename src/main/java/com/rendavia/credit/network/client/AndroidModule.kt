/*
 * Builds the Ktor HttpClient used by every credit API, on the OkHttp engine, by installing plugins
 * that read their settings from CommonModule. Logging feeds the app Logger, timeouts and retries
 * come from shared constants, auth goes through CustomAuthProvider, bodies use jsonConfig, and
 * every request carries the given User-Agent.
 */
package com.rendavia.credit.network.client

import com.rendavia.credit.network.client.auth.CustomAuthProvider
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.logger.Logger
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json

internal fun createHttpClient(logger: Logger, userAgent: String, appEnvironment: AppEnvironment) = HttpClient(OkHttp) {

    install(Logging) {
        this.logger = object : io.ktor.client.plugins.logging.Logger {
            override fun log(message: String) = logger.i(message)
        }
        // The level follows the environment, so PROD and PROD_B builds log nothing.
        level = getLogLevel(appEnvironment)
    }

    install(HttpTimeout) {
        requestTimeoutMillis = REQUEST_TIMEOUT_MILLIS
        connectTimeoutMillis = 15_000L
    }

    install(Auth) {
        providers.add(CustomAuthProvider(ignoreAuthList = ignoreAuthList))
    }
    install(ContentNegotiation) {
        json(jsonConfig)
    }
    install(HttpRequestRetry) {
        // Ktor retries 5xx responses up to three times and thrown exceptions once, and spaces each
        // attempt with a growing exponential delay.
        retryOnServerErrors(maxRetries = MAX_RETRIES_SERVER_ERROR)
        retryOnException(maxRetries = MAX_RETRIES_EXCEPTION)
        exponentialDelay()
    }

    defaultRequest {
        header(HttpHeaders.UserAgent, userAgent)
    }
}
