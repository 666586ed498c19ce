/*
 * Supplies a License by passing a Context from the provider to the module's provideLicense; a null
 * result fails in the proxy with NullPointerException.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.nlt.License;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInstanceModule_ProvideLicenseFactory implements Factory<License> {
  private final ProductInstanceModule module;

  private final Provider<Context> contextProvider;

  public ProductInstanceModule_ProvideLicenseFactory(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public License get() {
    return provideInstance(module, contextProvider);
  }

  public static License provideInstance(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    // Each call resolves the Context anew and calls the module again; this class keeps no License
    // of its own between calls.
    return proxyProvideLicense(module, contextProvider.get());
  }

  public static ProductInstanceModule_ProvideLicenseFactory create(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    return new ProductInstanceModule_ProvideLicenseFactory(module, contextProvider);
  }

  public static License proxyProvideLicense(ProductInstanceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideLicense(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
