/*
 * Builds a MaltClient from two upstream providers: it pulls a Context and a LicenseManager, then
 * hands both to CloudConnectModule.provideMaltClient. Nothing is stored between calls, so each
 * get() resolves both inputs and calls the module afresh.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.drm.malt.license.LicenseManager;
import com.lanretro.nlt.internal.cloudconnect.MaltClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudConnectModule_ProvideMaltClientFactory implements Factory<MaltClient> {
  private final CloudConnectModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LicenseManager> licenseManagerProvider;

  public CloudConnectModule_ProvideMaltClientFactory(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<LicenseManager> licenseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.licenseManagerProvider = licenseManagerProvider;
  }

  @Override
  public MaltClient get() {
    return provideInstance(module, contextProvider, licenseManagerProvider);
  }

  public static MaltClient provideInstance(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<LicenseManager> licenseManagerProvider) {
    // Context is resolved before LicenseManager; in the component shown the LicenseManager
    // provider keeps no instance, so every call here also asks the module for a LicenseManager
    // again.
    return proxyProvideMaltClient(module, contextProvider.get(), licenseManagerProvider.get());
  }

  public static CloudConnectModule_ProvideMaltClientFactory create(CloudConnectModule module,
      Provider<Context> contextProvider, Provider<LicenseManager> licenseManagerProvider) {
    return new CloudConnectModule_ProvideMaltClientFactory(module, contextProvider, licenseManagerProvider);
  }

  public static MaltClient proxyProvideMaltClient(CloudConnectModule instance, Context context,
      LicenseManager licenseManager) {
    // Rejects a null MaltClient with NullPointerException before it can be injected.
    return Preconditions.checkNotNull(instance.provideMaltClient(context, licenseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
