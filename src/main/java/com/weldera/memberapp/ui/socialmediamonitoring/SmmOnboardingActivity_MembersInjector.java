/*
 * Fills an SmmOnboardingActivity with two base-activity fields and its single SmmManager field.
 * injectMembers reads each of the three stored providers once and passes the MemberManager and
 * SecurityManager to BaseActivity_MembersInjector. It then writes smmManager directly and takes no
 * scheduler or activity-level MemberManager.
 */
package com.weldera.memberapp.ui.socialmediamonitoring;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmmOnboardingActivity_MembersInjector
    implements MembersInjector<SmmOnboardingActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<SmmManager> smmManagerProvider;

  public SmmOnboardingActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<SmmManager> smmManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.smmManagerProvider = smmManagerProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order, so create and the
   * constructor build equivalent injectors.
   */
  public static MembersInjector<SmmOnboardingActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<SmmManager> smmManagerProvider) {
    return new SmmOnboardingActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, smmManagerProvider);
  }

  @Override
  public void injectMembers(SmmOnboardingActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    // smmManager is written last, after the base fields, so a failing get() on a base provider
    // leaves it at its prior value.
    instance.smmManager = smmManagerProvider.get();
  }

  /**
   * Sets only this field and stores the argument unchecked, so the base fields stay as they were.
   */
  public static void injectSmmManager(
      SmmOnboardingActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }
}
