/*
 * Dagger members injector for CreditScoresInfoAdapter, which receives field injection the same way
 * as the fragments and activities here. It stores three providers, and on each injectMembers call
 * it takes one value from each. Those values go to the adapter's memberManager, creditScoreManager
 * and productFeatureStatusProvider fields in that order. There are no base class fields to fill.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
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
public final class CreditScoresInfoAdapter_MembersInjector implements MembersInjector<CreditScoresInfoAdapter> {
  private final Provider<MemberManager> memberManagerProvider;

  // The only CreditScoresManager provider here, written to the field named creditScoreManager.
  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public CreditScoresInfoAdapter_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  // Forwards to the constructor with the providers in the same order.
  public static MembersInjector<CreditScoresInfoAdapter> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new CreditScoresInfoAdapter_MembersInjector(memberManagerProvider, creditScoreManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(CreditScoresInfoAdapter instance) {
    // Every injectMembers call asks each provider again; no value is kept in this injector.
    injectMemberManager(instance, memberManagerProvider.get());
    injectCreditScoreManager(instance, creditScoreManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  // The setter writes the field directly, so CreditScoresInfoAdapter.memberManager must not become
  // private or move out of this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter.memberManager")
  public static void injectMemberManager(CreditScoresInfoAdapter instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  // The same direct-assignment rule applies to creditScoreManager.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter.creditScoreManager")
  public static void injectCreditScoreManager(CreditScoresInfoAdapter instance,
      CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  // The annotation names the exact field this setter assigns.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresInfoAdapter.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(CreditScoresInfoAdapter instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
