/*
 * Dagger factory for the coroutine context provider. get() delegates to the static
 * provideCoroutineScope, which asks AppModule for a CoroutineContextProvider and checks it is not
 * null.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.util.ICoroutineContextProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideCoroutineScope: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideCoroutineScopeFactory implements Factory<ICoroutineContextProvider> {
  private final AppModule module;

  public AppModule_ProvideCoroutineScopeFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ICoroutineContextProvider get() {
    return provideCoroutineScope(module);
  }

  public static AppModule_ProvideCoroutineScopeFactory create(AppModule module) {
    return new AppModule_ProvideCoroutineScopeFactory(module);
  }

  public static ICoroutineContextProvider provideCoroutineScope(AppModule instance) {
    // Despite its name, the method returns an ICoroutineContextProvider, not a scope. The null
    // check guards the non-null binding.
    return Preconditions.checkNotNullFromProvides(instance.provideCoroutineScope());
  }
}
