/*
 * Sets the single memberManager field of an ITPSFeatureActivity. The constructor stores one
 * provider, and injectMembers asks it for a value once per call and assigns the field through the
 * static setter.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ITPSFeatureActivity_MembersInjector implements MembersInjector<ITPSFeatureActivity> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Only stores the provider; get is not called until injection.
   */
  public ITPSFeatureActivity_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<ITPSFeatureActivity> create(
      Provider<MemberManager> memberManagerProvider) {
    return new ITPSFeatureActivity_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(ITPSFeatureActivity instance) {
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private. Calling this again replaces the earlier
   * value.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity.memberManager")
  public static void injectMemberManager(ITPSFeatureActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
