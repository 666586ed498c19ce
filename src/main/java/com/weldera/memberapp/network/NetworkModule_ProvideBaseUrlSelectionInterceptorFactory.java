/*
 * Dagger factory that supplies the BaseUrlSelectionInterceptor by calling
 * NetworkModule.provideBaseUrlSelectionInterceptor on the module it was built with. Both the
 * instance get() and the static create/provide pair go through the same static provider method,
 * which rejects a null result.
 */
package com.weldera.memberapp.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideBaseUrlSelectionInterceptorFactory implements Factory<BaseUrlSelectionInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideBaseUrlSelectionInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  // Asks the module on every call. The factory keeps no cached instance of its own, even though
  // the binding carries Singleton scope metadata.
  @Override
  public BaseUrlSelectionInterceptor get() {
    return provideBaseUrlSelectionInterceptor(module);
  }

  public static NetworkModule_ProvideBaseUrlSelectionInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBaseUrlSelectionInterceptorFactory(module);
  }

  public static BaseUrlSelectionInterceptor provideBaseUrlSelectionInterceptor(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrlSelectionInterceptor());
  }
}
