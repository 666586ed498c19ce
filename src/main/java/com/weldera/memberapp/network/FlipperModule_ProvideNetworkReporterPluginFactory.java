/*
 * Dagger Factory that yields the INetworkReporter binding by calling
 * FlipperModule.provideNetworkReporterPlugin on the held module, with no caching in get().
 */
package com.weldera.memberapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlipperModule_ProvideNetworkReporterPluginFactory implements Factory<INetworkReporter> {
  private final FlipperModule module;

  public FlipperModule_ProvideNetworkReporterPluginFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public INetworkReporter get() {
    return provideNetworkReporterPlugin(module);
  }

  /**
   * Same result as calling the constructor directly; the module is stored as given.
   */
  public static FlipperModule_ProvideNetworkReporterPluginFactory create(FlipperModule module) {
    return new FlipperModule_ProvideNetworkReporterPluginFactory(module);
  }

  public static INetworkReporter provideNetworkReporterPlugin(FlipperModule instance) {
    // A null from the module becomes a NullPointerException carrying this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(instance.provideNetworkReporterPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
