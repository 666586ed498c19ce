/*
 * Fills the three dependency fields of a TransactionsRecyclerAdapter from Dagger providers. The
 * injector is built through create or the constructor with one provider per dependency. On every
 * call, injectMembers pulls a fresh value from each provider and hands it to the matching static
 * setter. The static setters assign the adapter's fields directly, so other injectors or tests can
 * also call them on their own.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionsRecyclerAdapter_MembersInjector
    implements MembersInjector<TransactionsRecyclerAdapter> {
  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public TransactionsRecyclerAdapter_MembersInjector(
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.txmManagerProvider = txmManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<TransactionsRecyclerAdapter> create(
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new TransactionsRecyclerAdapter_MembersInjector(
        txmManagerProvider, productFeatureStatusProvider, memberManagerProvider);
  }

  /**
   * Fields are set in the order transaction manager, feature status, member manager. If a
   * provider's get throws, fields already set stay set and later ones are left untouched.
   */
  @Override
  public void injectMembers(TransactionsRecyclerAdapter instance) {
    injectTxmManager(instance, txmManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the adapter's txmManager must stay visible to this package.
   * The annotation records the exact field this setter targets.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter.txmManager")
  public static void injectTxmManager(
      TransactionsRecyclerAdapter instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature(
      "com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(
      TransactionsRecyclerAdapter instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.TransactionsRecyclerAdapter.memberManager")
  public static void injectMemberManager(
      TransactionsRecyclerAdapter instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
