/*
 * Fills the dependency fields of a DashboardActivity from the five providers it keeps after
 * construction. injectMembers first passes the two base-class values to
 * BaseActivity_MembersInjector. It then writes the three fields declared for the dashboard screen
 * directly, so those fields must be non-private and reachable from this package. The static
 * single-field setters let a caller assign one dependency without going through the providers.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.utility.DebugPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Kept apart from memberManagerProvider, so the base-class field and the subclass field are each
   * filled from their own provider. Whether they receive the same object is decided by how those
   * providers are bound, not here.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<RateMeTrackerMember> rateMeTrackerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public DashboardActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<RateMeTrackerMember> rateMeTrackerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  /**
   * Only forwards to the constructor, and types the result as the MembersInjector interface.
   */
  public static MembersInjector<DashboardActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<RateMeTrackerMember> rateMeTrackerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new DashboardActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        memberManagerProvider,
        rateMeTrackerProvider,
        debugPreferencesProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Base-class values go first. Every provider's get() runs on each call, and if one throws, the
    // fields assigned before it stay set while later ones keep their old values.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    instance.memberManager = memberManagerProvider.get();
    instance.rateMeTracker = rateMeTrackerProvider.get();
    instance.debugPreferences = debugPreferencesProvider.get();
  }

  /**
   * Sets just this one field and leaves the base-class fields and the other two fields alone.
   */
  public static void injectMemberManager(
      DashboardActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectRateMeTracker(
      DashboardActivity instance, RateMeTrackerMember rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  public static void injectDebugPreferences(
      DashboardActivity instance, DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }
}
