/*
 * Produces the Volley RequestQueue used by the REST client and the region locator, by pulling a
 * BasicNetwork from its provider and handing it to ConnectionModule.provideRequestQueue.
 */
package com.lanretro.nlt.internal;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideRequestQueueFactory implements Factory<RequestQueue> {
  private final ConnectionModule module;

  private final Provider<BasicNetwork> networkProvider;

  public ConnectionModule_ProvideRequestQueueFactory(ConnectionModule module,
      Provider<BasicNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public RequestQueue get() {
    return provideInstance(module, networkProvider);
  }

  public static RequestQueue provideInstance(ConnectionModule module,
      Provider<BasicNetwork> networkProvider) {
    // Resolving the network here runs the HurlStack factory too, so one get() calls the stack,
    // network and queue module methods in that order, with no caching.
    return proxyProvideRequestQueue(module, networkProvider.get());
  }

  public static ConnectionModule_ProvideRequestQueueFactory create(ConnectionModule module,
      Provider<BasicNetwork> networkProvider) {
    return new ConnectionModule_ProvideRequestQueueFactory(module, networkProvider);
  }

  public static RequestQueue proxyProvideRequestQueue(ConnectionModule instance,
      BasicNetwork network) {
    // Rejects a null queue with NullPointerException.
    return Preconditions.checkNotNull(instance.provideRequestQueue(network), "Cannot return null from a non-@Nullable @Provides method");
  }
}
