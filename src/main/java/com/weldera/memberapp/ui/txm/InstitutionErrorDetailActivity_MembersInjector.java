/*
 * Injects an InstitutionErrorDetailActivity's fields for Dagger. It uses the same four dependency
 * types as the institution detail screen, but in a different order. create or the constructor
 * keeps the providers, and injectMembers asks each provider once per call and passes the value to
 * its static inject method. The order is member manager, then txm manager, scheduler provider and
 * product feature status provider. The static methods write the fields directly, so those fields
 * must be visible to this class.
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
 * Fills the injected fields of a InstitutionErrorDetailActivity (the institution error screen); the member component calls the static
 * inject methods, one per field.
 */
@QualifierMetadata
@DaggerGenerated
public final class InstitutionErrorDetailActivity_MembersInjector implements MembersInjector<InstitutionErrorDetailActivity> {
  /**
   * Held for the injector's lifetime and read only by injectMembers.
   */
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider;

  /**
   * Stores the providers unchanged; none of them is invoked yet.
   */
  public InstitutionErrorDetailActivity_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.productFeatureStatusProviderProvider = productFeatureStatusProviderProvider;
  }

  /**
   * Builds the injector, passing the arguments to the constructor in the same order.
   */
  public static MembersInjector<InstitutionErrorDetailActivity> create(Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider) {
    return new InstitutionErrorDetailActivity_MembersInjector(memberManagerProvider, txmManagerProvider, schedulerProviderProvider, productFeatureStatusProviderProvider);
  }

  @Override
  public void injectMembers(InstitutionErrorDetailActivity instance) {
    // Each call makes a new get() on every provider, so injecting twice asks each provider twice.
    injectMemberManager(instance, memberManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProviderProvider.get());
  }

  /**
   * Can be used on its own to set one field; it stores whatever value it is given, null included,
   * without checks.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity.memberManager")
  public static void injectMemberManager(InstitutionErrorDetailActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Called second by injectMembers, after the member manager is set.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity.txmManager")
  public static void injectTxmManager(InstitutionErrorDetailActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity.schedulerProvider")
  public static void injectSchedulerProvider(InstitutionErrorDetailActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.InstitutionErrorDetailActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(InstitutionErrorDetailActivity instance, ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
