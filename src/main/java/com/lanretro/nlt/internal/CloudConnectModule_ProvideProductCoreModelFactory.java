/*
 * Provides a ProductCoreModel by fetching a Context from its provider and passing it to
 * CloudConnectModule.provideProductCoreModel; the result is not cached, so each get() reaches the
 * module again.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.nlt.internal.productinstance.ProductCoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudConnectModule_ProvideProductCoreModelFactory implements Factory<ProductCoreModel> {
  private final CloudConnectModule module;

  private final Provider<Context> contextProvider;

  public CloudConnectModule_ProvideProductCoreModelFactory(CloudConnectModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductCoreModel get() {
    return provideInstance(module, contextProvider);
  }

  public static ProductCoreModel provideInstance(CloudConnectModule module,
      Provider<Context> contextProvider) {
    // The component wraps this factory in DoubleCheck.lazy when injecting, so the model is built
    // on the first Lazy.get() rather than at injection time.
    return proxyProvideProductCoreModel(module, contextProvider.get());
  }

  public static CloudConnectModule_ProvideProductCoreModelFactory create(CloudConnectModule module,
      Provider<Context> contextProvider) {
    return new CloudConnectModule_ProvideProductCoreModelFactory(module, contextProvider);
  }

  public static ProductCoreModel proxyProvideProductCoreModel(CloudConnectModule instance,
      Context context) {
    // A null model from the module becomes a NullPointerException here, on first use of the Lazy.
    return Preconditions.checkNotNull(instance.provideProductCoreModel(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
