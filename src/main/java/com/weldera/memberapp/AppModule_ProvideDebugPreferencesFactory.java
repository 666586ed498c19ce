/*
 * Dagger factory for DebugPreferences. It keeps the module and a Provider of Context and reads the
 * context only when get() runs, then hands it to AppModule.provideDebugPreferences.
 */
package com.weldera.memberapp;

import android.content.Context;
import com.weldera.memberapp.utility.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideDebugPreferences: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideDebugPreferencesFactory implements Factory<DebugPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDebugPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    // The context is fetched at this point, not at construction, so the factory can be wired
    // before any Context exists.
    return provideDebugPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideDebugPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideDebugPreferencesFactory(module, contextProvider);
  }

  public static DebugPreferences provideDebugPreferences(AppModule instance, Context context) {
    // Usable without a factory instance when the caller already holds the module and context;
    // throws if the result is null.
    return Preconditions.checkNotNullFromProvides(instance.provideDebugPreferences(context));
  }
}
