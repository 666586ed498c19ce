/*
 * Dagger factory for the OkHttpClient. It resolves the BaseUrlSelectionInterceptor and
 * MockApiInterceptor providers, then hands both to NetworkModule.provideOkHttpClient and checks
 * that the result is non-null. Building a client therefore needs both interceptors to be
 * obtainable first, and any failure while providing either one stops client creation.
 */
package com.weldera.memberapp.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider;

  private final Provider<MockApiInterceptor> mockApiInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MockApiInterceptor> mockApiInterceptorProvider) {
    this.module = module;
    this.baseUrlSelectionInterceptorProvider = baseUrlSelectionInterceptorProvider;
    this.mockApiInterceptorProvider = mockApiInterceptorProvider;
  }

  // The base-URL interceptor is fetched before the mock one, and both are fetched again on every
  // get() call. The factory holds no client between calls.
  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, baseUrlSelectionInterceptorProvider.get(), mockApiInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MockApiInterceptor> mockApiInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, baseUrlSelectionInterceptorProvider, mockApiInterceptorProvider);
  }

  // Static path for callers that already hold both interceptors; it bypasses the providers
  // entirely.
  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      BaseUrlSelectionInterceptor baseUrlSelectionInterceptor,
      MockApiInterceptor mockApiInterceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(baseUrlSelectionInterceptor, mockApiInterceptor));
  }
}
