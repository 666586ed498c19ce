/*
 * Builds a RateMeTracker for the dependency graph by handing the module's provideRateMeTracker the
 * current RateMePrefs, DebugPreferences and MemberManager. The constructor or create() only stores
 * the module and the three providers. get() resolves each provider and passes the values to the
 * static provideRateMeTracker, which callers that already hold the values can also use directly. A
 * null result from the module becomes a NullPointerException instead of entering the graph.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.RateMePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideRateMeTracker: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideRateMeTrackerFactory implements Factory<RateMeTracker> {
  private final AppModule module;

  private final Provider<RateMePrefs> rateMePrefsProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public AppModule_ProvideRateMeTrackerFactory(AppModule module, Provider<RateMePrefs> rateMePrefsProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.rateMePrefsProvider = rateMePrefsProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public RateMeTracker get() {
    // The providers are asked again on every call, left to right in argument order. Whether the
    // three inputs are shared or fresh therefore depends on how those providers were bound.
    return provideRateMeTracker(module, rateMePrefsProvider.get(), debugPreferencesProvider.get(), memberManagerProvider.get());
  }

  public static AppModule_ProvideRateMeTrackerFactory create(AppModule module, Provider<RateMePrefs> rateMePrefsProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<MemberManager> memberManagerProvider) {
    return new AppModule_ProvideRateMeTrackerFactory(module, rateMePrefsProvider, debugPreferencesProvider, memberManagerProvider);
  }

  public static RateMeTracker provideRateMeTracker(AppModule instance, RateMePrefs rateMePrefs, DebugPreferences debugPreferences, MemberManager memberManager) {
    // Dagger's checkNotNullFromProvides throws NullPointerException when the module method returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRateMeTracker(rateMePrefs, debugPreferences, memberManager));
  }
}
