/*
 * Builds RecurringTransactionDetailViewModel instances for the dependency graph. get pulls the
 * Application, scheduler provider and TxM manager from their Providers on every call and passes
 * them to newInstance, so each get returns a new view model. newInstance can also build one from
 * plain values.
 */
package com.weldera.memberapp.ui.txm;

import android.app.Application;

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
public final class RecurringTransactionDetailViewModel_Factory implements Factory<RecurringTransactionDetailViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  public RecurringTransactionDetailViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<TxmManager> txmManagerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  /**
   * Reads each Provider afresh on every call, in constructor order: app, scheduler provider, TxM
   * manager.
   */
  @Override
  public RecurringTransactionDetailViewModel get() {
    return newInstance(appProvider.get(), schedulerProvider.get(), txmManagerProvider.get());
  }

  /**
   * Same as the constructor, and nothing is resolved until get is called.
   */
  public static RecurringTransactionDetailViewModel_Factory create(
      Provider<Application> appProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<TxmManager> txmManagerProvider) {
    return new RecurringTransactionDetailViewModel_Factory(appProvider, schedulerProvider, txmManagerProvider);
  }

  /**
   * Passes its arguments to the view model constructor unchanged and in the same order.
   */
  public static RecurringTransactionDetailViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider, TxmManager txmManager) {
    return new RecurringTransactionDetailViewModel(app, schedulerProvider, txmManager);
  }
}
