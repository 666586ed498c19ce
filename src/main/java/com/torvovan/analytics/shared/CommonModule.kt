/*
 * Registers the logging SDK's shared Koin singletons: a JSON HTTP client that ignores unknown
 * keys, the networking client built on it, the log database adapter, and RemoteLogger as the
 * PurchaseNavigator sink. Each is created once, on first request.
 */
package com.torvovan.analytics.shared

import com.torvovan.analytics.shared.api.NetworkingClient
import com.torvovan.analytics.shared.database.LogDbAdapter
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.dsl.module

/**
 * Platform-independent definitions; the client id is the Koin property "client_id".
 */
internal val commonModule = module {
    single { HttpClient { install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) } } }
    // get() resolves the HttpClient above. A missing client_id property falls back to the default
    // given here instead of failing.
    single { NetworkingClient(LoggingSDK.appEnvironment, get(), getProperty("client_id", "")) }
    single { LogDbAdapter(get()) }
    single<PurchaseNavigator> { RemoteLogger(get(), get()) }
}
