/*
 * Injects MembershipDetailsActivity's dependencies for Dagger. injectMembers first fills the two
 * base-activity fields through BaseActivity_MembersInjector and then the activity's own
 * memberManager field. It takes one value from each of the three providers per call. The static
 * injectMemberManager sets just the subclass field, for callers that already hold a MemberManager.
 */
package com.weldera.memberapp.ui.membership;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipDetailsActivity_MembersInjector implements MembersInjector<MembershipDetailsActivity> {
  /**
   * Feeds the base activity's MemberManager field. It shares its type with memberManagerProvider,
   * so the argument order in the constructor and in create is the only thing keeping the two
   * apart.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MembershipDetailsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Factory that forwards the three providers unchanged.
   */
  public static MembersInjector<MembershipDetailsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MembershipDetailsActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(MembershipDetailsActivity instance) {
    // The base-class fields go first, then the field declared on this activity.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    instance.memberManager = memberManagerProvider.get();
  }

  /**
   * Sets only the subclass field and leaves the base-class fields untouched.
   */
  public static void injectMemberManager(MembershipDetailsActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
