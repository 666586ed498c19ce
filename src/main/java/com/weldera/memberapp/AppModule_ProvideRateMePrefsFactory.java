/*
 * Dagger factory for RateMePrefs. It keeps the module and a Provider of Context, resolves the
 * context on each get(), and builds the preferences through AppModule.provideRateMePrefs.
 */
package com.weldera.memberapp;

import android.content.Context;
import com.weldera.memberapp.utility.marketing.RateMePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideRateMePrefs: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideRateMePrefsFactory implements Factory<RateMePrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRateMePrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RateMePrefs get() {
    // The context comes from the provider at call time, so this factory never holds a Context
    // itself.
    return provideRateMePrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideRateMePrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRateMePrefsFactory(module, contextProvider);
  }

  public static RateMePrefs provideRateMePrefs(AppModule instance, Context context) {
    // Rejects a null result, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateMePrefs(context));
  }
}
