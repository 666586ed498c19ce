package com.rendavia.itps.networking.di

import com.rendavia.itps.kmp.core.AppEnvironment
import com.rendavia.itps.networking.ITPSNetworkingSDK
import com.rendavia.itps.networking.MarketplaceApi
import com.rendavia.itps.networking.MemXApi
import com.rendavia.itps.networking.NSLApi
import com.rendavia.itps.networking.Platform
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkApiClient
import com.rendavia.itps.networking.api.infrastructure.BaseNetworkClientConfig
import com.rendavia.itps.networking.logger.LH

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.http.ContentType

/**
 * NetworkingProvider is a singleton that provides all dependencies needed for networking.
 * This provider implements a singleton pattern for all networking infrastructure:
 * - Base clients (singleton instances)
 * - API clients (singleton instances)
 * 
 * Usage:
 * ```kotlin
 * val provider = NetworkingProvider.getInstance()
 * val memXApi = provider.provideMemXApi()
 * val nslApi = provider.provideNSLApi()
 * ```
 */
class NetworkingProvider private constructor() {
    
    companion object {
        private val provider: NetworkingProvider by lazy { NetworkingProvider() }

        /** The same provider as [getInstance], for callers that read it as a property. */
        val instance: NetworkingProvider
            @JvmName("instance") get() = getInstance()

        
        /**
         * Get the singleton instance of NetworkingProvider.
         */
        fun getInstance(): NetworkingProvider {
            // Created on the first call; every later call returns the same provider, so all lazy
            // clients below are built at most once.
            return provider
        }
    }
    
    // ════════════════════════════════════════════
    // MARK ━ Base Clients
    // ════════════════════════════════════════════

    /**
     * MemX network client with the resolved base URL based on environment.
     * Singleton instance.
     */
    private val _memXNetworkingClient: BaseNetworkApiClient by lazy {
        // Being lazy, this reads ITPSNetworkingSDK settings (environment, clientId,
        // productVersion) only on first access. They must be set before the first provide call,
        // and later changes never reach this client.
        val platform = Platform()
        // Only PROD and PROD_B count as production; every other environment is marked non-prod and
        // logs everything.
        BaseNetworkApiClient(
            BaseNetworkClientConfig(
                baseUrl = MemXApi.resolveMemXBaseUrl(ITPSNetworkingSDK.appEnvironment),
                additionalHeaders = mapOf("client_id" to ITPSNetworkingSDK.clientId),
                enableNetworkLogging = ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD
                        && ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD_B,
                networkLogLevel = if (ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD
                    && ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD_B)
                    LogLevel.ALL else LogLevel.NONE,
                networkLogger = object : Logger {
                    // MemX logs go through LH.networking at debug level, while NSL uses Ktor's
                    // Logger.DEFAULT.
                    override fun log(message: String) {
                        LH.networking.d(message)
                    }
                },
                userAgent = "WeldeRa/${ITPSNetworkingSDK.productVersion}/${platform.platformName}/${platform.platformVersion}",
                httpClientConfig = {
                    defaultRequest {
                        // Default request URL carries the resolved base URL's scheme: HTTPS for
                        // the named hosts.
                        url(MemXApi.resolveMemXBaseUrl(ITPSNetworkingSDK.appEnvironment))
                    }
                }
            )
        )
    }

    /**
     * NSL network client with the resolved base URL based on environment.
     * Singleton instance.
     */
    private val _nslNetworkingClient: BaseNetworkApiClient by lazy {
        val platform = Platform()
        BaseNetworkApiClient(
            BaseNetworkClientConfig(
                baseUrl = NSLApi.resolveNSLBaseUrl(ITPSNetworkingSDK.appEnvironment),
                enableNetworkLogging = ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD
                        && ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD_B,
                networkLogLevel = if (ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD
                    && ITPSNetworkingSDK.appEnvironment != AppEnvironment.PROD_B)
                    LogLevel.ALL else LogLevel.NONE,
                networkLogger = Logger.DEFAULT,
                userAgent = "WeldeRa/${ITPSNetworkingSDK.productVersion}/${platform.platformName}/${platform.platformVersion}",
                httpClientConfig = {
                    defaultRequest {
                        url(NSLApi.resolveNSLBaseUrl(ITPSNetworkingSDK.appEnvironment))
                    }
                }
            )
        )
    }

