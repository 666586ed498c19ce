/*
 * Builds Ktor HttpClient instances whose plugins are set from one NetworkClientConfig.
 * createClient installs logging, JSON content negotiation and timeouts, and adds an HTTP cache
 * only when the config enables it. It then runs the caller's block, so anything the caller
 * configures is applied after these defaults.
 */
package com.pritario.license.genclient

import com.pritario.license.genclient.cache.OkioCacheStorage
import com.pritario.license.logger.LH
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json

/** Configured Ktor HTTP client for license network requests. */
class KtorNetworkClient(private val config: NetworkClientConfig) {

    /** Creates a configured HttpClient with optional additional configuration. */
    internal fun createClient(block: HttpClientConfig<*>.() -> Unit = {}): HttpClient {
        return HttpClient {
            installPlugins()
            block()
        }
    }

    private fun HttpClientConfig<*>.installPlugins() {
        installLogging()
        installContentNegotiation()
        installTimeouts()
        installCache()
    }

    private fun HttpClientConfig<*>.installLogging() {
        install(Logging) {
            logger =
                object : io.ktor.client.plugins.logging.Logger {
                    override fun log(message: String) {
                        // Every Ktor log line goes to the genClient debug channel, whatever level
                        // the config selects.
                        LH.genClient.d(message)
                    }
                }
            level = config.logLevel
        }
    }

    private fun HttpClientConfig<*>.installContentNegotiation() {
        install(ContentNegotiation) { json(config.jsonEncoder) }
    }

    private fun HttpClientConfig<*>.installTimeouts() {
        install(HttpTimeout) {
            // All three limits come straight from the config, in milliseconds.
            requestTimeoutMillis = config.requestTimeoutMillis
            connectTimeoutMillis = config.connectTimeoutMillis
            socketTimeoutMillis = config.socketTimeoutMillis
        }
    }

    private fun HttpClientConfig<*>.installCache() {
        if (config.enableCache) {
            // Each client gets its own new OkioCacheStorage as the public response cache.
            install(HttpCache) { publicStorage(OkioCacheStorage()) }
        }
    }
}
