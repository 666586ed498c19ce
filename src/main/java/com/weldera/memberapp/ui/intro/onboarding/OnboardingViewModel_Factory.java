/*
 * Supplies OnboardingViewModel objects from four providers: a MemberManager, a
 * CreditScoresManager, an ISchedulerProvider and a ProductFeatureStatusProvider. get resolves all
 * four in constructor order on each call and passes them to newInstance, which calls the
 * constructor. create is the static way to build the factory. Unlike the other view model
 * factories here, this one takes no Application.
 */
package com.weldera.memberapp.ui.intro.onboarding;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  /**
   * Holds a Provider of ISchedulerProvider, so calling get on it returns the ISchedulerProvider
   * object itself.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public OnboardingViewModel_Factory(Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public OnboardingViewModel get() {
    // If any provider throws, no view model is returned and the providers after it are not called.
    return newInstance(memberManagerProvider.get(), creditScoresManagerProvider.get(), schedulerProvider.get(), productFeatureStatusProvider.get());
  }

  public static OnboardingViewModel_Factory create(Provider<MemberManager> memberManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new OnboardingViewModel_Factory(memberManagerProvider, creditScoresManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  public static OnboardingViewModel newInstance(MemberManager memberManager,
      CreditScoresManager creditScoresManager, ISchedulerProvider schedulerProvider,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Values are passed by position, so this parameter order must stay in step with the
    // OnboardingViewModel constructor.
    return new OnboardingViewModel(memberManager, creditScoresManager, schedulerProvider, productFeatureStatusProvider);
  }
}
