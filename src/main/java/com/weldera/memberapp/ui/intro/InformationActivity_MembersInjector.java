/*
 * Fills the injected fields of an InformationActivity from three providers. injectMembers first
 * sets the two fields declared on the base activity through BaseActivity_MembersInjector, then
 * this class's own memberManager field. The two MemberManager providers are separate, so the base
 * field and the subclass field can receive different instances depending on how each is bound.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  /**
   * Feeds the base activity's local member manager and is kept apart from memberManagerProvider,
   * even though both yield MemberManager.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public InformationActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new InformationActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  /**
   * get() is called on each provider at every injection, so whether instances are shared depends
   * on each provider's scope.
   */
  @Override
  public void injectMembers(InformationActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Static so it can be called without an injector instance. It assigns the field directly, so
   * memberManager must be non-private and visible from this package.
   */
  public static void injectMemberManager(
      InformationActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
