/*
 * Supplies a TermsConditionsActivity with its two base-activity members, a MemberManager and an
 * ExecutorService, implementing Dagger's MembersInjector. The four Providers are kept from
 * construction and queried only inside injectMembers. That method routes the first two values
 * through BaseActivity_MembersInjector and writes the other two with the static inject methods
 * here.
 */
package com.weldera.memberapp.ui.termsconditions;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class TermsConditionsActivity_MembersInjector implements MembersInjector<TermsConditionsActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * No Provider is validated here; a null one fails only when injectMembers calls its get().
   */
  public TermsConditionsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<TermsConditionsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new TermsConditionsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider, threadPoolProvider);
  }

  /**
   * Fields are filled in a fixed order: base members, memberManager, then threadPool. A get() that
   * throws leaves the later fields, such as threadPool, unset.
   */
  @Override
  public void injectMembers(TermsConditionsActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
  }

  public static void injectMemberManager(TermsConditionsActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Stores the ExecutorService the Provider gave, unchanged; nothing here starts or shuts it down.
   */
  public static void injectThreadPool(TermsConditionsActivity instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
