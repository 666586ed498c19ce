/*
 * Fills an SmmNetworkDetailActivity with its dependencies: two fields belonging to the base
 * activity and three declared by the activity itself. injectMembers reads each of the five stored
 * providers once. It hands the base values to BaseActivity_MembersInjector first, then writes the
 * activity's own fields. Unlike the authorize injector, this one takes no second SecurityManager
 * provider; the only SecurityManager it supplies goes to the base field. The static methods set
 * one activity field at a time.
 */
package com.weldera.memberapp.ui.socialmediamonitoring;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmmNetworkDetailActivity_MembersInjector
    implements MembersInjector<SmmNetworkDetailActivity> {
  /**
   * memberManagerLocalProvider and memberManagerProvider both yield a MemberManager but fill
   * different fields: the first fills the base activity's field and the second fills the
   * activity's own.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public SmmNetworkDetailActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SmmNetworkDetailActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    // The argument order mirrors the constructor's. The two MemberManager providers share a type,
    // so swapping them would compile yet fill the wrong fields.
    return new SmmNetworkDetailActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        memberManagerProvider,
        smmManagerProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(SmmNetworkDetailActivity instance) {
    // If any get() throws partway, the assignments already made remain and the later fields keep
    // their prior values.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    instance.memberManager = memberManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectMemberManager(
      SmmNetworkDetailActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSmmManager(
      SmmNetworkDetailActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }

  public static void injectSchedulerProvider(
      SmmNetworkDetailActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
