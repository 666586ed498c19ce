/*
 * Injects a SupportArticleActivity's dependencies from three Providers, as a Dagger
 * MembersInjector. injectMembers passes the memberManagerLocal and securityManagerLocal values to
 * BaseActivity_MembersInjector, then sets the activity's own memberManager through
 * injectMemberManager.
 */
package com.weldera.memberapp.ui.support;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportArticleActivity_MembersInjector implements MembersInjector<SupportArticleActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  /**
   * Distinct from memberManagerLocalProvider and queried on its own, so the two MemberManager
   * fields match only if the bindings behind them return the same object.
   */
  private final Provider<MemberManager> memberManagerProvider;

  public SupportArticleActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<SupportArticleActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new SupportArticleActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  /**
   * Every call queries all three Providers again, base members first, then the activity's own.
   */
  @Override
  public void injectMembers(SupportArticleActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Direct field write that can be called by itself to set just this one member.
   */
  public static void injectMemberManager(SupportArticleActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
