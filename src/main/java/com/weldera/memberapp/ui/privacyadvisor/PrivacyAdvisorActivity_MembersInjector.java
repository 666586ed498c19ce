/*
 * Fills the injectable fields of a PrivacyAdvisorActivity from six providers through Dagger's
 * MembersInjector. The providers are stored at construction. Each injectMembers call pulls one
 * value from every provider and writes the three BaseActivity fields via
 * BaseActivity_MembersInjector before the activity's own productFeatureStatusProvider,
 * memberManager and viewModelFactory fields. The static inject methods perform the individual
 * field writes and can also be called on their own.
 */
package com.weldera.memberapp.ui.privacyadvisor;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyAdvisorActivity_MembersInjector implements MembersInjector<PrivacyAdvisorActivity> {
  // Feeds the BaseActivity member manager, while memberManagerProvider below feeds the activity's
  // own field. Whether both receive one shared object depends on the binding behind each provider.
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<MemberManager> memberManagerProvider;

  // Supplies the ViewModelFactory the activity keeps; the injector itself creates no view model.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // The argument order here and in create must line up. The two MemberManager providers share a
  // type, so swapping them would compile and still fill the wrong field.
  public PrivacyAdvisorActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyAdvisorActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PrivacyAdvisorActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, productFeatureStatusProvider, memberManagerProvider, viewModelFactoryProvider);
  }

  // Base-class fields are written first, then the subclass fields, each provider being queried
  // once per call. An exception from any get() leaves the later fields unset.
  @Override
  public void injectMembers(PrivacyAdvisorActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(PrivacyAdvisorActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity.memberManager")
  public static void injectMemberManager(PrivacyAdvisorActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  // Stores the factory with no null check, replacing any value set by an earlier injection.
  @InjectedFieldSignature("com.weldera.memberapp.ui.privacyadvisor.PrivacyAdvisorActivity.viewModelFactory")
  public static void injectViewModelFactory(PrivacyAdvisorActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
