/*
 * Sets the memberManager field of a PushRationaleFragment from a Provider. The constructor or
 * create stores the provider, and injectMembers takes one MemberManager from it and passes it to
 * the static injectMemberManager, which assigns the field directly.
 */
package com.weldera.memberapp.ui.pushrationale;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PushRationaleFragment_MembersInjector implements MembersInjector<PushRationaleFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  public PushRationaleFragment_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<PushRationaleFragment> create(
      Provider<MemberManager> memberManagerProvider) {
    return new PushRationaleFragment_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(PushRationaleFragment instance) {
    // get() runs on each injection, so whether fragments share one MemberManager depends on how
    // the provider is bound.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.pushrationale.PushRationaleFragment.memberManager")
  public static void injectMemberManager(PushRationaleFragment instance,
      MemberManager memberManager) {
    // Assigns the field directly, so the field must be visible to this package.
    instance.memberManager = memberManager;
  }
}
