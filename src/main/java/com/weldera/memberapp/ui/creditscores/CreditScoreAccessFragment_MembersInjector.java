/*
 * Dagger members injector for CreditScoreAccessFragment. Four providers are stored at
 * construction, and injectMembers pulls one value from each and writes it straight into the
 * fragment through a matching static setter. Unlike the activity injectors in this package, it
 * sets no base class fields, only the fragment's own memberManager, schedulerProvider,
 * creditManager and productFeatureStatusProvider. Each call to injectMembers asks every provider
 * again.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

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
public final class CreditScoreAccessFragment_MembersInjector implements MembersInjector<CreditScoreAccessFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  // Supplies CreditScoresManager for the fragment field named creditManager, not
  // creditScoreManager as in the other injectors here.
  private final Provider<CreditScoresManager> creditManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public CreditScoreAccessFragment_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditManagerProvider = creditManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<CreditScoreAccessFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new CreditScoreAccessFragment_MembersInjector(memberManagerProvider, schedulerProvider, creditManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(CreditScoreAccessFragment instance) {
    // Each get result is passed on as is; this class does no null check, so whatever the provider
    // returns lands in the field.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCreditManager(instance, creditManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment.memberManager")
  public static void injectMemberManager(CreditScoreAccessFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment.schedulerProvider")
  public static void injectSchedulerProvider(CreditScoreAccessFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  // Direct field write: CreditScoreAccessFragment.creditManager must stay non-private and in this
  // package for this to compile.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment.creditManager")
  public static void injectCreditManager(CreditScoreAccessFragment instance,
      CreditScoresManager creditManager) {
    instance.creditManager = creditManager;
  }

  // The annotation names the exact field this setter writes, here productFeatureStatusProvider.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoreAccessFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(CreditScoreAccessFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
