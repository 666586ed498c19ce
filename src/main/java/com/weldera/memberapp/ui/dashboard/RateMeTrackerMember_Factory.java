/*
 * Builds RateMeTrackerMember objects for Dagger from three providers. get fetches one value from
 * each provider, in the order prefs, debug preferences, member manager, and passes them to
 * newInstance, which calls the constructor. create and the constructor only store the providers.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.utility.marketing.RateMePrefs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateMeTrackerMember_Factory implements Factory<RateMeTrackerMember> {
  private final Provider<RateMePrefs> rateMePrefsProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public RateMeTrackerMember_Factory(Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.rateMePrefsProvider = rateMePrefsProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Each call builds a new tracker. Whether callers share one instance depends on scoping applied
   * outside this factory.
   */
  @Override
  public RateMeTrackerMember get() {
    return newInstance(rateMePrefsProvider.get(), debugPreferencesProvider.get(), memberManagerProvider.get());
  }

  public static RateMeTrackerMember_Factory create(Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new RateMeTrackerMember_Factory(rateMePrefsProvider, debugPreferencesProvider, memberManagerProvider);
  }

  /**
   * Builds a tracker from values already in hand, without going through the providers. The
   * argument order must match the constructor's.
   */
  public static RateMeTrackerMember newInstance(RateMePrefs rateMePrefs,
      DebugPreferences debugPreferences, MemberManager memberManager) {
    return new RateMeTrackerMember(rateMePrefs, debugPreferences, memberManager);
  }
}
