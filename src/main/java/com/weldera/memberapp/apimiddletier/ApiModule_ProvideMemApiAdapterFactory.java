/*
 * Builds a second Retrofit adapter, passing the OkHttpClient and Json from its providers to
 * ApiModule.provideMemApiAdapter. It follows the same pattern as the Equifax adapter factory but
 * calls a different module method. The providers are held from construction and read only when
 * get() runs. The factory caches nothing, so repeated get() calls build anew through the module.
 */
package com.weldera.memberapp.apimiddletier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMemApiAdapterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ApiModule_ProvideMemApiAdapterFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // The client is obtained before the Json instance, and both are resolved per call rather than
    // captured once.
    return provideMemApiAdapter(module, okHttpClientProvider.get(), jsonProvider.get());
  }

  public static ApiModule_ProvideMemApiAdapterFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new ApiModule_ProvideMemApiAdapterFactory(module, okHttpClientProvider, jsonProvider);
  }

  // This static path is callable without a factory instance, and a null returned by the module is
  // rejected with a NullPointerException.
  public static Retrofit provideMemApiAdapter(ApiModule instance, OkHttpClient okHttpClient,
      Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemApiAdapter(okHttpClient, json));
  }
}
