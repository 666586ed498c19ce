/*
 * Provides a RegionLocator built from a Context and a Volley RequestQueue, both resolved from
 * providers at call time and passed to CloudConnectModule.provideRegionLocator; a null result
 * throws.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.pritario.regionlocator.RegionLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudConnectModule_ProvideRegionLocatorFactory implements Factory<RegionLocator> {
  private final CloudConnectModule module;

  private final Provider<Context> contextProvider;

  /**
   * In the component shown this provider keeps no instance, so every RegionLocator built through
   * get() also asks the module chain for a RequestQueue again.
   */
  private final Provider<RequestQueue> requestQueueProvider;

  public CloudConnectModule_ProvideRegionLocatorFactory(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public RegionLocator get() {
    return provideInstance(module, contextProvider, requestQueueProvider);
  }

  public static RegionLocator provideInstance(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
    // Context is resolved before the RequestQueue; both lookups run on every get(), since neither
    // value is stored.
    return proxyProvideRegionLocator(module, contextProvider.get(), requestQueueProvider.get());
  }

  public static CloudConnectModule_ProvideRegionLocatorFactory create(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<RequestQueue> requestQueueProvider) {
    return new CloudConnectModule_ProvideRegionLocatorFactory(module, contextProvider, requestQueueProvider);
  }

  public static RegionLocator proxyProvideRegionLocator(CloudConnectModule instance, Context context,
      RequestQueue requestQueue) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRegionLocator(context, requestQueue), "Cannot return null from a non-@Nullable @Provides method");
  }
}
