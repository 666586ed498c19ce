package com.rendavia.itps.networking.api.infrastructure

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.ContentType
import kotlinx.serialization.json.Json

/**
 * Configuration data class for BaseNetworkApiClient
 * 
 * This class holds all configuration options for the API client, allowing for easy
 * customization of various aspects of the client behavior.
 * 
 * @property baseUrl The base URL for all API requests (required)
 * @property jsonConfig JSON serialization configuration for request/response handling
 * @property additionalHeaders Custom HTTP headers to be added to every request
 * @property httpClientConfig Additional HTTP client configuration
 * @property enableRetry Whether to enable automatic request retry functionality
 * @property maxRetries Maximum number of retry attempts when retry is enabled
 * @property enableResources Whether to enable Ktor Resources plugin
 * @property expectSuccess Whether a non-2xx response throws instead of being returned
 * @property engine The HTTP engine to build the client on; null takes the default engine
 */
data class BaseNetworkClientConfig(
    val baseUrl: String,
    val jsonConfig: Json = BaseNetworkApiClient.DEFAULT_JSON_CONFIG,
    val additionalHeaders: Map<String, String> = emptyMap(),
    val httpClientConfig: (HttpClientConfig<*>.() -> Unit)? = null,
    val enableNetworkLogging: Boolean = false,
    val networkLogLevel: LogLevel = LogLevel.NONE,
    val networkLogger: Logger = Logger.DEFAULT,
    val userAgent: String? = null,
    val requestTimeoutMillis: Long = 25_000,
    val connectTimeoutMillis: Long = 25_000,
    val socketTimeoutMillis: Long = 30_000,
    val enableRetry: Boolean = false,
    val maxRetries: Int = 3,
    val enableResources: Boolean = true,
    val contentTypeOverride: ContentType? = null,
    val expectSuccess: Boolean = false,
    val engine: HttpClientEngine? = null,
)
