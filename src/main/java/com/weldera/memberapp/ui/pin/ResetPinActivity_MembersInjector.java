/*
 * Injects ResetPinActivity's dependencies for Dagger. It fills the two BaseActivity fields first
 * and then five fields declared on SetPinActivity, using that class's injector helpers.
 * ResetPinActivity declares no injected fields of its own. Each call to injectMembers asks every
 * one of the seven providers for one value. Construction goes through create or the constructor
 * with the providers in one fixed order.
 */
package com.weldera.memberapp.ui.pin;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ResetPinActivity_MembersInjector implements MembersInjector<ResetPinActivity> {
  /**
   * Targets the base activity's MemberManager field. memberManagerProvider has the same type but
   * targets SetPinActivity's field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * Targets the base activity's SecurityManager field, while securityManagerProvider fills the one
   * declared on SetPinActivity.
   */
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<RateMeTracker> rateMeTrackerProvider;

  /**
   * Supplies SetPinActivity's threadPool field. Which executor comes back depends on the
   * provider's binding.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * The order of the arguments is the only thing that separates the two MemberManager and the two
   * SecurityManager providers. A swap would compile but fill the wrong class's field.
   */
  public ResetPinActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  /**
   * Forwards all seven providers to the constructor in the same order.
   */
  public static MembersInjector<ResetPinActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<ExecutorService> threadPoolProvider) {
    return new ResetPinActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider,
        pushNotificationManagerProvider, securityManagerProvider, rateMeTrackerProvider,
        threadPoolProvider);
  }

  @Override
  public void injectMembers(ResetPinActivity instance) {
    // The base fields go first, then SetPinActivity's fields. Neither group reads the other during
    // injection.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    // These helpers are the ones SetPinActivity's own injector exposes, so a field added to
    // SetPinActivity's injection also has to be set here to reach this subclass.
    SetPinActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    SetPinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    // The second SecurityManager, which may be a different object from the one given to the base
    // class.
    SetPinActivity_MembersInjector.injectSecurityManager(instance, securityManagerProvider.get());
    SetPinActivity_MembersInjector.injectRateMeTracker(instance, rateMeTrackerProvider.get());
    SetPinActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
  }
}
