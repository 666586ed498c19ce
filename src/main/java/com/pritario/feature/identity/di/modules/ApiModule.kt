/*
 * Builds the singleton MemberApi: Retrofit gets the OkHttpClient from the network module via
 * get(), a base URL read from a property, a lenient JSON converter and an Rx error-handling call
 * adapter. This module therefore resolves only when the network module is loaded in the same Koin
 * application.
 */
package com.pritario.feature.identity.di.modules

import com.pritario.feature.identity.networking.api.MemberApi
import com.pritario.feature.identity.networking.retrofit.RxErrorHandlingCallAdapterFactory
import com.lanretro.propertymanager.PropertyManager

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaType

import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

const val MEMX_API_BASE_URL = "https://api.example"
const val MEMX_HOST_PROPERTY_NAME = "LL_MEMX_HOST"

val apiModule = module {
    single<MemberApi> {
        // A null property value falls back to the constant, so Retrofit always receives a base
        // URL.
        val memxHost = PropertyManager().getProperty(MEMX_HOST_PROPERTY_NAME) ?: MEMX_API_BASE_URL
        val json = Json {
            ignoreUnknownKeys = true
            prettyPrint = true
            isLenient = true
            coerceInputValues = true
            encodeDefaults = true
            explicitNulls = false
        }
        Retrofit.Builder()
            .client(get())
            .baseUrl(memxHost)
            .addConverterFactory(
                json.asConverterFactory(
                    "application/json; charset=UTF-8".toMediaType()
                )
            )
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
            .create(MemberApi::class.java)
    }
}
