/*
 * Provides a License by resolving a Context from its provider at call time and passing it to
 * CloudConnectModule.provideLicense, failing on a null result.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.nlt.License;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudConnectModule_ProvideLicenseFactory implements Factory<License> {
  private final CloudConnectModule module;

  private final Provider<Context> contextProvider;

  public CloudConnectModule_ProvideLicenseFactory(CloudConnectModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public License get() {
    return provideInstance(module, contextProvider);
  }

  public static License provideInstance(CloudConnectModule module,
      Provider<Context> contextProvider) {
    // The Context is fetched on every call rather than stored, so each License is built from
    // whatever the context provider returns at that moment.
    return proxyProvideLicense(module, contextProvider.get());
  }

  public static CloudConnectModule_ProvideLicenseFactory create(CloudConnectModule module,
      Provider<Context> contextProvider) {
    return new CloudConnectModule_ProvideLicenseFactory(module, contextProvider);
  }

  public static License proxyProvideLicense(CloudConnectModule instance, Context context) {
    // A null License from the module throws NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(instance.provideLicense(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
