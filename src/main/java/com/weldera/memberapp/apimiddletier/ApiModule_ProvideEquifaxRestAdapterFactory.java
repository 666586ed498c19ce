/*
 * Builds the Retrofit adapter used for Equifax calls by pulling an OkHttpClient and a kotlinx Json
 * instance from their providers and passing both to ApiModule.provideEquifaxRestAdapter. The
 * providers are stored at construction and queried only inside get(), client first and then Json.
 * Nothing is cached here, so every get() returns whatever the module builds on that call.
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
public final class ApiModule_ProvideEquifaxRestAdapterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Json> jsonProvider;

  public ApiModule_ProvideEquifaxRestAdapterFactory(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public Retrofit get() {
    // Both dependencies are fetched fresh for this call, and a provider failure propagates before
    // the module is reached.
    return provideEquifaxRestAdapter(module, okHttpClientProvider.get(), jsonProvider.get());
  }

  public static ApiModule_ProvideEquifaxRestAdapterFactory create(ApiModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Json> jsonProvider) {
    return new ApiModule_ProvideEquifaxRestAdapterFactory(module, okHttpClientProvider, jsonProvider);
  }

  // A null from the module becomes a NullPointerException through checkNotNullFromProvides, so
  // callers never receive a null Retrofit.
  public static Retrofit provideEquifaxRestAdapter(ApiModule instance, OkHttpClient okHttpClient,
      Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideEquifaxRestAdapter(okHttpClient, json));
  }
}
