/*
 * Sets three fields on a CreditPersonalInfoFragment: creditScoresManager, schedulerProvider and
 * memberManager. That order is used here in the constructor, in create and in injectMembers, which
 * differs from the other credit screen injectors. injectMembers reads each stored Provider and
 * passes the value to its static inject method, which assigns the field. Each static method can
 * also set a single field on its own.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditPersonalInfoFragment_MembersInjector implements MembersInjector<CreditPersonalInfoFragment> {
  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  /**
   * Written with its full package name, yet the same type as the imported ISchedulerProvider.
   */
  private final Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public CreditPersonalInfoFragment_MembersInjector(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<CreditPersonalInfoFragment> create(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    // The scheduler provider comes second here; callers must pass the providers in this order to
    // match the constructor.
    return new CreditPersonalInfoFragment_MembersInjector(creditScoresManagerProvider, schedulerProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(CreditPersonalInfoFragment instance) {
    // Fields are filled in the order credit scores manager, scheduler provider, member manager; if
    // a get throws, the fields after it stay unset.
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment.creditScoresManager")
  public static void injectCreditScoresManager(CreditPersonalInfoFragment instance,
      CreditScoresManager creditScoresManager) {
    // Direct write, so the fragment must keep this field non-private and under the name recorded
    // above.
    instance.creditScoresManager = creditScoresManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment.schedulerProvider")
  public static void injectSchedulerProvider(CreditPersonalInfoFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditPersonalInfoFragment.memberManager")
  public static void injectMemberManager(CreditPersonalInfoFragment instance,
      MemberManager memberManager) {
    // Same plain assignment as the other two; the value passed in is not checked.
    instance.memberManager = memberManager;
  }
}
