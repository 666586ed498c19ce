/*
 * Registers a Koin module of singletons: a SettingsRepository, a configured Ktor HttpClient and a
 * NetworkingClient built on them. Each get() is resolved by type from this module's other
 * singletons, so the HttpClient here becomes the NetworkingClient's httpClientApi. Environment and
 * client id are read from ITPSNetworkingSDK when each singleton is built.
 */
package com.torvovan.memxapi.shared

import com.torvovan.memxapi.shared.api.NetworkingClient
import com.torvovan.memxapi.shared.api.models.ParentResponse
import com.russhwolf.settings.j_2
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.dsl.module

val commonModule = module {
    single {
        SettingsRepository(get())
    }
    single {
        j_2.a()
    }
    single {
        HttpClient {
            install(ContentNegotiation) {
                json(
                    Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        coerceInputValues = true
                        encodeDefaults = true
                        explicitNulls = false
                    }
                )
            }
            install(HttpTimeout) {
                // 15 seconds for the whole request, and separately for connecting.
                requestTimeoutMillis = 15_000
                connectTimeoutMillis = 15_000
            }
            install(UserAgent) {
                agent = PlatformInfo().getPlatform()
            }
            install(Logging) {
                logger = Logger.DEFAULT
                // Everything is logged in any environment other than PROD.
                level = if (
                    ITPSNetworkingSDK.appEnvironment == AppEnvironment.PROD
                ) LogLevel.NONE else LogLevel.ALL
            }
            install(od.a_2.a)
            // Non-2xx responses throw, which is what produces the ClientRequestException checked
            // below.
            expectSuccess = true
            // Outside Android, 4xx client errors are rethrown with the parsed error body
            if (PlatformInfo().getPlatform() != "android") {
                HttpResponseValidator {
                    handleResponseExceptionWithRequest { cause, request ->
                        if (cause !is ClientRequestException)
                            return@handleResponseExceptionWithRequest
                        // A 404 is rethrown with its body. Other exception types and statuses
                        // return here and propagate unchanged.
                        val status = cause.response.status.value
                        if (status !in 400 .. 499)
                            return@handleResponseExceptionWithRequest

                        // If the body does not parse as ParentResponse, that parse error
                        // propagates instead.
                        throw IOSResponseException(
                            response = cause.response.call.body<ParentResponse>()
                        )
                    }
                }
            }
        }
    }
    single {
        NetworkingClient(
            appEnvironment = ITPSNetworkingSDK.appEnvironment,
            debugPreferences = get(),
            httpClientApi = get(),
            clientId = ITPSNetworkingSDK.clientId
        )
    }
}
