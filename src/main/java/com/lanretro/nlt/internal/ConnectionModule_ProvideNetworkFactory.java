/*
 * Wraps a HurlStack into a Volley BasicNetwork: it pulls the stack from its provider and passes it
 * to ConnectionModule.provideNetwork, forming the middle link between the HTTP stack and the
 * request queue.
 */
package com.lanretro.nlt.internal;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectionModule_ProvideNetworkFactory implements Factory<BasicNetwork> {
  private final ConnectionModule module;

  private final Provider<HurlStack> hurlStackProvider;

  public ConnectionModule_ProvideNetworkFactory(ConnectionModule module,
      Provider<HurlStack> hurlStackProvider) {
    this.module = module;
    this.hurlStackProvider = hurlStackProvider;
  }

  @Override
  public BasicNetwork get() {
    return provideInstance(module, hurlStackProvider);
  }

  public static BasicNetwork provideInstance(ConnectionModule module,
      Provider<HurlStack> hurlStackProvider) {
    // Each call fetches a stack from the provider; with the non-caching HurlStack factory the
    // component passes in, every network request here reaches the module's stack method again.
    return proxyProvideNetwork(module, hurlStackProvider.get());
  }

  public static ConnectionModule_ProvideNetworkFactory create(ConnectionModule module,
      Provider<HurlStack> hurlStackProvider) {
    return new ConnectionModule_ProvideNetworkFactory(module, hurlStackProvider);
  }

  public static BasicNetwork proxyProvideNetwork(ConnectionModule instance, HurlStack hurlStack) {
    // Throws NullPointerException if the module returns a null network.
    return Preconditions.checkNotNull(instance.provideNetwork(hurlStack), "Cannot return null from a non-@Nullable @Provides method");
  }
}
