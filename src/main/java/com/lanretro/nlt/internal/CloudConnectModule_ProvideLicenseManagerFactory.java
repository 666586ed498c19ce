/*
 * Provides a LicenseManager straight from CloudConnectModule, which needs no other inputs; each
 * get() asks the module again and nothing is cached.
 */
package com.lanretro.nlt.internal;

import com.lanretro.drm.malt.license.LicenseManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CloudConnectModule_ProvideLicenseManagerFactory implements Factory<LicenseManager> {
  private final CloudConnectModule module;

  public CloudConnectModule_ProvideLicenseManagerFactory(CloudConnectModule module) {
    this.module = module;
  }

  @Override
  public LicenseManager get() {
    return provideInstance(module);
  }

  public static LicenseManager provideInstance(CloudConnectModule module) {
    return proxyProvideLicenseManager(module);
  }

  public static CloudConnectModule_ProvideLicenseManagerFactory create(CloudConnectModule module) {
    return new CloudConnectModule_ProvideLicenseManagerFactory(module);
  }

  public static LicenseManager proxyProvideLicenseManager(CloudConnectModule instance) {
    // Throws NullPointerException with this message if the module returns null, so a
    // LicenseManager handed out is never null.
    return Preconditions.checkNotNull(instance.provideLicenseManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
