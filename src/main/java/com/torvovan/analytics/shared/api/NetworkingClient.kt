/*
 * Wraps a Ktor HttpClient that posts log batches to a remote API picked by environment. The
 * constructor maps the environment to a host, then the init block swaps the given client for one
 * derived from it whose request defaults add HTTPS, that host and a client_id header, with Ktor
 * logging installed. Logging is off only in PROD. log posts a JSON body to v1/log with an
 * access_token header and returns the response text.
 */
package com.torvovan.analytics.shared.api

import com.torvovan.analytics.shared.AppEnvironment
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import com.torvovan.analytics.shared.models.LogBody
import org.koin.core.component.KoinComponent

/**
 *  The [NetworkingClient] class is an HTTP client for sending logs to the remote API.
 */
internal class NetworkingClient(
    appEnvironment: AppEnvironment,
    httpClientApi: HttpClient,
    clientId: String
) : KoinComponent {
    private var httpClient: HttpClient = httpClientApi
    /**
     * Set in declaration order before init, so the default-request block can read it.
     */
    private var host = when (appEnvironment) {
        AppEnvironment.PROD -> "prod-api.service.example"
        AppEnvironment.DEV -> "dev-api.service.example"
        AppEnvironment.STAGE -> "int-api.service.example"
    }

    init {
        httpClient = httpClient.config {
            configureClient(clientId, appEnvironment, this)
        }
    }

    private fun configureClient(
        clientId: String,
        appEnvironment: AppEnvironment,
        config: HttpClientConfig<*>
    ) = with(config) {
        defaultRequest { configureDefaultRequest(clientId, this) }
        install(Logging) { configureLogging(appEnvironment, this) }
    }

    private fun configureDefaultRequest(
        clientId: String,
        builder: DefaultRequest.DefaultRequestBuilder
    ) = with(builder) {
        // The qualified reference reads the class field, which the builder's own host property
        // would otherwise shadow.
        this.host = this@NetworkingClient.host
        this.url { configureUrl(this) }
        this.header("client_id", clientId)
    }

    private fun configureUrl(urlBuilder: URLBuilder) = with(urlBuilder) {
        protocol = URLProtocol.HTTPS
    }

    private fun configureLogging(appEnvironment: AppEnvironment, config: Logging.Config) =
        with(config) {
            logger = Logger.DEFAULT
            // PROD logs nothing; DEV and STAGE log every request and response in full.
            level = if (appEnvironment == AppEnvironment.PROD) {
                LogLevel.NONE
            } else {
                LogLevel.ALL
            }
        }

    /**
     * Suspends until the response is read; body() yields the raw response text as a String.
     */
    suspend fun log(body: LogBody, authToken: String): String {
        return httpClient.post {
            // Relative path, resolved against the HTTPS host set by the default request.
            url("v1/log")
            header("access_token", authToken)
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            setBody(body)
        }.body()
    }
}
