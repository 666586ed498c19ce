/*
 * Creates AllRecurringTransactionsViewModel objects. The constructor keeps providers for the
 * Application, the scheduler provider and TxmManager. get() resolves all three in that order and
 * passes them to newInstance, which calls the view model constructor. create is a static
 * alternative to calling the constructor.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllRecurringTransactionsViewModel_Factory implements Factory<AllRecurringTransactionsViewModel> {
  private final Provider<Application> appProvider;

  // Holds a Provider that yields an ISchedulerProvider; get() unwraps it before the view model
  // receives it.
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  public AllRecurringTransactionsViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<TxmManager> txmManagerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  @Override
  public AllRecurringTransactionsViewModel get() {
    return newInstance(appProvider.get(), schedulerProvider.get(), txmManagerProvider.get());
  }

  public static AllRecurringTransactionsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<TxmManager> txmManagerProvider) {
    return new AllRecurringTransactionsViewModel_Factory(appProvider, schedulerProvider, txmManagerProvider);
  }

  // Takes values that are already resolved, so a view model can be built without providers; the
  // argument order app, scheduler provider, TxmManager must match the constructor.
  public static AllRecurringTransactionsViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider, TxmManager txmManager) {
    return new AllRecurringTransactionsViewModel(app, schedulerProvider, txmManager);
  }
}
