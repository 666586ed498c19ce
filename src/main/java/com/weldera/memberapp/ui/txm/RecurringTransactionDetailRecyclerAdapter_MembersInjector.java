/*
 * Sets the TxM manager and scheduler provider fields of a
 * RecurringTransactionDetailRecyclerAdapter. injectMembers draws one value from each of its two
 * Providers and passes it to the matching static setter, txmManager first and then
 * schedulerProvider. The setters can also be called on their own.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RecurringTransactionDetailRecyclerAdapter_MembersInjector implements MembersInjector<RecurringTransactionDetailRecyclerAdapter> {
  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The providers are stored unread, and calling their get is deferred to injectMembers.
   */
  public RecurringTransactionDetailRecyclerAdapter_MembersInjector(
      Provider<TxmManager> txmManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.txmManagerProvider = txmManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<RecurringTransactionDetailRecyclerAdapter> create(
      Provider<TxmManager> txmManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {
    return new RecurringTransactionDetailRecyclerAdapter_MembersInjector(txmManagerProvider, schedulerProvider);
  }

  /**
   * No base-class injector runs here, so only these two fields are touched.
   */
  @Override
  public void injectMembers(RecurringTransactionDetailRecyclerAdapter instance) {
    injectTxmManager(instance, txmManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must remain visible to this package.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.RecurringTransactionDetailRecyclerAdapter.txmManager")
  public static void injectTxmManager(RecurringTransactionDetailRecyclerAdapter instance,
      TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  /**
   * The same direct assignment as for txmManager, and a null value is stored as is.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.RecurringTransactionDetailRecyclerAdapter.schedulerProvider")
  public static void injectSchedulerProvider(RecurringTransactionDetailRecyclerAdapter instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
