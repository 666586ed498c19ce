/*
 * Dagger factory for the analytics helper. get() passes the stored module to the static
 * provideAnalyticsHelper, which calls the module's provider and rejects a null result.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.utility.marketing.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideAnalyticsHelper: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsHelper get() {
    return provideAnalyticsHelper(module);
  }

  public static AppModule_ProvideAnalyticsHelperFactory create(AppModule module) {
    return new AppModule_ProvideAnalyticsHelperFactory(module);
  }

  public static AnalyticsHelper provideAnalyticsHelper(AppModule instance) {
    // checkNotNullFromProvides throws if the @Provides method returned null, because this binding
    // is declared non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsHelper());
  }
}
