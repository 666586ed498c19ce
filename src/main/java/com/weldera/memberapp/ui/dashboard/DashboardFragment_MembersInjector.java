/*
 * Fills eight dependency fields of a DashboardFragment, one per provider passed in. Unlike the
 * activity injectors, injectMembers calls no base-class injector, and each field is written
 * directly on the instance. That requires those fields to be non-private and reachable from this
 * package. Every call to injectMembers asks each provider for a value again, so what the fragment
 * gets depends on how each provider was bound. The static per-field setters assign one dependency
 * at a time without touching the providers.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  /**
   * Holds a Provider of ISchedulerProvider. The fragment field it fills is also named
   * schedulerProvider, but that field receives the provided value, not this Provider.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<LocksManager> locksManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  /**
   * Stores the providers without checking them. A null provider fails only when injectMembers
   * calls get() on it, with a NullPointerException.
   */
  public DashboardFragment_MembersInjector(
      Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<SmmManager> smmManagerProvider) {
    this.alertManagerProvider = alertManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.locksManagerProvider = locksManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
  }

  /**
   * Forwards the eight providers to the constructor in the same order. The result is exposed only
   * as MembersInjector, so callers see injectMembers and not the stored providers.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<SmmManager> smmManagerProvider) {
    return new DashboardFragment_MembersInjector(
        alertManagerProvider,
        memberManagerProvider,
        creditScoreManagerProvider,
        schedulerProvider,
        txmManagerProvider,
        productFeatureStatusProvider,
        locksManagerProvider,
        smmManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // Fields are filled in declaration order with one get() each. If a provider throws part way,
    // for example txmManagerProvider, the first four fields are already set and the last four keep
    // their previous values.
    instance.alertManager = alertManagerProvider.get();
    instance.memberManager = memberManagerProvider.get();
    instance.creditScoreManager = creditScoreManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.txmManager = txmManagerProvider.get();
    instance.productFeatureStatusProvider = productFeatureStatusProvider.get();
    instance.locksManager = locksManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
  }

  public static void injectAlertManager(
      DashboardFragment instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectMemberManager(
      DashboardFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectCreditScoreManager(
      DashboardFragment instance, CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  public static void injectSchedulerProvider(
      DashboardFragment instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectTxmManager(
      DashboardFragment instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  /**
   * Takes the value itself and replaces whatever injectMembers put there earlier.
   */
  public static void injectProductFeatureStatusProvider(
      DashboardFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static void injectLocksManager(
      DashboardFragment instance, LocksManager locksManager) {
    instance.locksManager = locksManager;
  }

  /**
   * Like the other setters, it does no null check and simply overwrites the field.
   */
  public static void injectSmmManager(
      DashboardFragment instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }
}
