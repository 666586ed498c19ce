/*
 * Settings that KtorNetworkClient reads when building a client: JSON format, three timeouts in
 * milliseconds, log level, and whether responses are cached (off by default).
 */
package com.pritario.license.genclient

import io.ktor.client.plugins.logging.LogLevel
import kotlinx.serialization.json.Json

data class NetworkClientConfig(
        val jsonEncoder: Json,
        val requestTimeoutMillis: Long = 30_000,
        val connectTimeoutMillis: Long = 15_000,
        val socketTimeoutMillis: Long = 60_000,
        val logLevel: LogLevel = LogLevel.ALL,
        val enableCache: Boolean = false,
)
