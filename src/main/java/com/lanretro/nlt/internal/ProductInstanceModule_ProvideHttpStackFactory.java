/*
 * Supplies an HttpStack from the module's provideHttpStack through the get, provideInstance and
 * proxy chain; the proxy turns a null result into a NullPointerException.
 */
package com.lanretro.nlt.internal;

import com.lanretro.nlt.internal.productinstance.HttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInstanceModule_ProvideHttpStackFactory implements Factory<HttpStack> {
  private final ProductInstanceModule module;

  public ProductInstanceModule_ProvideHttpStackFactory(ProductInstanceModule module) {
    this.module = module;
  }

  @Override
  public HttpStack get() {
    return provideInstance(module);
  }

  public static HttpStack provideInstance(ProductInstanceModule module) {
    return proxyProvideHttpStack(module);
  }

  public static ProductInstanceModule_ProvideHttpStackFactory create(
      ProductInstanceModule module) {
    return new ProductInstanceModule_ProvideHttpStackFactory(module);
  }

  /**
   * Static, so DaggerProductInstanceComponent can call it directly when it builds a
   * FileDownloader, with no factory instance.
   */
  public static HttpStack proxyProvideHttpStack(ProductInstanceModule instance) {
    return Preconditions.checkNotNull(instance.provideHttpStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
