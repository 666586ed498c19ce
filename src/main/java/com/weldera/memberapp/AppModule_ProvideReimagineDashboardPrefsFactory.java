/*
 * Supplies ReimagineDashboardPrefs to the dependency graph from a Context. get() reads the context
 * provider once per call and passes the value to the static provideReimagineDashboardPrefs. That
 * method asks the module and rejects a null result with a NullPointerException.
 */
package com.weldera.memberapp;

import android.content.Context;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideReimagineDashboardPrefs: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideReimagineDashboardPrefsFactory implements Factory<ReimagineDashboardPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideReimagineDashboardPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReimagineDashboardPrefs get() {
    return provideReimagineDashboardPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideReimagineDashboardPrefsFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideReimagineDashboardPrefsFactory(module, contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the prefs without a factory
   * instance. The null check still applies.
   */
  public static ReimagineDashboardPrefs provideReimagineDashboardPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideReimagineDashboardPrefs(context));
  }
}
