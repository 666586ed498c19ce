/*
 * Produces a MemberApi by feeding the Retrofit from memApiRestAdapterProvider into
 * ApiModule.provideMemApi. The adapter is looked up lazily on each get(), and the factory stores
 * no result, so every call goes through the module again.
 */
package com.weldera.memberapp.apimiddletier;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;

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
public final class ApiModule_ProvideMemApiFactory implements Factory<MemberApi> {
  private final ApiModule module;

  private final Provider<Retrofit> memApiRestAdapterProvider;

  public ApiModule_ProvideMemApiFactory(ApiModule module,
      Provider<Retrofit> memApiRestAdapterProvider) {
    this.module = module;
    this.memApiRestAdapterProvider = memApiRestAdapterProvider;
  }

  @Override
  public MemberApi get() {
    // The provider is read here rather than in the constructor, which delays building the adapter
    // until a MemberApi is needed.
    return provideMemApi(module, memApiRestAdapterProvider.get());
  }

  public static ApiModule_ProvideMemApiFactory create(ApiModule module,
      Provider<Retrofit> memApiRestAdapterProvider) {
    return new ApiModule_ProvideMemApiFactory(module, memApiRestAdapterProvider);
  }

  // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead of
  // handing null to the caller.
  public static MemberApi provideMemApi(ApiModule instance, Retrofit memApiRestAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemApi(memApiRestAdapter));
  }
}
