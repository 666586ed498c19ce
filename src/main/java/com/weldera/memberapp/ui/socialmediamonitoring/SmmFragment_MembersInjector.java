/*
 * Fills the four dependency fields of an SmmFragment. The providers are stored at construction and
 * read only when injectMembers runs, so each injection asks every provider once, in the order
 * member, smm, security, scheduler. Unlike the activity injectors here, nothing is passed to a
 * base-class injector; every field is assigned directly on the fragment. The static inject methods
 * set a single field from a value the caller supplies.
 */
package com.weldera.memberapp.ui.socialmediamonitoring;

import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmmFragment_MembersInjector implements MembersInjector<SmmFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public SmmFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Thin factory over the constructor; its parameters keep the same order as the fields they fill.
   */
  public static MembersInjector<SmmFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SmmFragment_MembersInjector(
        memberManagerProvider, smmManagerProvider, securityManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SmmFragment instance) {
    // If a provider's get() throws, the fields above it are already set and those below keep their
    // prior values.
    instance.memberManager = memberManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
    instance.securityManager = securityManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  /**
   * Stores the argument as given, null included, and leaves the other three fields untouched.
   */
  public static void injectMemberManager(
      SmmFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSmmManager(
      SmmFragment instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }

  public static void injectSecurityManager(
      SmmFragment instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectSchedulerProvider(
      SmmFragment instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
