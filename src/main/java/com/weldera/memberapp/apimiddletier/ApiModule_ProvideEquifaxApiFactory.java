/*
 * Supplies an EquifaxApi on demand by taking a Retrofit from the injected provider and passing it
 * to ApiModule.provideEquifaxApi. The factory keeps no built instance, so each get() calls the
 * provider and the module again. Any singleton reuse implied by the scope metadata is not done
 * here.
 */
package com.weldera.memberapp.apimiddletier;

import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideEquifaxApiFactory implements Factory<EquifaxApi> {
  private final ApiModule module;

  private final Provider<Retrofit> equifaxRestAdapterProvider;

  public ApiModule_ProvideEquifaxApiFactory(ApiModule module,
      Provider<Retrofit> equifaxRestAdapterProvider) {
    this.module = module;
    this.equifaxRestAdapterProvider = equifaxRestAdapterProvider;
  }

  @Override
  public EquifaxApi get() {
    // The Retrofit provider is resolved at call time, not at construction, so the adapter is only
    // obtained when an EquifaxApi is requested.
    return provideEquifaxApi(module, equifaxRestAdapterProvider.get());
  }

  public static ApiModule_ProvideEquifaxApiFactory create(ApiModule module,
      Provider<Retrofit> equifaxRestAdapterProvider) {
    return new ApiModule_ProvideEquifaxApiFactory(module, equifaxRestAdapterProvider);
  }

  // This static entry point works without a factory instance. Dagger's checkNotNullFromProvides
  // throws a NullPointerException if the module method returns null.
  public static EquifaxApi provideEquifaxApi(ApiModule instance, Retrofit equifaxRestAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideEquifaxApi(equifaxRestAdapter));
  }
}
