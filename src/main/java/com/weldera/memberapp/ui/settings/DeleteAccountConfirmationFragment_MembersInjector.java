/*
 * Fills the memberManager field of DeleteAccountConfirmationFragment from a Provider. The
 * constructor and create only store the provider, and each injectMembers call fetches a value from
 * it and hands it to the static setter below.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeleteAccountConfirmationFragment_MembersInjector implements MembersInjector<DeleteAccountConfirmationFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  public DeleteAccountConfirmationFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<DeleteAccountConfirmationFragment> create(
      Provider<MemberManager> memberManagerProvider) {
    return new DeleteAccountConfirmationFragment_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountConfirmationFragment instance) {
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.DeleteAccountConfirmationFragment.memberManager")
  public static void injectMemberManager(DeleteAccountConfirmationFragment instance,
      MemberManager memberManager) {
    // The field is assigned directly from another class, so it must not be private. There is no
    // null check: whatever the provider returned is stored.
    instance.memberManager = memberManager;
  }
}