    /**
     * Marketplace network client with the resolved base URL based on environment.
     * Singleton instance.
     */
    private val _marketplaceNetworkingClient: BaseNetworkApiClient by lazy {
        // Only the base URL and HTTPS are set here. Headers, user agent, logging and retries come
        // from BaseNetworkClientConfig defaults, and no client_id header is sent.
        BaseNetworkApiClient(
            BaseNetworkClientConfig(
                baseUrl = MarketplaceApi.resolveMarketplaceBaseUrl(ITPSNetworkingSDK.appEnvironment),
                httpClientConfig = {
                    defaultRequest {
                        url(MarketplaceApi.resolveMarketplaceBaseUrl(ITPSNetworkingSDK.appEnvironment))
                    }
                }
            )
        )
    }

    // ════════════════════════════════════════════
    // MARK ━ API Clients
    // ════════════════════════════════════════════

    /**
     * Marketplace API client.
     * Singleton instance.
     */
    private val _marketplaceApi: MarketplaceApi by lazy {
        // Touching this forces the lazy Marketplace client, so the environment is fixed at first
        // use of either.
        MarketplaceApi(_marketplaceNetworkingClient)
    }

    /**
     * MemX API client.
     * Singleton instance.
     */
    private val _memXApi: MemXApi by lazy {
        // Shares the same base client instance returned by provideMemXNetworkingClient.
        MemXApi(_memXNetworkingClient)
    }

    /**
     * NSL API client.
     * Singleton instance.
     */
    private val _nslApi: NSLApi by lazy {
        NSLApi(_nslNetworkingClient)
    }

    // ════════════════════════════════════════════
    // MARK ━ Providers
    // ════════════════════════════════════════════

    /**
     * @return MemX network client configured with resolved base URL
     */
    fun provideMemXNetworkingClient(): BaseNetworkApiClient = _memXNetworkingClient

    /**
     * @return NSL network client configured with resolved base URL
     */
    fun provideNSLNetworkingClient(): BaseNetworkApiClient = _nslNetworkingClient

    /**
     * @return Marketplace network client configured with resolved base URL
     */
    fun provideMarketplaceNetworkingClient(): BaseNetworkApiClient = _marketplaceNetworkingClient

    /**
     * @return MemX API client
     */
    fun provideMemXApi(): MemXApi = _memXApi

    /**
     * @return NSL API client
     */
    fun provideNSLApi(): NSLApi = _nslApi

    /**
     * @return Marketplace API client
     */
    fun provideMarketplaceApi(): MarketplaceApi = _marketplaceApi

    
    // ════════════════════════════════════════════
    // MARK ━ Generic Client Creation
    // ════════════════════════════════════════════
    
    /**
     * Creates a base network client with the specified configuration.
     */
    fun createBaseNetworkClient(
        baseUrl: String,
        userAgent: String,
        logger: Logger? = null,
        logging: Boolean = false,
        enableRetry: Boolean = true,
        timeout: Long = 30_000L,
        contentType: ContentType? = null,
        configure: ((HttpClientConfig<*>) -> Unit)? = null
    ): BaseNetworkApiClient {
        // Builds a new, uncached client on every call. It is always marked non-prod and retries up
        // to 3 times. With expectSuccess false, non-2xx responses return instead of throwing.
        // timeout sets only the connect timeout; the request timeout stays 15_000 ms.
        return BaseNetworkApiClient(
            BaseNetworkClientConfig(
                baseUrl = baseUrl,
                userAgent = userAgent,
                enableNetworkLogging = true,
                enableRetry = enableRetry,
                maxRetries = 3,
                expectSuccess = false,
                networkLogLevel = if (logging) LogLevel.ALL else LogLevel.NONE,
                networkLogger = logger ?: Logger.DEFAULT,
                httpClientConfig = configure,
                connectTimeoutMillis = timeout,
                requestTimeoutMillis = 15_000L,
                contentTypeOverride = contentType
            )
        )
    }
}
