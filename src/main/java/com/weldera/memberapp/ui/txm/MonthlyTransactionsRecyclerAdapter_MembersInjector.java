/*
 * Sets the two injectable fields of a MonthlyTransactionsRecyclerAdapter, the member manager and
 * the product feature status provider, from Providers supplied at construction. injectMembers
 * draws one value from each Provider per call and hands it to the matching static setter. Those
 * setters can also be called directly to set one field without building an injector.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MonthlyTransactionsRecyclerAdapter_MembersInjector implements MembersInjector<MonthlyTransactionsRecyclerAdapter> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Keeps both providers unread until injectMembers runs.
   */
  public MonthlyTransactionsRecyclerAdapter_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<MonthlyTransactionsRecyclerAdapter> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new MonthlyTransactionsRecyclerAdapter_MembersInjector(memberManagerProvider, productFeatureStatusProvider);
  }

  /**
   * No superclass injector is called, so only these two fields are filled, the member manager
   * first and then the feature status provider.
   */
  @Override
  public void injectMembers(MonthlyTransactionsRecyclerAdapter instance) {
    injectMemberManager(instance, memberManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MonthlyTransactionsRecyclerAdapter.memberManager")
  public static void injectMemberManager(MonthlyTransactionsRecyclerAdapter instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Writes straight into the adapter's field, which must stay visible to this package for the
   * assignment to compile.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MonthlyTransactionsRecyclerAdapter.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(
      MonthlyTransactionsRecyclerAdapter instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
