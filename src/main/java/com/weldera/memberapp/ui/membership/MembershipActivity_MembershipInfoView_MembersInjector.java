/*
 * Sets the one injected field, memberManager, on the nested MembershipInfoView through the Dagger
 * MembersInjector contract. No base-class fields are involved, so injectMembers is a single
 * assignment. The static helper does the same with an instance the caller supplies.
 */
package com.weldera.memberapp.ui.membership;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MembershipActivity_MembershipInfoView_MembersInjector implements MembersInjector<MembershipActivity.MembershipInfoView> {
  private final Provider<MemberManager> memberManagerProvider;

  public MembershipActivity_MembershipInfoView_MembersInjector(
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<MembershipActivity.MembershipInfoView> create(
      Provider<MemberManager> memberManagerProvider) {
    return new MembershipActivity_MembershipInfoView_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(MembershipActivity.MembershipInfoView instance) {
    // Calls get() on every injection, so what arrives depends on the provider's binding rather
    // than on this class.
    instance.memberManager = memberManagerProvider.get();
  }

  public static void injectMemberManager(MembershipActivity.MembershipInfoView instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
