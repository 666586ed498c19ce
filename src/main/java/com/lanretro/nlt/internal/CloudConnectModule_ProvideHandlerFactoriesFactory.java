/*
 * Supplies the set of handler factories by delegating to CloudConnectModule on every get(), with
 * no caching here, and rejects a null result.
 */
package com.lanretro.nlt.internal;

import com.lanretro.nlt.NortonLicensing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class CloudConnectModule_ProvideHandlerFactoriesFactory implements Factory<Set<NortonLicensing.HandlerFactory>> {
  private final CloudConnectModule module;

  public CloudConnectModule_ProvideHandlerFactoriesFactory(CloudConnectModule module) {
    this.module = module;
  }

  @Override
  public Set<NortonLicensing.HandlerFactory> get() {
    // Each get() calls the module method afresh, so whether callers share one set depends on the
    // module alone.
    return provideInstance(module);
  }

  public static Set<NortonLicensing.HandlerFactory> provideInstance(CloudConnectModule module) {
    return proxyProvideHandlerFactories(module);
  }

  public static CloudConnectModule_ProvideHandlerFactoriesFactory create(CloudConnectModule module) {
    return new CloudConnectModule_ProvideHandlerFactoriesFactory(module);
  }

  public static Set<NortonLicensing.HandlerFactory> proxyProvideHandlerFactories(
      CloudConnectModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null set.
    return Preconditions.checkNotNull(instance.provideHandlerFactories(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
