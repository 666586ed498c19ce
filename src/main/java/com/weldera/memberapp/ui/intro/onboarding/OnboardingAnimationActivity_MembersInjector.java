/*
 * Fills an existing OnboardingAnimationActivity with six dependencies. The first three belong to
 * the base activity and go through BaseActivity_MembersInjector: a local MemberManager, a local
 * SecurityManager and a LogoutTask. The ProductFeatureStatusProvider, ViewModelFactory and
 * RootBeer are fields of the activity itself and are set by this class's own static setters.
 * Providers are stored at construction and resolved only when injectMembers runs, once per
 * provider per call.
 */
package com.weldera.memberapp.ui.intro.onboarding;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.scottyab.rootbeer.RootBeer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class OnboardingAnimationActivity_MembersInjector implements MembersInjector<OnboardingAnimationActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  // Fully qualified to keep it apart from java.lang.SecurityManager, which every Java file sees
  // without an import.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // Supplies the RootBeer object from the rootbeer library, which checks whether the device
  // appears to be rooted.
  private final Provider<RootBeer> rootBeerProvider;

  // The six providers are kept in the same order that injectMembers reads them.
  public OnboardingAnimationActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RootBeer> rootBeerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootBeerProvider = rootBeerProvider;
  }

  public static MembersInjector<OnboardingAnimationActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RootBeer> rootBeerProvider) {
    return new OnboardingAnimationActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, productFeatureStatusProvider, viewModelFactoryProvider, rootBeerProvider);
  }

  @Override
  public void injectMembers(OnboardingAnimationActivity instance) {
    // Inherited fields are set first, using the same three base setters as
    // OnboardingActivityMain_MembersInjector.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    // The activity's own fields come next, in the order the providers were passed in. If any
    // earlier provider throws, these fields are left as they were.
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A RootBeer value is fetched from the provider on each injection. Whether it is the same
    // object every time depends on that provider.
    injectRootBeer(instance, rootBeerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(OnboardingAnimationActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity.viewModelFactory")
  public static void injectViewModelFactory(OnboardingAnimationActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingAnimationActivity.rootBeer")
  public static void injectRootBeer(OnboardingAnimationActivity instance, RootBeer rootBeer) {
    // Plain field write with no null check, so a null from the provider leaves the field null.
    instance.rootBeer = rootBeer;
  }
}
