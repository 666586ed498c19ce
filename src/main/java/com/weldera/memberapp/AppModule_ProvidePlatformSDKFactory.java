/*
 * Dagger factory for the networking SDK's MemXApi. get() calls the module's providePlatformSDK
 * through the static helper, which fetches the SDK's own instance and checks it is not null.
 */
package com.weldera.memberapp;

import com.rendavia.itps.networking.MemXApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.providePlatformSDK: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvidePlatformSDKFactory implements Factory<MemXApi> {
  private final AppModule module;

  public AppModule_ProvidePlatformSDKFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MemXApi get() {
    return providePlatformSDK(module);
  }

  public static AppModule_ProvidePlatformSDKFactory create(AppModule module) {
    return new AppModule_ProvidePlatformSDKFactory(module);
  }

  public static MemXApi providePlatformSDK(AppModule instance) {
    // Throws if NetworkingProvider yields null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformSDK());
  }
}
