/*
 * Registers a shared OkHttpClient and a lenient Json instance in Koin. The client is assembled on
 * first request from the Android context, a client id property and a value resolved through get().
 * It is the client the API module's Retrofit uses. Its three interceptors run in the order they
 * are added.
 */
package com.pritario.feature.identity.di.modules

import android.content.Context
import android.os.Build

import com.pritario.feature.identity.networking.okhttpinterceptor.HeaderInterceptor
import com.pritario.feature.identity.networking.okhttpinterceptor.HostSelectionInterceptor
import com.lanretro.propertymanager.PropertyManager

import java.util.concurrent.TimeUnit

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Both timeouts are in milliseconds: 20000 ms is 20 seconds.
 */
private const val CONNECTION_TIMEOUT = 20000L
private const val READ_TIMEOUT = 20000L
const val CLIENT_ID = "LL_CLIENT_ID"

val networkModule = module {
    single {
        val loggingInterceptor = HttpLoggingInterceptor()
        with(loggingInterceptor) {
            // At level NONE, the interceptor stays in the chain but logs nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
        // Resolution fails unless initialize has supplied a context before this client is first
        // requested.
        val context: Context = androidContext()
        // For example, versionName 1.2.0 on SDK 33 gives ExampleApp/1.2.0/Android/33.
        val userAgent = "ExampleApp/${context.packageManager.getPackageInfo(context.packageName, 0).versionName}/Android/${Build.VERSION.SDK_INT}"
        // A missing LL_CLIENT_ID property throws NullPointerException when the client is first
        // resolved.
        val clientId = PropertyManager().getProperty(CLIENT_ID)!!
        val headerInterceptor = HeaderInterceptor(clientId, userAgent)
        val hostSelectionInterceptor = HostSelectionInterceptor(get())
        OkHttpClient.Builder()
            .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
            .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.MILLISECONDS)
            .addInterceptor(loggingInterceptor)
            .addInterceptor(headerInterceptor)
            .addInterceptor(hostSelectionInterceptor)
            .build()
    }

    single {
        Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
    }
}
