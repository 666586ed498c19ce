package com.weldera.memberapp.ui.login;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the memberManager field of a DwmLlRedirectActivity that already exists. The field must
 * stay non-private, because injectMemberManager assigns it directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class DwmLlRedirectActivity_MembersInjector implements MembersInjector<DwmLlRedirectActivity> {
  private final Provider<MemberManager> memberManagerProvider;

  public DwmLlRedirectActivity_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<DwmLlRedirectActivity> create(
      Provider<MemberManager> memberManagerProvider) {
    return new DwmLlRedirectActivity_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(DwmLlRedirectActivity instance) {
    // get() is called once per injection, so each activity gets whatever the provider returns at
    // that moment.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.login.DwmLlRedirectActivity.memberManager")
  public static void injectMemberManager(DwmLlRedirectActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
