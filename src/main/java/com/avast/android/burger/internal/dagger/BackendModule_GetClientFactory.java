/*
 * Supplies the OkHttpClient that BackendModule.getClient builds from the BurgerConfig, which is
 * read from its provider on each get call.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Reusable scope allows the component to cache the client, so requests may share one instance
 * instead of building a new one.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class BackendModule_GetClientFactory implements Factory<OkHttpClient> {
  private final Provider<BurgerConfig> configProvider;

  public BackendModule_GetClientFactory(Provider<BurgerConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OkHttpClient get() {
    return getClient(configProvider.get());
  }

  public static BackendModule_GetClientFactory create(Provider<BurgerConfig> configProvider) {
    return new BackendModule_GetClientFactory(configProvider);
  }

  /**
   * Throws if the module returns a null client, so any failure shows up when the client is built.
   */
  public static OkHttpClient getClient(BurgerConfig config) {
    return Preconditions.checkNotNullFromProvides(BackendModule.INSTANCE.getClient(config));
  }
}
