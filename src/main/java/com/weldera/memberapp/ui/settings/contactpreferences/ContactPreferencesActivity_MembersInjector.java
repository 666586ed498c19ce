/*
 * Fills the injected fields of a ContactPreferencesActivity from eight Providers captured when the
 * injector is built. The injector is built through the constructor or through the static create
 * factory, which only forwards its arguments. injectMembers calls get() once on each provider per
 * run. The first three results go to BaseActivity_MembersInjector for the fields the activity
 * inherits. The other five go to the static helpers below, which assign memberManager, threadPool,
 * productFeatureStatusProvider, viewModelFactory and analyticsTracker on the instance. Each helper
 * is public and static, so a single field can be set without the others.
 */
package com.weldera.memberapp.ui.settings.contactpreferences;

import com.rendavia.weldera.util.analytics.AnalyticsTracker;
import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContactPreferencesActivity_MembersInjector implements MembersInjector<ContactPreferencesActivity> {
  /**
   * Feeds BaseActivity's memberManagerLocal; it is kept apart from memberManagerProvider, so the
   * inherited and own MemberManager fields are bound separately.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Parameter order matches the fields and create's arguments; swapping two parameters of the same
   * type, such as the two MemberManager providers, would still compile but fill the wrong field.
   */
  public ContactPreferencesActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ContactPreferencesActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    // Returns a fresh injector on each call; nothing is cached.
    return new ContactPreferencesActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, productFeatureStatusProvider, viewModelFactoryProvider, analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ContactPreferencesActivity instance) {
    // Inherited fields are filled first, then the activity's own, in the order the providers were
    // passed; each get() result is stored as is.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    // The ExecutorService from the thread-pool binding is only handed over; it is not created or
    // shut down here.
    injectThreadPool(instance, threadPoolProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity.memberManager")
  public static void injectMemberManager(ContactPreferencesActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Like every helper here, assigns the field directly, so the field must remain accessible from
   * this package; the annotation names the target field in full.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity.threadPool")
  public static void injectThreadPool(ContactPreferencesActivity instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(ContactPreferencesActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity.viewModelFactory")
  public static void injectViewModelFactory(ContactPreferencesActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * This is the last field set by injectMembers, after all the others are in place.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.ContactPreferencesActivity.analyticsTracker")
  public static void injectAnalyticsTracker(ContactPreferencesActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
