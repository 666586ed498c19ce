/*
 * Sends log payloads to a logging server over HTTP, picking the server host from the app
 * environment. The init block replaces the injected HttpClient with a configured copy that adds a
 * default base URL, a client_id header and request logging. Every later call to log goes through
 * those defaults. log posts to the relative path v1/log, which resolves against the default URL.
 */
package com.rendavia.itps.logging.analytics.shared.api

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.models.LogBody

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.URLProtocol

/**
 * Networking client to completed network requests.
 */
internal class NetworkingClient(
    appEnvironment: AppEnvironment,
    private var httpClientApi: HttpClient,
    clientId: String
) {
    /**
     * The when has no else branch, so a new AppEnvironment value will not compile until it is
     * mapped to a host here.
     */
    val host : String = when (appEnvironment) {
        AppEnvironment.PROD -> "logging-api.example"
        AppEnvironment.PROD_B -> "logging-api-b.example"
        AppEnvironment.INT_B,
        AppEnvironment.WEB_LOCAL,
        AppEnvironment.MOCK -> "logging-api-int-b.example"
        AppEnvironment.INT1,
        AppEnvironment.DEV -> "logging-api-int.example"
    }

    init {
        httpClientApi = httpClientApi.config {
            defaultRequest {
                // The setting `itps.logging.url` (a system property), when given, names the server.
                System.getProperty("itps.logging.url")?.let { url(it) } ?: run {
                    // The label is needed because a bare host here means the request builder's own
                    // host, which would make this line assign it to itself.
                    host = this@NetworkingClient.host
                    url {
                        protocol = URLProtocol.HTTPS
                    }
                }
                // This header is sent on every request, including when the URL comes from the
                // system property.
                header("client_id", clientId)
            }

            install(Logging) {
                logger = Logger.DEFAULT
                // Both production environments log nothing; every other environment logs full
                // requests and responses, bodies included.
                level = when (appEnvironment) {
                    AppEnvironment.PROD,
                    AppEnvironment.PROD_B -> LogLevel.NONE
                    else -> LogLevel.ALL
                }
            }
        }
    }

    suspend fun log(body: LogBody, accessToken: String): String? {
        return httpClientApi.post("v1/log") {
            // A blank token means the access_token header is left out entirely, not sent empty.
            if (accessToken.isNotBlank()) {
                header("access_token", accessToken)
            }
            header(HttpHeaders.ContentType, ContentType.Application.Json)
            // The body is turned into JSON by the content negotiation that the supplied HttpClient
            // must already have installed.
            setBody(body)
        }.body<String?>()
    }
}
