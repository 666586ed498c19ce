/*
 * Dagger MembersInjector for InboxAlertRecyclerFragment, the widest here, filling seven fields on
 * an existing fragment: managers for alerts, members and security, a thread pool, debug
 * preferences, a feature-status object and a scheduler provider. The constructor only stores seven
 * Providers; injectMembers then resolves each one and assigns it through its static setter in
 * declaration order, and those setters can also be used alone to set a single field.
 */
package com.weldera.memberapp.ui.alert.inbox;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.utility.DebugPreferences;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class InboxAlertRecyclerFragment_MembersInjector implements MembersInjector<InboxAlertRecyclerFragment> {
  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * ExecutorService is obtained through a Provider, so whether the fragment shares a pool with
   * other classes depends on that Provider's binding.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  /**
   * Provider of a ProductFeatureStatusProvider; its get() returns the object stored in the
   * fragment.
   */
  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Provider of an ISchedulerProvider, likewise unwrapped once by get() before assignment.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Parameter order must match create and the order callers pass Providers in; swapping two of the
   * same type would compile only if their types matched.
   */
  public InboxAlertRecyclerFragment_MembersInjector(
      Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.alertManagerProvider = alertManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<InboxAlertRecyclerFragment> create(
      Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new InboxAlertRecyclerFragment_MembersInjector(alertManagerProvider, memberManagerProvider, securityManagerProvider, threadPoolProvider, debugPreferencesProvider, productFeatureStatusProvider, schedulerProvider);
  }

  /**
   * Each call resolves all seven Providers again, so injecting a fragment twice may swap out
   * objects it already uses.
   */
  @Override
  public void injectMembers(InboxAlertRecyclerFragment instance) {
    // Assignment runs in a fixed order; if, say, the fourth Provider (threadPool) throws,
    // alertManager, memberManager and securityManager are already set while the last four fields
    // keep their old values.
    injectAlertManager(instance, alertManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    // schedulerProvider is set last, so it is the final field to become available after injection.
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectAlertManager(InboxAlertRecyclerFragment instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectMemberManager(InboxAlertRecyclerFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSecurityManager(InboxAlertRecyclerFragment instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  /**
   * Direct assignment of the executor, with no null check and no shutdown of any pool the field
   * held before.
   */
  public static void injectThreadPool(InboxAlertRecyclerFragment instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }

  /**
   * Writes debugPreferences as given; the fragment sees whatever instance the caller or Provider
   * supplies.
   */
  public static void injectDebugPreferences(InboxAlertRecyclerFragment instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  public static void injectProductFeatureStatusProvider(InboxAlertRecyclerFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Stores the ISchedulerProvider object itself, overwriting any earlier value in the field.
   */
  public static void injectSchedulerProvider(InboxAlertRecyclerFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
