/*
 * Builds the Retrofit service for the analytics backend. The configured OkHttp client is copied
 * with a gzip interceptor, and the backend URL is read from BurgerConfig under a private name.
 * Both then feed the ServerInterface factory.
 */
package com.avast.android.burger.internal.dagger

import com.avast.android.burger.BurgerConfig
import com.avast.android.burger.internal.server.GzipRequestInterceptor
import com.avast.android.burger.internal.server.ServerInterface
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.converter.wire.WireConverterFactory

@Module
object BackendModule {
    private const val SERVER_URL = "serverUrl"

    @Provides
    @Reusable
    fun getClient(config: BurgerConfig): OkHttpClient = config.okHttpClient.newBuilder()
        .addInterceptor(GzipRequestInterceptor)
        .build()

    @Provides
    @Reusable
    @Named(SERVER_URL)
    fun getBurgerServerUrl(config: BurgerConfig): String = config.burgerBackendUrl

    @Provides
    @Reusable
    fun getServerInterface(
        okHttpClient: OkHttpClient,
        @Named(SERVER_URL) serverUrl: String
    ): ServerInterface = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(okHttpClient)
        .addConverterFactory(WireConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())
        .build().create(ServerInterface::class.java)
}
