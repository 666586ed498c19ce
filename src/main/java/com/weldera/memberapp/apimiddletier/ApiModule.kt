/*
 * Dagger module that builds two singleton Retrofit clients, one for EquifaxApi and one for
 * MemberApi, and creates each service interface from its client. Both clients share the injected
 * OkHttpClient and Json. Each reads its base URL from PropertyManager and uses a hard-coded URL
 * when the property is missing. Both stack the same converters and
 * RxErrorHandlingCallAdapterFactory, so failed calls on either service arrive as
 * RetrofitException.
 */
package com.weldera.memberapp.apimiddletier

import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi
import com.weldera.memberapp.apimiddletier.memapi.MemberApi
import com.lanretro.propertymanager.PropertyManager
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@OptIn(ExperimentalSerializationApi::class)
@Module
class ApiModule {

    /**
     * Created with the module rather than injected, so both adapter methods read properties from
     * this one instance.
     */
    private val propertyManager = PropertyManager()

    @Provides
    @Named("EquifaxRestAdapter")
    @Singleton
    fun provideEquifaxRestAdapter(
        okHttpClient: OkHttpClient,
        json: Json,
    ): Retrofit {
        // getProperty may return null, and the elvis in baseUrl supplies the fallback; a
        // configured value must end with a slash or Retrofit.Builder.baseUrl rejects it.
        val baseUrl = propertyManager.getProperty("equifaxApi.host.url")
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl ?: "https://api.service.example/")
            .addConverterFactory(
                json.asConverterFactory("application/json; charset=UTF-8".toMediaType()),
            )
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideEquifaxApi(@Named("EquifaxRestAdapter") equifaxRestAdapter: Retrofit): EquifaxApi =
        equifaxRestAdapter.create(EquifaxApi::class.java)


    @Provides
    @Named("MemberApiAdapter")
    @Singleton
    fun provideMemApiAdapter(
        okHttpClient: OkHttpClient,
        json: Json,
    ): Retrofit {
        val baseUrl = propertyManager.getProperty("memberApi.host.url")
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl ?: "https://api.equifax.com/personal/consumer-data-suite/")
            .addConverterFactory(
                json.asConverterFactory("application/json; charset=UTF-8".toMediaType()),
            )
            .addConverterFactory(EnumConverterFactory())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    @Provides
    @Singleton
    fun provideMemApi(@Named("MemberApiAdapter") memApiRestAdapter: Retrofit): MemberApi =
        memApiRestAdapter.create(MemberApi::class.java)
}
