package com.rendavia.idvault

import android.content.Context
import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.logging.analytics.shared.LoggingSDK

/**
 * Initializes the KMP logging SDK.
 *
 * The logging environment is derived from the memex host; unknown or missing hosts fall back to production.
 *
 * @param context The Android context
 * @param clientId The client identifier passed to the logging SDK
 * @param memexHost The memex host used to select the environment
 */
fun initKmpLoggingSDK(
    context: Context,
    clientId: String,
    memexHost: String?
) {
    // Substring matching where the first hit wins; a null or unrecognized host selects PROD.
    val appEnv = when {
        memexHost?.contains("dev1-fe-memex-api") == true -> AppEnvironment.DEV
        // The "-b" host must be tested before the plain int1 host, because contains() would
        // otherwise match it as INT1.
        memexHost?.contains("int1-fe-memex-api-b") == true -> AppEnvironment.INT_B
        memexHost?.contains("int1-fe-memex-api") == true -> AppEnvironment.INT1
        memexHost?.contains("prod1-fe-memex-api-b") == true -> AppEnvironment.PROD_B
        else -> AppEnvironment.PROD
    }

    LoggingSDK.initialize(context, appEnv, clientId)
}

private const val MEMX_HOST = "LL_MEMX_HOST"
private const val CLIENT_ID = "LL_CLIENT_ID"
