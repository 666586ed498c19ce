/*
 * Supplies an Android Context to the dependency graph as a Factory. Each get() asks the
 * Provider.NagClientModule it was built with for a fresh provideContext() result and keeps no
 * cached value.
 */
package com.lanretro.mynorton.internal.nag;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the module's context (the factory of Provider.NagClientModule.provideContext).
 */
public final class Provider_NagClientModule_ProvideContextFactory implements Factory<Context> {
  private final Provider.NagClientModule module;

  public Provider_NagClientModule_ProvideContextFactory(Provider.NagClientModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static Provider_NagClientModule_ProvideContextFactory create(Provider.NagClientModule module) {
    return new Provider_NagClientModule_ProvideContextFactory(module);
  }

  public static Context proxyProvideContext(Provider.NagClientModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // provideContext() returns null. A missing context therefore fails here, at the point it is
    // requested, rather than later where it is used.
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
