/*
 * Supplies OnboardingAnimationsViewModel objects. On each call, get resolves the Application
 * provider and then the MemberManager provider and hands both to newInstance, which calls the
 * constructor. create builds the factory from the two providers.
 */
package com.weldera.memberapp.ui.intro.onboarding;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingAnimationsViewModel_Factory implements Factory<OnboardingAnimationsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public OnboardingAnimationsViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public OnboardingAnimationsViewModel get() {
    // Application comes first here, unlike in DWMScanViewModel_Factory, because the order follows
    // this view model's constructor parameters.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static OnboardingAnimationsViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new OnboardingAnimationsViewModel_Factory(appProvider, memberManagerProvider);
  }

  /**
   * Builds the view model directly from resolved values, without involving providers.
   */
  public static OnboardingAnimationsViewModel newInstance(Application app,
      MemberManager memberManager) {
    return new OnboardingAnimationsViewModel(app, memberManager);
  }
}
