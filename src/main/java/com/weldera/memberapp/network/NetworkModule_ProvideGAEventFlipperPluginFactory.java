/*
 * Dagger Factory for GAEventFlipperPlugin: get() and the static helper both delegate to
 * NetworkModule.provideGAEventFlipperPlugin and refuse a null result.
 */
package com.weldera.memberapp.network;

import com.weldera.memberapp.utility.GAEventFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGAEventFlipperPluginFactory implements Factory<GAEventFlipperPlugin> {
  private final NetworkModule module;

  public NetworkModule_ProvideGAEventFlipperPluginFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GAEventFlipperPlugin get() {
    // Each get() call runs the module method again, so any sharing of the plugin instance must
    // come from outside this factory.
    return provideGAEventFlipperPlugin(module);
  }

  public static NetworkModule_ProvideGAEventFlipperPluginFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGAEventFlipperPluginFactory(module);
  }

  /**
   * Static form lets a caller with its own NetworkModule get the plugin without building a
   * factory.
   */
  public static GAEventFlipperPlugin provideGAEventFlipperPlugin(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGAEventFlipperPlugin(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
