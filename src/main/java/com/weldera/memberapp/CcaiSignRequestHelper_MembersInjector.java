/*
 * Sets the memberManager field of an existing CcaiSignRequestHelper. injectMembers asks the stored
 * provider for a value on every call and hands it to the static setter, which writes the field
 * directly.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CcaiSignRequestHelper_MembersInjector implements MembersInjector<CcaiSignRequestHelper> {
  private final Provider<MemberManager> memberManagerProvider;

  public CcaiSignRequestHelper_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<CcaiSignRequestHelper> create(
      Provider<MemberManager> memberManagerProvider) {
    return new CcaiSignRequestHelper_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(CcaiSignRequestHelper instance) {
    // Calling this twice on the same helper asks the provider again and replaces the earlier value
    // with whatever it now returns.
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.CcaiSignRequestHelper.memberManager")
  public static void injectMemberManager(CcaiSignRequestHelper instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
