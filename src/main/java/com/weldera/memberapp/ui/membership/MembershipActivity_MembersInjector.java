/*
 * Fills the dependency fields of MembershipActivity through the Dagger MembersInjector contract.
 * injectMembers first sets the two fields declared on the base activity, using
 * BaseActivity_MembersInjector's helpers, and then sets the activity's own memberManager. Each
 * provider is asked for a value once per injection. The static injectMemberManager lets callers
 * set that single field without building an injector.
 */
package com.weldera.memberapp.ui.membership;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipActivity_MembersInjector implements MembersInjector<MembershipActivity> {
  /**
   * The provider for the base-class MemberManager field. It has the same type as
   * memberManagerProvider, so the two must not be swapped in the constructor or in create, because
   * the compiler would not catch it.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MembershipActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Factory that passes its arguments straight to the constructor, in the same order.
   */
  public static MembersInjector<MembershipActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MembershipActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(MembershipActivity instance) {
    // The base-class fields are set before the subclass field. Each get() call may hand back a
    // shared or a fresh instance, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    instance.memberManager = memberManagerProvider.get();
  }

  /**
   * Sets only the subclass field. It is usable from code that injects a subclass of this activity.
   */
  public static void injectMemberManager(MembershipActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
