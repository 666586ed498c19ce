/*
 * Dagger factory that supplies the analytics tracker from an AppModule. get() goes through the
 * static provideUtilAnalyticsTracker, which calls the module and rejects a null result.
 * DaggerAppComponent wraps this factory in DoubleCheck, so the module method runs once per
 * component.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.util.analytics.AnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUtilAnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  public AppModule_ProvideUtilAnalyticsTrackerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsTracker get() {
    return provideUtilAnalyticsTracker(module);
  }

  public static AppModule_ProvideUtilAnalyticsTrackerFactory create(AppModule module) {
    return new AppModule_ProvideUtilAnalyticsTrackerFactory(module);
  }

  public static AnalyticsTracker provideUtilAnalyticsTracker(AppModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null tracker never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideUtilAnalyticsTracker());
  }
}
