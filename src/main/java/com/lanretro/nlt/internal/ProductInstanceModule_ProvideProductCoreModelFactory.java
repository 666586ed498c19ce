/*
 * Supplies a ProductCoreModel from the module's provideProductCoreModel, given a Context from the
 * provider. get delegates to provideInstance, which resolves the context and hands it to the
 * static proxy. The proxy rejects a null model with NullPointerException.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.nlt.internal.productinstance.ProductCoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInstanceModule_ProvideProductCoreModelFactory implements Factory<ProductCoreModel> {
  private final ProductInstanceModule module;

  private final Provider<Context> contextProvider;

  /**
   * Neither argument is checked for null here, so a null module or provider shows up only when get
   * runs.
   */
  public ProductInstanceModule_ProvideProductCoreModelFactory(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductCoreModel get() {
    return provideInstance(module, contextProvider);
  }

  public static ProductCoreModel provideInstance(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    return proxyProvideProductCoreModel(module, contextProvider.get());
  }

  public static ProductInstanceModule_ProvideProductCoreModelFactory create(
      ProductInstanceModule module, Provider<Context> contextProvider) {
    return new ProductInstanceModule_ProvideProductCoreModelFactory(module, contextProvider);
  }

  public static ProductCoreModel proxyProvideProductCoreModel(ProductInstanceModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideProductCoreModel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
