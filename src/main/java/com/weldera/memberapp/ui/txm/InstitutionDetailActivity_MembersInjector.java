/*
 * Injects an InstitutionDetailActivity's fields for Dagger. The constructor or create stores four
 * providers, and injectMembers takes one value from each and hands it to the matching static
 * inject method. The order is txm manager, member manager, scheduler provider, then product
 * feature status provider. Each static method assigns the activity field directly, so those fields
 * cannot be private. Any of these methods can also be called alone to set a single field.
 */
package com.weldera.memberapp.ui.txm;

import com.pritario.feature.identity.util.ISchedulerProvider;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the injected fields of a InstitutionDetailActivity (the institution detail screen); the member component calls the static
 * inject methods, one per field.
 */
@QualifierMetadata
@DaggerGenerated
public final class InstitutionDetailActivity_MembersInjector implements MembersInjector<InstitutionDetailActivity> {
  /**
   * One provider per injected field; each is read only in injectMembers.
   */
  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved until injectMembers.
   */
  public InstitutionDetailActivity_MembersInjector(Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider) {
    this.txmManagerProvider = txmManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.productFeatureStatusProviderProvider = productFeatureStatusProviderProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<InstitutionDetailActivity> create(Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider) {
    return new InstitutionDetailActivity_MembersInjector(txmManagerProvider, memberManagerProvider, schedulerProviderProvider, productFeatureStatusProviderProvider);
  }

  @Override
  public void injectMembers(InstitutionDetailActivity instance) {
    // get() is called again on every injection; whether that gives a shared or a new object
    // depends on how each provider was bound.
    injectTxmManager(instance, txmManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProviderProvider.get());
  }

  /**
   * The annotation names the activity field that this method fills.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionDetailActivity.txmManager")
  public static void injectTxmManager(InstitutionDetailActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionDetailActivity.memberManager")
  public static void injectMemberManager(InstitutionDetailActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionDetailActivity.schedulerProvider")
  public static void injectSchedulerProvider(InstitutionDetailActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores whatever value it is given, null included, without any check.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionDetailActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(InstitutionDetailActivity instance, ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
