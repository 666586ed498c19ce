/*
 * Builds SearchTransactionsViewModel instances for the dependency graph. Each get reads all five
 * Providers (app, scheduler provider, member manager, TxM manager and product feature status
 * provider) and passes the values to newInstance. Each call therefore makes a new view model from
 * whatever the Providers return at that moment. newInstance lets callers build one from plain
 * values in the same order.
 */
package com.weldera.memberapp.ui.txm;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class SearchTransactionsViewModel_Factory implements Factory<SearchTransactionsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Only stores the providers, and none is read until get.
   */
  public SearchTransactionsViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Provider values go to newInstance in constructor order. Swapping two of them would fail to
   * compile, since each of the five has a different type.
   */
  @Override
  public SearchTransactionsViewModel get() {
    return newInstance(appProvider.get(), schedulerProvider.get(), memberManagerProvider.get(), txmManagerProvider.get(), productFeatureStatusProvider.get());
  }

  /**
   * Same as the constructor, taking the same five providers in the same order.
   */
  public static SearchTransactionsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new SearchTransactionsViewModel_Factory(appProvider, schedulerProvider, memberManagerProvider, txmManagerProvider, productFeatureStatusProvider);
  }

  /**
   * Forwards all five arguments unchanged to the view model constructor.
   */
  public static SearchTransactionsViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider, MemberManager memberManager, TxmManager txmManager,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new SearchTransactionsViewModel(app, schedulerProvider, memberManager, txmManager, productFeatureStatusProvider);
  }
}
