/*
 * Dagger factory that builds a NagRequestFactory from a Context provider and a BaseHttpStack
 * provider.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import com.android.volley.toolbox.BaseHttpStack;

import dagger.internal.Factory;

public final class NagRequestFactory_Factory implements Factory<NagRequestFactory> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<BaseHttpStack> baseHttpStackProvider;

  public NagRequestFactory_Factory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BaseHttpStack> baseHttpStackProvider) {
    this.contextProvider = contextProvider;
    this.baseHttpStackProvider = baseHttpStackProvider;
  }

  @Override
  public NagRequestFactory get() {
    // There is no scoping: each get() asks both providers again and returns a new
    // NagRequestFactory, so each instance has its own request queue.
    return provideInstance(contextProvider, baseHttpStackProvider);
  }

  public static NagRequestFactory provideInstance(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BaseHttpStack> baseHttpStackProvider) {
    return new NagRequestFactory(contextProvider.get(), baseHttpStackProvider.get());
  }

  public static NagRequestFactory_Factory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<BaseHttpStack> baseHttpStackProvider) {
    return new NagRequestFactory_Factory(contextProvider, baseHttpStackProvider);
  }

  /**
   * Builds directly from values already resolved, without going through the providers.
   */
  public static NagRequestFactory newNagRequestFactory(Context context,
      BaseHttpStack baseHttpStack) {
    return new NagRequestFactory(context, baseHttpStack);
  }
}
