/*
 * Gives a BreachScanIntroFragment its memberManager field. The provider saved in the constructor
 * is queried once in each injectMembers call, and the result is assigned directly to the fragment.
 */
package com.weldera.memberapp.ui.intro.breach;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class BreachScanIntroFragment_MembersInjector implements MembersInjector<BreachScanIntroFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Only stores the provider; no MemberManager is requested until injection.
   */
  public BreachScanIntroFragment_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<BreachScanIntroFragment> create(
      Provider<MemberManager> memberManagerProvider) {
    return new BreachScanIntroFragment_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(BreachScanIntroFragment instance) {
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Static and public, so the field can be set without an injector. The annotation records which
   * field it writes.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.breach.BreachScanIntroFragment.memberManager")
  public static void injectMemberManager(BreachScanIntroFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
