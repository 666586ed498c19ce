/*
 * Supplies FingerprintManager instances for injection. get asks the stored provider for an
 * application Context on each request and passes it, with the AppModule, to the static helper. The
 * helper calls the module's provideFingerprintManager and throws a NullPointerException carrying
 * the shown message if the module returns null. Nothing is cached here, so every get call reaches
 * the module again.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.businesslogic.security.FingerprintManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFingerprintManagerFactory implements Factory<FingerprintManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideFingerprintManagerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public FingerprintManager get() {
    return provideFingerprintManager(module, appContextProvider.get());
  }

  public static AppModule_ProvideFingerprintManagerFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ProvideFingerprintManagerFactory(module, appContextProvider);
  }

  public static FingerprintManager provideFingerprintManager(AppModule instance, Context appContext) {
    return Preconditions.checkNotNull(instance.provideFingerprintManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
