/*
 * Builds TransactionMonitoringViewModel instances for the dependency graph. get reads all five
 * Providers on every call and hands their values to newInstance, so each call yields a new view
 * model. The parameter order puts productFeatureStatusProvider third, before the member manager
 * and TxM manager. This differs from SearchTransactionsViewModel_Factory, where it comes last.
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
public final class TransactionMonitoringViewModel_Factory implements Factory<TransactionMonitoringViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  /**
   * Stores the providers unread, in the order the view model constructor expects.
   */
  public TransactionMonitoringViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  /**
   * Each call resolves app, scheduler provider, feature status provider, member manager and TxM
   * manager in that order.
   */
  @Override
  public TransactionMonitoringViewModel get() {
    return newInstance(appProvider.get(), schedulerProvider.get(), productFeatureStatusProvider.get(), memberManagerProvider.get(), txmManagerProvider.get());
  }

  /**
   * Same as the constructor, and nothing is resolved until get is called.
   */
  public static TransactionMonitoringViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider) {
    return new TransactionMonitoringViewModel_Factory(appProvider, schedulerProvider, productFeatureStatusProvider, memberManagerProvider, txmManagerProvider);
  }

  /**
   * Passes the five arguments straight to the view model constructor in this order.
   */
  public static TransactionMonitoringViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider,
      ProductFeatureStatusProvider productFeatureStatusProvider, MemberManager memberManager,
      TxmManager txmManager) {
    return new TransactionMonitoringViewModel(app, schedulerProvider, productFeatureStatusProvider, memberManager, txmManager);
  }
}
