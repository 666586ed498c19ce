/*
 * Hands out NetworkCallsCount by calling the module's provideNetworkCallsCount, which takes no
 * inputs, each time get runs, and fails with a NullPointerException if the module returns null.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.utility.NetworkCallsCount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNetworkCallsCountFactory implements Factory<NetworkCallsCount> {
  private final AppModule module;

  public AppModule_ProvideNetworkCallsCountFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkCallsCount get() {
    return provideNetworkCallsCount(module);
  }

  public static AppModule_ProvideNetworkCallsCountFactory create(AppModule module) {
    return new AppModule_ProvideNetworkCallsCountFactory(module);
  }

  /**
   * Static so a caller that already holds the module can apply the same null check without
   * creating a factory.
   */
  public static NetworkCallsCount provideNetworkCallsCount(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkCallsCount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
