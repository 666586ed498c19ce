/*
 * Fills HomeActivity's injected fields from eight providers held since construction. injectMembers
 * first sets three fields declared on the base activity through BaseActivity_MembersInjector, then
 * sets five of HomeActivity's own fields through the static helpers below. Those helpers assign
 * the fields directly, so the fields cannot be private. Each call to injectMembers resolves every
 * provider once, in the order the calls are written.
 */
package com.weldera.memberapp.ui.common;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTrackerMember;
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  /**
   * Feeds the base activity's member manager field. The separate memberManagerProvider feeds
   * HomeActivity's own field, and whether both give the same object depends on the binding.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * The fully qualified name keeps this type apart from java.lang.SecurityManager, which is in
   * scope implicitly.
   */
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<RateMeTrackerMember> rateMeTrackerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ReimagineDashboardPrefs> reimagineDashboardPrefsProvider;

  public HomeActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<RateMeTrackerMember> rateMeTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ReimagineDashboardPrefs> reimagineDashboardPrefsProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.reimagineDashboardPrefsProvider = reimagineDashboardPrefsProvider;
  }

  /**
   * Only stores the providers and returns the injector as the MembersInjector interface; nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<RateMeTrackerMember> rateMeTrackerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ReimagineDashboardPrefs> reimagineDashboardPrefsProvider) {
    return new HomeActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, rateMeTrackerProvider, viewModelFactoryProvider, schedulerProvider, reimagineDashboardPrefsProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // Fields declared on the base class are set first, through the base injector's helpers, and
    // then the subclass fields are set.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    // Providers are read one after another, so if one throws, the fields before it are already set
    // and the fields after it keep their previous values.
    injectMemberManager(instance, memberManagerProvider.get());
    injectRateMeTracker(instance, rateMeTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectReimagineDashboardPrefs(instance, reimagineDashboardPrefsProvider.get());
  }

  /**
   * The annotation records the full name of the field that is written. The value is assigned with
   * no null check, so whatever the provider returned is stored.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.common.HomeActivity.memberManager")
  public static void injectMemberManager(HomeActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Same pattern as injectMemberManager: a direct assignment that the annotation ties to the named
   * field.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.common.HomeActivity.rateMeTracker")
  public static void injectRateMeTracker(HomeActivity instance, RateMeTrackerMember rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  /**
   * Stores the factory the activity can later use to create its view models.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.common.HomeActivity.viewModelFactory")
  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any value already in the field, so calling this again replaces the earlier
   * scheduler provider.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.common.HomeActivity.schedulerProvider")
  public static void injectSchedulerProvider(HomeActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * This is the last field set by injectMembers, so it is assigned only after all the others have
   * succeeded.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.common.HomeActivity.reimagineDashboardPrefs")
  public static void injectReimagineDashboardPrefs(HomeActivity instance,
      ReimagineDashboardPrefs reimagineDashboardPrefs) {
    instance.reimagineDashboardPrefs = reimagineDashboardPrefs;
  }
}
