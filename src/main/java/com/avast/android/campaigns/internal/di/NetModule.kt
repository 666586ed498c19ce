/*
 * Gives Dagger one Retrofit-built IpmApi, combining the injected OkHttpClient, the base URL bound
 * under the IPM_URL name and the shared JSON StringFormat.
 */
package com.avast.android.campaigns.internal.di

import com.avast.android.campaigns.internal.web.IpmApi
import dagger.Module
import dagger.Provides
import kotlinx.serialization.StringFormat
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import javax.inject.Named
import javax.inject.Singleton

@Module
internal object NetModule {
    const val IPM_URL = "IPM_URL"

    @Provides
    @Singleton
    fun provideIpmApi(okHttpClient: OkHttpClient, @Named(IPM_URL) ipmUrl: String, json: StringFormat): IpmApi {
        return Retrofit.Builder()
            .baseUrl(ipmUrl)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(IpmApi::class.java)
    }
}
