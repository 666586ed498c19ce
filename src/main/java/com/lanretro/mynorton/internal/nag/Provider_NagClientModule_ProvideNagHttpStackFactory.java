/*
 * Dagger factory returning the BaseHttpStack from NagClientModule; it needs only the module, since
 * that method takes no arguments.
 */
package com.lanretro.mynorton.internal.nag;

import com.android.volley.toolbox.BaseHttpStack;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Provider_NagClientModule_ProvideNagHttpStackFactory implements Factory<BaseHttpStack> {
  private final Provider.NagClientModule module;

  public Provider_NagClientModule_ProvideNagHttpStackFactory(Provider.NagClientModule module) {
    this.module = module;
  }

  @Override
  public BaseHttpStack get() {
    // Each call asks the module again, which builds a new NagHttpStack.
    return provideInstance(module);
  }

  public static BaseHttpStack provideInstance(Provider.NagClientModule module) {
    return proxyProvideNagHttpStack(module);
  }

  public static Provider_NagClientModule_ProvideNagHttpStackFactory create(Provider.NagClientModule module) {
    return new Provider_NagClientModule_ProvideNagHttpStackFactory(module);
  }

  public static BaseHttpStack proxyProvideNagHttpStack(Provider.NagClientModule instance) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNagHttpStack(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
