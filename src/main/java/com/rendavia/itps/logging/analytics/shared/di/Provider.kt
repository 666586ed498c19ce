/*
 * Holds the logging dependencies as one process-wide instance. The first init creates it; later
 * calls to init ignore their factory and return the same instance, and getInstance throws until
 * init has run. Each dependency is built on first request and then reused. The chain is
 * HttpClient, then NetworkingClient, then MemXApi, then RemoteLogger, which also uses the database
 * adapter. NetworkingClient reads LoggingSDK's environment and client id only when it is first
 * built.
 */
package com.rendavia.itps.logging.analytics.shared.di

import com.rendavia.itps.logging.analytics.shared.LoggingSDK
import com.rendavia.itps.logging.analytics.shared.MemXApi
import com.rendavia.itps.logging.analytics.shared.RemoteLogger
import com.rendavia.itps.logging.analytics.shared.RemoteLogging
import com.rendavia.itps.logging.analytics.shared.api.NetworkingClient
import com.rendavia.itps.logging.analytics.shared.database.LogDbAdapter
import com.rendavia.itps.logging.analytics.shared.getPlatformName
import com.rendavia.itps.logging.analytics.shared.getPlatformVersion
import com.rendavia.itps.logging.shared.cache.DatabaseDriverFactory

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json

/**
 * Provider of the logging dependencies.
 *
 * @param databaseDriverFactory DatabaseDriverFactory
 */
internal class Provider private constructor(
    private val databaseDriverFactory: DatabaseDriverFactory
) {
    companion object {
        private var instance: Provider? = null
        fun init(databaseDriverFactory: DatabaseDriverFactory): Provider {
            // After the first call, a different factory passed here has no effect.
            if (instance == null) {
                instance =
                    Provider(databaseDriverFactory)
            }
            return instance!!
        }

        fun getInstance(): Provider {
            return instance ?: throw IllegalStateException("Not initialized")
        }

    }

    fun provideHttpClient() = httpClient
    fun provideLogDbAdapter() = logDbAdapter
    fun provideNetworkingClient() = networkingClient
    fun provideMemXApi() = memXApi
    fun provideRemoteLogger() = remoteLogger

    private val httpClient: HttpClient by lazy { createHttpClient() }
    private val logDbAdapter: LogDbAdapter by lazy {
        LogDbAdapter(
            databaseDriverFactory
        )
    }
    /**
     * This captures LoggingSDK's values at first access, so later changes to them do not reach
     * this client.
     */
    private val networkingClient: NetworkingClient by lazy {
        NetworkingClient(
            appEnvironment = LoggingSDK.appEnvironment,
            httpClientApi  = httpClient,
            clientId = LoggingSDK.clientId
        )
    }
    private val memXApi: MemXApi by lazy {
        MemXApi(networkingClient)
    }
    /**
     * The logger is exposed only through the RemoteLogging type.
     */
    private val remoteLogger: RemoteLogging by lazy { RemoteLogger(logDbAdapter, memXApi) }

    /**
     * Create HTTP client.
     *
     * @return HttpClient
     */
    private fun createHttpClient(): HttpClient {
        return HttpClient {
            install(ContentNegotiation) {
                json(Json {
                    // Unknown fields in a response are skipped instead of failing decoding, and
                    // isLenient accepts relaxed JSON such as unquoted strings.
                    ignoreUnknownKeys = true
                    prettyPrint = true
                    isLenient = true
                })
            }
            install(HttpTimeout) {
                // Both the whole request and the connection attempt give up after 25 seconds.
                requestTimeoutMillis = 25_000
                connectTimeoutMillis = 25_000
            }

            install(UserAgent) {
                agent = "SampleApp/${LoggingSDK.productVersion}/${getPlatformName()}/${getPlatformVersion()}"
            }
            // Responses that are not successful throw, so NetworkingClient.log raises an exception
            // instead of returning the error body.
            expectSuccess = true
        }
    }

}
