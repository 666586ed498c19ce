/*
 * Supplies a LicenseManager from the module's provideLicenseManager, which needs no other
 * dependency, through get, provideInstance and the static proxy.
 */
package com.lanretro.nlt.internal;

import com.lanretro.drm.malt.license.LicenseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductInstanceModule_ProvideLicenseManagerFactory implements Factory<LicenseManager> {
  private final ProductInstanceModule module;

  public ProductInstanceModule_ProvideLicenseManagerFactory(ProductInstanceModule module) {
    this.module = module;
  }

  @Override
  public LicenseManager get() {
    return provideInstance(module);
  }

  public static LicenseManager provideInstance(ProductInstanceModule module) {
    return proxyProvideLicenseManager(module);
  }

  public static ProductInstanceModule_ProvideLicenseManagerFactory create(
      ProductInstanceModule module) {
    return new ProductInstanceModule_ProvideLicenseManagerFactory(module);
  }

  public static LicenseManager proxyProvideLicenseManager(ProductInstanceModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module
    // returns null, so get never hands back null.
    return Preconditions.checkNotNull(instance.provideLicenseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
