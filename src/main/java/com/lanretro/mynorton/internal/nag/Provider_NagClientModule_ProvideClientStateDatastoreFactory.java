/*
 * Dagger factory for the ClientStateDataStore that NagClientModule provides, built from the module
 * instance and a Context provider.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import com.lanretro.mynorton.internal.models.ClientStateDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Provider_NagClientModule_ProvideClientStateDatastoreFactory implements Factory<ClientStateDataStore> {
  private final Provider.NagClientModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public Provider_NagClientModule_ProvideClientStateDatastoreFactory(Provider.NagClientModule module,
      javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientStateDataStore get() {
    // Resolves the Context on each call and returns whatever the module builds, which is a new
    // store each time.
    return provideInstance(module, contextProvider);
  }

  public static ClientStateDataStore provideInstance(Provider.NagClientModule module,
      javax.inject.Provider<Context> contextProvider) {
    return proxyProvideClientStateDatastore(module, contextProvider.get());
  }

  public static Provider_NagClientModule_ProvideClientStateDatastoreFactory create(
      Provider.NagClientModule module, javax.inject.Provider<Context> contextProvider) {
    return new Provider_NagClientModule_ProvideClientStateDatastoreFactory(module, contextProvider);
  }

  public static ClientStateDataStore proxyProvideClientStateDatastore(Provider.NagClientModule instance,
      Context context) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideClientStateDatastore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
