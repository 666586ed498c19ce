/*
 * Sets the txmManager field of an AllTransactionsRecyclerAdapter from a single Provider, as a
 * Dagger MembersInjector. Unlike the activity injectors, it has no base-class members to pass on.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTransactionsRecyclerAdapter_MembersInjector implements MembersInjector<AllTransactionsRecyclerAdapter> {
  private final Provider<TxmManager> txmManagerProvider;

  public AllTransactionsRecyclerAdapter_MembersInjector(Provider<TxmManager> txmManagerProvider) {
    this.txmManagerProvider = txmManagerProvider;
  }

  public static MembersInjector<AllTransactionsRecyclerAdapter> create(
      Provider<TxmManager> txmManagerProvider) {
    return new AllTransactionsRecyclerAdapter_MembersInjector(txmManagerProvider);
  }

  /**
   * Calls get() anew on each injection, so reinjecting an adapter may swap in a different
   * TxmManager unless the Provider returns a shared one.
   */
  @Override
  public void injectMembers(AllTransactionsRecyclerAdapter instance) {
    injectTxmManager(instance, txmManagerProvider.get());
  }

  public static void injectTxmManager(AllTransactionsRecyclerAdapter instance,
      TxmManager txmManager) {
    instance.txmManager = txmManager;
  }
}
