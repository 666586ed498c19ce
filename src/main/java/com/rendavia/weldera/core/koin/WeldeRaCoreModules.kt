/*
 * Declares the Koin definitions for the auth module: a lenient Json, a Retrofit MemberApi, a
 * default member response and a time provider. Building MemberApi resolves Json and the Android
 * Context from the same scope. It reads the host and client id from the property manager and falls
 * back to the constants when a property is absent.
 */
package com.rendavia.weldera.core.koin

import android.content.Context
import android.content.pm.ApplicationInfo
import com.rendavia.weldera.core.Provider
import com.rendavia.weldera.core.TimeProvider
import com.rendavia.weldera.core.api.MemberApi
import com.rendavia.weldera.core.network.HeaderInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

const val MEMBER_APP_CLIENT_ID = "YOUR_CLIENT_ID"
const val MEMX_API_BASE_URL = "https://member-api.example"
const val MEMX_HOST_PROPERTY_NAME = "LL_MEMX_HOST"

/** Builds the member API client with identification headers and timeouts */
private fun provideMemberApi(scope: Scope): MemberApi {
    val pm = Provider.instance.propertyManager
    // A host set through the property manager takes precedence; without one, the base URL constant
    // is used.
    val apiHost = pm.getProperty(MEMX_HOST_PROPERTY_NAME) ?: MEMX_API_BASE_URL
    val clientIdentifier = pm.getProperty("LL_CLIENT_ID") ?: MEMBER_APP_CLIENT_ID
    val userAgent: String = pm.getUserAgent()

    // Header
    val headerInterceptor = HeaderInterceptor(
        mutableMapOf("client_id" to clientIdentifier, "User-Agent" to userAgent),
    )

    // 20000 ms gives a 20-second limit for both connecting and reading.
    val okHttpClientBuilder =
        OkHttpClient.Builder()
            .readTimeout(20000L, TimeUnit.MILLISECONDS)
            .connectTimeout(20000L, TimeUnit.MILLISECONDS)
            .addInterceptor(headerInterceptor)

    // This Context is the one registered by initialize, so resolving MemberApi before that call
    // leaves nothing to find.
    val appContext: Context = scope.get()
    // Body logging is added only when the app is debuggable.
    if (appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
        okHttpClientBuilder.addInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            },
        )
    }

    // This is the same single Json that error parsing injects, so responses and error bodies
    // decode under one configuration.
    val json = scope.get<Json>()

    return Retrofit.Builder()
        .client(okHttpClientBuilder.build())
        .baseUrl(apiHost)
        .addConverterFactory(
            json.asConverterFactory("application/json; charset=UTF-8".toMediaType()),
        )
        .build().create(MemberApi::class.java)
}

/** Provides Kotlin Serialization JSON */
private fun provideJson(): Json = Json {
    // Unknown fields are skipped, so extra server fields do not fail decoding.
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
    coerceInputValues = true
    // Null properties are left out when encoding, and absent nullable fields decode as null.
    explicitNulls = false
}

private fun provideTimeProvider(): TimeProvider =
    SystemTimeProvider()

/** Default WeldeRa API response model */
private fun provideMemberResponse(): WeldeRaMemberResponse = WeldeRaMemberResponse()

/**
 * Every definition is a single, created on first request and then shared within this container.
 */
private fun Module.registerAuthDefinitions() {
    single { provideJson() }
    single { provideMemberApi(this) }
    single { provideMemberResponse() }
    single { provideTimeProvider() }
}

val authModules = module { registerAuthDefinitions() }
