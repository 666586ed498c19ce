/*
 * Fills an existing OnboardingActivityMain with its dependencies. Three of them are fields
 * declared on the base activity: the local MemberManager, the local SecurityManager and the
 * LogoutTask. Those are set through BaseActivity_MembersInjector's static setters, and only
 * viewModelFactory is set by this class's own setter. injectMembers resolves the four providers in
 * turn on each call.
 */
package com.weldera.memberapp.ui.intro.onboarding;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class OnboardingActivityMain_MembersInjector implements MembersInjector<OnboardingActivityMain> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  // The full type name keeps this apart from java.lang.SecurityManager, which every Java file sees
  // without an import.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnboardingActivityMain_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnboardingActivityMain> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnboardingActivityMain_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OnboardingActivityMain instance) {
    // Base activity fields are written first, through the same three base setters that
    // OnboardingAnimationActivity_MembersInjector also calls.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    // viewModelFactory is the only field here that is declared on OnboardingActivityMain itself,
    // and it is set last, after the inherited ones.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingActivityMain.viewModelFactory")
  public static void injectViewModelFactory(OnboardingActivityMain instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment with no null check, so the value is stored exactly as the provider
    // returned it.
    instance.viewModelFactory = viewModelFactory;
  }
}
