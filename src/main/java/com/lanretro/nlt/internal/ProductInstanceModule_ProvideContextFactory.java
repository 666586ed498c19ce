/*
 * Serves the Context held by ProductInstanceModule. get() delegates to provideInstance, which
 * delegates to proxyProvideContext, and each call queries the module anew with no caching.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInstanceModule_ProvideContextFactory implements Factory<Context> {
  private final ProductInstanceModule module;

  public ProductInstanceModule_ProvideContextFactory(ProductInstanceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(ProductInstanceModule module) {
    return proxyProvideContext(module);
  }

  public static ProductInstanceModule_ProvideContextFactory create(ProductInstanceModule module) {
    return new ProductInstanceModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(ProductInstanceModule instance) {
    // checkNotNull turns a null from provideContext() into an immediate NullPointerException with
    // this message, instead of handing null to the component that asked for it.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
