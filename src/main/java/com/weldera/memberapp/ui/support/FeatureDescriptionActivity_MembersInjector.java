/*
 * Fills the dependency fields of a FeatureDescriptionActivity from seven javax.inject Providers
 * given at construction, implementing Dagger's MembersInjector. injectMembers asks each Provider
 * for one value in a fixed order. It passes the memberManagerLocal and securityManagerLocal values
 * to BaseActivity_MembersInjector and assigns the other five through this class's static inject
 * methods. Those static methods write straight into the activity's fields, so they can also be
 * called alone to set or replace a single dependency.
 */
package com.weldera.memberapp.ui.support;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureDescriptionActivity_MembersInjector implements MembersInjector<FeatureDescriptionActivity> {
  /**
   * Supplies the MemberManager given to the base-activity injector. It is a separate Provider from
   * memberManagerProvider, so the two fields hold the same object only if both Providers return
   * it.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  /**
   * Only stores the Providers and neither checks nor calls any of them. A null Provider therefore
   * fails with a NullPointerException later, when injectMembers calls its get().
   */
  public FeatureDescriptionActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<SmmManager> smmManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.smmManagerProvider = smmManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FeatureDescriptionActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<SmmManager> smmManagerProvider) {
    return new FeatureDescriptionActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider, alertManagerProvider, productFeatureStatusProvider, schedulerProvider, smmManagerProvider);
  }

  /**
   * Calls get() on every Provider once per call, so injecting twice may hand the activity new
   * instances unless a Provider returns a shared one. If any get() throws, the fields further down
   * this list stay unassigned.
   */
  @Override
  public void injectMembers(FeatureDescriptionActivity instance) {
    // Base-activity members are injected before the activity's own fields.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectSmmManager(instance, smmManagerProvider.get());
  }

  /**
   * Each static inject method is a plain field write with no checks, so a null argument is stored
   * as null.
   */
  public static void injectMemberManager(FeatureDescriptionActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectAlertManager(FeatureDescriptionActivity instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectProductFeatureStatusProvider(FeatureDescriptionActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static void injectSchedulerProvider(FeatureDescriptionActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectSmmManager(FeatureDescriptionActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }
}
