/*
 * Builds a RateMeTrackerMember for Dagger from RateMePrefs, DebugPreferences and a MemberManager.
 * Each is fetched from its Provider at call time and passed to
 * MemberModule.provideRateMeTrackerMember. create wires the module and providers into a new
 * factory. get() and the static provider method then follow the same path, ending in a non-null
 * check.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.RateMePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideRateMeTrackerMemberFactory implements Factory<RateMeTrackerMember> {
  // The module whose provideRateMeTrackerMember does the construction. This one instance is reused
  // for every get() call.
  private final MemberModule module;

  private final Provider<RateMePrefs> rateMePrefsProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MemberModule_ProvideRateMeTrackerMemberFactory(MemberModule module,
      Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.rateMePrefsProvider = rateMePrefsProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public RateMeTrackerMember get() {
    // The providers are resolved again on every call, in rate-me prefs, debug preferences, member
    // manager order. None of the three results is kept.
    return provideRateMeTrackerMember(module, rateMePrefsProvider.get(), debugPreferencesProvider.get(), memberManagerProvider.get());
  }

  public static MemberModule_ProvideRateMeTrackerMemberFactory create(MemberModule module,
      Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MemberModule_ProvideRateMeTrackerMemberFactory(module, rateMePrefsProvider, debugPreferencesProvider, memberManagerProvider);
  }

  public static RateMeTrackerMember provideRateMeTrackerMember(MemberModule instance,
      RateMePrefs rateMePrefs, DebugPreferences debugPreferences, MemberManager memberManager) {
    // A null from the module raises a NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRateMeTrackerMember(rateMePrefs, debugPreferences, memberManager));
  }
}
