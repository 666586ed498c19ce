/*
 * Dagger MembersInjector for InboxAlertAdapter that sets four fields on an existing adapter:
 * memberManager, securityManager, alertManager and productFeatureStatusProvider. injectMembers
 * resolves each Provider and assigns the result in that order through the static setters, which
 * can also be called one by one. Until injectMembers runs, the adapter's fields keep whatever
 * values they had.
 */
package com.weldera.memberapp.ui.alert.inbox;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InboxAlertAdapter_MembersInjector implements MembersInjector<InboxAlertAdapter> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  /**
   * Provider wrapping a ProductFeatureStatusProvider; its get() yields that object itself, which
   * is what ends up in the adapter's field of the same name.
   */
  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Stores the Providers only; no dependency is resolved until injectMembers is called.
   */
  public InboxAlertAdapter_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<InboxAlertAdapter> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new InboxAlertAdapter_MembersInjector(memberManagerProvider, securityManagerProvider, alertManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(InboxAlertAdapter instance) {
    // Fields are set one after another, so an exception from a later Provider leaves the earlier
    // fields already assigned and the rest untouched.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
    // productFeatureStatusProvider.get() here returns the ProductFeatureStatusProvider object, not
    // another Provider.
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  public static void injectMemberManager(InboxAlertAdapter instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSecurityManager(InboxAlertAdapter instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  /**
   * Assigns the field directly; a null argument is stored without complaint.
   */
  public static void injectAlertManager(InboxAlertAdapter instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  /**
   * Sets the adapter's productFeatureStatusProvider field to the object passed in, replacing any
   * earlier value.
   */
  public static void injectProductFeatureStatusProvider(InboxAlertAdapter instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
