/*
 * Exposes CloudConnectModule's context as a Factory. get() goes through provideInstance to
 * proxyProvideContext, which calls the module's provideContext() again on every request instead of
 * caching it.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudConnectModule_ProvideContextFactory implements Factory<Context> {
  private final CloudConnectModule module;

  public CloudConnectModule_ProvideContextFactory(CloudConnectModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(CloudConnectModule module) {
    return proxyProvideContext(module);
  }

  public static CloudConnectModule_ProvideContextFactory create(CloudConnectModule module) {
    return new CloudConnectModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(CloudConnectModule instance) {
    // A null from provideContext() becomes a NullPointerException carrying this message, so a
    // module that lacks a context fails at lookup time.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
