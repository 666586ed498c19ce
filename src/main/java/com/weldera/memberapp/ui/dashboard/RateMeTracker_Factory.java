/*
 * Creates RateMeTracker objects from three stored providers. get pulls a preferences object, a
 * debug-preferences object and a member manager, in that order, then hands them to newInstance,
 * which calls the constructor. Nothing is fetched when the factory is built.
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
public final class RateMeTracker_Factory implements Factory<RateMeTracker> {
  private final Provider<RateMePrefs> rateMePrefsProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public RateMeTracker_Factory(Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.rateMePrefsProvider = rateMePrefsProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Returns a fresh tracker on every call. If a provider throws, no tracker is made and the
   * providers after it are not asked.
   */
  @Override
  public RateMeTracker get() {
    return newInstance(rateMePrefsProvider.get(), debugPreferencesProvider.get(), memberManagerProvider.get());
  }

  public static RateMeTracker_Factory create(Provider<RateMePrefs> rateMePrefsProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new RateMeTracker_Factory(rateMePrefsProvider, debugPreferencesProvider, memberManagerProvider);
  }

  /**
   * Takes already-built dependencies, so a tracker can be made without going through providers.
   */
  public static RateMeTracker newInstance(RateMePrefs rateMePrefs,
      DebugPreferences debugPreferences, MemberManager memberManager) {
    return new RateMeTracker(rateMePrefs, debugPreferences, memberManager);
  }
}
