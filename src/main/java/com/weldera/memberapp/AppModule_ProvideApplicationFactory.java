/*
 * Dagger factory for the Application. It holds only the module, and each get() returns the
 * application the module was built with.
 */
package com.weldera.memberapp;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideApplication: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideApplicationFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  public static AppModule_ProvideApplicationFactory create(AppModule module) {
    return new AppModule_ProvideApplicationFactory(module);
  }

  public static Application provideApplication(AppModule instance) {
    // A null from the module fails here, since the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
