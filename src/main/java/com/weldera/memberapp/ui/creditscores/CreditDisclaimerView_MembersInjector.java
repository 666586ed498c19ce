/*
 * Sets the memberManager field on a CreditDisclaimerView. The constructor or create keeps one
 * MemberManager provider; injectMembers takes a value from it and passes that to the static
 * injectMemberManager, which writes the field.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditDisclaimerView_MembersInjector implements MembersInjector<CreditDisclaimerView> {
  private final Provider<MemberManager> memberManagerProvider;

  public CreditDisclaimerView_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<CreditDisclaimerView> create(
      Provider<MemberManager> memberManagerProvider) {
    return new CreditDisclaimerView_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(CreditDisclaimerView instance) {
    // Takes a value from the provider on every call, so injecting the same view twice asks the
    // provider twice.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditDisclaimerView.memberManager")
  public static void injectMemberManager(CreditDisclaimerView instance,
      MemberManager memberManager) {
    // Direct write, so the view's field must stay non-private and keep the name recorded above.
    instance.memberManager = memberManager;
  }
}
