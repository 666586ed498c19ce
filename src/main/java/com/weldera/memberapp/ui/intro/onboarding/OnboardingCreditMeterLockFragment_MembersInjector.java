/*
 * Fills an existing OnboardingCreditMeterLockFragment with a MemberManager and a
 * ProductFeatureStatusProvider. The constructor keeps the two providers. injectMembers resolves
 * them, member manager first, and passes each value to its static setter, which writes the
 * matching fragment field directly. Calling injectMembers again replaces both fields with newly
 * resolved values.
 */
package com.weldera.memberapp.ui.intro.onboarding;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class OnboardingCreditMeterLockFragment_MembersInjector implements MembersInjector<OnboardingCreditMeterLockFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  // Holds the providers only, and neither is called until injectMembers runs.
  public OnboardingCreditMeterLockFragment_MembersInjector(
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<OnboardingCreditMeterLockFragment> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new OnboardingCreditMeterLockFragment_MembersInjector(memberManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(OnboardingCreditMeterLockFragment instance) {
    // If resolving the member manager throws, the feature status provider is never fetched and its
    // field stays as it was.
    injectMemberManager(instance, memberManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingCreditMeterLockFragment.memberManager")
  public static void injectMemberManager(OnboardingCreditMeterLockFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.onboarding.OnboardingCreditMeterLockFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(
      OnboardingCreditMeterLockFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Public and static, so a test or another injector can set this one field from a value it
    // already holds, without a provider.
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
