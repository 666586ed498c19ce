/*
 * Supplies the Volley HurlStack, the HTTP transport at the bottom of the network chain, by asking
 * ConnectionModule on each get() and rejecting null.
 */
package com.lanretro.nlt.internal;

import com.android.volley.toolbox.HurlStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConnectionModule_ProvideHurlStackFactory implements Factory<HurlStack> {
  private final ConnectionModule module;

  public ConnectionModule_ProvideHurlStackFactory(ConnectionModule module) {
    this.module = module;
  }

  @Override
  public HurlStack get() {
    return provideInstance(module);
  }

  public static HurlStack provideInstance(ConnectionModule module) {
    return proxyProvideHurlStack(module);
  }

  public static ConnectionModule_ProvideHurlStackFactory create(ConnectionModule module) {
    return new ConnectionModule_ProvideHurlStackFactory(module);
  }

  public static HurlStack proxyProvideHurlStack(ConnectionModule instance) {
    // Every BasicNetwork built in the component starts from this call, so a null stack fails here
    // rather than later inside Volley.
    return Preconditions.checkNotNull(instance.provideHurlStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
