/*
 * Dagger factory that supplies the NagTokenHelper from NagClientModule, built from a Context
 * resolved through the provider.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Provider_NagClientModule_ProvideNagTokenHelperFactory implements Factory<NagTokenHelper> {
  private final Provider.NagClientModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public Provider_NagClientModule_ProvideNagTokenHelperFactory(Provider.NagClientModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NagTokenHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static NagTokenHelper provideInstance(Provider.NagClientModule module,
      javax.inject.Provider<Context> contextProvider) {
    // The Context is fetched from the provider on each call, and the module returns a new helper
    // each time.
    return proxyProvideNagTokenHelper(module, contextProvider.get());
  }

  public static Provider_NagClientModule_ProvideNagTokenHelperFactory create(
      Provider.NagClientModule module, javax.inject.Provider<Context> contextProvider) {
    return new Provider_NagClientModule_ProvideNagTokenHelperFactory(module, contextProvider);
  }

  public static NagTokenHelper proxyProvideNagTokenHelper(Provider.NagClientModule instance,
      Context context) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideNagTokenHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
