/*
 * Sets three fields on a CreditInquiriesFragment: creditScoresManager, memberManager and
 * schedulerProvider. The constructor or create stores one Provider for each. injectMembers asks
 * each provider in turn and passes the result to the matching static inject method, which assigns
 * the field with no checks. Each static method can also be used alone to set a single field.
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
public final class CreditInquiriesFragment_MembersInjector implements MembersInjector<CreditInquiriesFragment> {
  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Written with its full package name, yet the same type as the imported ISchedulerProvider.
   */
  private final Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider;

  public CreditInquiriesFragment_MembersInjector(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider) {
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<CreditInquiriesFragment> create(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider) {
    // Passes the three providers through unchanged, in the constructor's order.
    return new CreditInquiriesFragment_MembersInjector(creditScoresManagerProvider, memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(CreditInquiriesFragment instance) {
    // Order of the three steps is credit scores manager, member manager, then scheduler provider;
    // if a get call throws, the later fields are left unset.
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment.creditScoresManager")
  public static void injectCreditScoresManager(CreditInquiriesFragment instance,
      CreditScoresManager creditScoresManager) {
    // Writes the field directly, so the fragment must keep it non-private and under the name the
    // annotation above records.
    instance.creditScoresManager = creditScoresManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment.memberManager")
  public static void injectMemberManager(CreditInquiriesFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInquiriesFragment.schedulerProvider")
  public static void injectSchedulerProvider(CreditInquiriesFragment instance,
      ISchedulerProvider schedulerProvider) {
    // Same plain assignment as the other two inject methods; the value is not checked.
    instance.schedulerProvider = schedulerProvider;
  }
}
