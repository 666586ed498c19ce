/*
 * Builds AllTransactionsViewModel for Dagger from four providers: Application, scheduler provider,
 * MemberManager and TxmManager. get() resolves all four in that order and gives them to
 * newInstance, which calls the constructor, so every get() returns a new view model. create is a
 * static way to build the factory itself.
 */
package com.weldera.memberapp.ui.txm;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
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
public final class AllTransactionsViewModel_Factory implements Factory<AllTransactionsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  // Only stores the providers; no dependency is resolved until get() is called.
  public AllTransactionsViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  @Override
  public AllTransactionsViewModel get() {
    // Every provider is resolved again on each call, so two get() calls build two view models that
    // share a dependency only if its provider returns the same object both times.
    return newInstance(appProvider.get(), schedulerProvider.get(), memberManagerProvider.get(), txmManagerProvider.get());
  }

  public static AllTransactionsViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider) {
    return new AllTransactionsViewModel_Factory(appProvider, schedulerProvider, memberManagerProvider, txmManagerProvider);
  }

  // Takes resolved values and bypasses the providers; the argument order app, scheduler provider,
  // MemberManager, TxmManager must match the constructor.
  public static AllTransactionsViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider, MemberManager memberManager, TxmManager txmManager) {
    return new AllTransactionsViewModel(app, schedulerProvider, memberManager, txmManager);
  }
}
