/*
 * Builds the Koin dependency module for networking: one shared OkHttpClient wrapped in a logging
 * interceptor and three custom interceptors, one Gson instance, and a NetworkReporter bound as the
 * NetworkReportingPlugin. Other code reaches the module only through getNetworkModule.
 */
package com.pritario.weldera.network

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pritario.weldera.NetworkReporter
import com.pritario.weldera.NetworkReportingPlugin
import com.lanretro.propertymanager.PropertyManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module

private const val connectTimeoutMs = 20_000L
private const val readTimeoutMs = 20_000L

const val clientIdKey = "LL_CLIENT_ID"

private val networkModule = module {
    single<OkHttpClient> {
        // Logging stays off: at level NONE the interceptor passes requests through without logging
        // anything.
        val level = HttpLoggingInterceptor.Level.NONE

        val interceptor = HttpLoggingInterceptor().apply {
            this.level = level
        }

        // The non-null assertion makes building the client throw if the LL_CLIENT_ID property is
        // missing.
        val clientId: String = PropertyManager().getProperty(clientIdKey)!!
        val clientIdInterceptor = ClientIdInterceptor(clientId)
        // Koin resolves each get() from the constructor's parameter type, so that type must be
        // registered in a loaded module.
        val debugHeaderInterceptor = DebugHeaderInterceptor(get())
        val debugHostInterceptor = DebugHostInterceptor(get())

        OkHttpClient.Builder()
            .j0(connectTimeoutMs, TimeUnit.MILLISECONDS)
            .k(readTimeoutMs, TimeUnit.MILLISECONDS)
            .c(interceptor)
            .c(debugHeaderInterceptor)
            .c(clientIdInterceptor)
            .c(debugHostInterceptor)
            .f()
    }
    single<Gson> {
        GsonBuilder()
            .x()
            .e()
    }
    single<NetworkReportingPlugin> { NetworkReporter() }
}

fun init() {
}

fun getNetworkModule() = networkModule
