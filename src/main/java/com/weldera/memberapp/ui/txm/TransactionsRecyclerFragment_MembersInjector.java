/*
 * Fills the four dependency fields of a TransactionsRecyclerFragment: the view-model factory,
 * member manager, transaction manager and feature status provider. One provider per field is held
 * from construction or create. On every call, injectMembers asks each provider for a value and
 * passes it to the matching static setter. Those setters assign the fragment's fields directly, so
 * they also work without an injector instance.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class TransactionsRecyclerFragment_MembersInjector
    implements MembersInjector<TransactionsRecyclerFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public TransactionsRecyclerFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Static factory that only forwards its four providers, in the same order, to the constructor.
   */
  public static MembersInjector<TransactionsRecyclerFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new TransactionsRecyclerFragment_MembersInjector(
        viewModelFactoryProvider,
        memberManagerProvider,
        txmManagerProvider,
        productFeatureStatusProvider);
  }

  /**
   * The view-model factory is set first and the feature status provider last. A provider whose get
   * throws stops the sequence, leaving earlier fields assigned and the rest unset. Injection must
   * run before the fragment reads any of these fields, since nothing here sets a default.
   */
  @Override
  public void injectMembers(TransactionsRecyclerFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  /**
   * Assigns the field directly, which needs the fragment's viewModelFactory field to be
   * non-private. The annotation names that exact field.
   */
  @InjectedFieldSignature(
      "com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.viewModelFactory")
  public static void injectViewModelFactory(
      TransactionsRecyclerFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.memberManager")
  public static void injectMemberManager(
      TransactionsRecyclerFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.txmManager")
  public static void injectTxmManager(
      TransactionsRecyclerFragment instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  /**
   * Same direct assignment for the feature status field; passing null simply stores null.
   */
  @InjectedFieldSignature(
      "com.weldera.memberapp.ui.txm.TransactionsRecyclerFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(
      TransactionsRecyclerFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
