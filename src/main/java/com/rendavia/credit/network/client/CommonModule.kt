/*
 * Shared client settings: timeouts, retry counts, the token paths handed to the auth provider, a
 * lenient JSON configuration and the environment-to-log-level mapping used by createHttpClient.
 */
package com.rendavia.credit.network.client

import com.rendavia.itps.kmp.core.AppEnvironment
import io.ktor.client.plugins.logging.LogLevel
import kotlinx.serialization.json.Json

const val REQUEST_TIMEOUT_MILLIS = 30_000L
const val MAX_RETRIES_SERVER_ERROR = 3
const val MAX_RETRIES_EXCEPTION = 1

internal val ignoreAuthList = listOf("/personal/consumer-data-suite/oauth/token", "/v1/credit/jwtToken")

internal val jsonConfig = Json {
    prettyPrint = true
    isLenient = true
    ignoreUnknownKeys = true
    encodeDefaults = true
    explicitNulls = false
    coerceInputValues = true
}

/**
 * Only PROD and PROD_B turn logging off; every other environment logs everything.
 */
fun getLogLevel(appEnvironment: AppEnvironment) = when (appEnvironment) {
    AppEnvironment.PROD, AppEnvironment.PROD_B -> LogLevel.NONE
    else -> LogLevel.ALL
}
