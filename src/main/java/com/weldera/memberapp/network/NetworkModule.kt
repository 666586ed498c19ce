/*
 * Dagger module that supplies app-wide singletons for JSON handling and HTTP. provideOkHttpClient
 * receives the URL-rewriting and mock-API interceptors built by the other providers. It stacks
 * them with header and logging interceptors in a fixed order: User-Agent header, base-URL swap,
 * HTTP logging, the optional Beagle logger, then mock API.
 */
package com.weldera.memberapp.network

import com.rendavia.weldera.core.network.HeaderInterceptor
import com.weldera.memberapp.utility.AvastLog
import com.weldera.memberapp.utility.DebugPreferences
import com.weldera.memberapp.utility.LocalDateTimeSerializer
import com.qualevan.beagle.logOkHttp.BeagleOkHttpLogger
import com.lanretro.propertymanager.PropertyManager
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import java.util.concurrent.TimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
class NetworkModule {

    companion object {
        /**
         * Both timeouts are in milliseconds, 20 seconds each, matching the TimeUnit passed to the
         * builder below.
         */
        private const val READ_TIMEOUT = 20_000L
        private const val CONNECTION_TIMEOUT = 20_000L
    }

    @Provides
    @Singleton
    fun providesJson(): Json = Json {
        // Decoding is lenient: unknown keys are skipped, and with coerceInputValues a null or
        // unknown enum value for a non-nullable field falls back to its default. explicitNulls
        // false leaves null properties out when encoding.
        ignoreUnknownKeys = true
        prettyPrint = true
        isLenient = true
        coerceInputValues = true
        encodeDefaults = true
        explicitNulls = false
        serializersModule = SerializersModule {
            // LocalDateTime properties marked @Contextual are serialized and parsed through
            // LocalDateTimeSerializer.
            contextual(LocalDateTime::class, LocalDateTimeSerializer)
        }
    }

    @Provides
    @Singleton
    fun provideBaseUrlSelectionInterceptor(): BaseUrlSelectionInterceptor {
        return BaseUrlSelectionInterceptor()
    }

    @Provides
    @Singleton
    fun provideMockApiInterceptor(
        debugPreferences: DebugPreferences,
    ): MockApiInterceptor {
        return MockApiInterceptor(debugPreferences)
    }

    @Provides
    @Singleton
    fun provideNetworkCountMap(): MutableMap<String, Int> {
        return mutableMapOf()
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        interceptor: BaseUrlSelectionInterceptor?,
        mockApiInterceptor: MockApiInterceptor
    ): OkHttpClient {
        val userAgent = PropertyManager().userAgent
        AvastLog.app.d("User-Agent is : $userAgent")

        val logger = HttpLoggingInterceptor()
        logger.level = NetworkConfig.LOG_LEVEL

        val okHttpClientBuilder: OkHttpClient.Builder =
            OkHttpClient.Builder()
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(HeaderInterceptor(mapOf("User-Agent" to userAgent)))
                .addInterceptor(interceptor!!)
                .addInterceptor(logger)

        (BeagleOkHttpLogger.logger as? Interceptor)?.let(okHttpClientBuilder::addInterceptor)

        // OkHttp runs application interceptors in the order they were added, so this one sees each
        // request after header injection, URL rewriting and logging have run.
        okHttpClientBuilder.addInterceptor(mockApiInterceptor)

        return okHttpClientBuilder.build()
    }
}
