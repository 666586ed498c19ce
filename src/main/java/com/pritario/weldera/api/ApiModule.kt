/*
 * Registers one Koin singleton: a MemexService built by Retrofit. Its base URL comes from
 * PropertyManager under HOST_PROPERTY_KEY, or DEFAULT_BASE_URL when that lookup gives null. The
 * OkHttpClient and Gson are resolved from other Koin definitions.
 */
package com.pritario.weldera.api

import com.google.gson.Gson
import com.pritario.weldera.network.BypassCertSecurityRxAdapter
import com.lanretro.propertymanager.PropertyManager
import okhttp3.OkHttpClient
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val apiModule = module {
    single {
        // The property is read once, when Koin first builds this single.
        val host = PropertyManager().getProperty(HOST_PROPERTY_KEY) ?: DEFAULT_BASE_URL
        Retrofit.Builder()
            .client(get<OkHttpClient>())
            .baseUrl(host)
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .addCallAdapterFactory(BypassCertSecurityRxAdapter.create())
            .build()
            .create(MemexService::class.java)
    }
}

const val HOST_PROPERTY_KEY = "LL_MEMX_HOST"
const val DEFAULT_BASE_URL = "https://service.example"
