/*
 * Dagger members injector for CreditScoresListFragment, the base class that the four
 * provider-specific fragments in this package extend. It keeps six providers, and each time
 * injectMembers runs it calls get on every one. The results go into the fragment's fields in a
 * fixed order: credit score manager, member manager, scheduler provider, rate-me tracker, feature
 * status provider, then view model factory. The same injector serves every subclass, since the
 * fields it sets are declared on the base class and the subclasses shown add no instance fields.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditScoresListFragment_MembersInjector implements MembersInjector<CreditScoresListFragment> {
  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  // Supplies RateMeTracker, a dependency that only this injector in the package passes on.
  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  // Supplies the ViewModelFactory, which is set last in injectMembers.
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditScoresListFragment_MembersInjector(
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  // Static factory forwarding to the constructor. The six arguments are positional but none share
  // a type, so a wrong order fails to compile.
  public static MembersInjector<CreditScoresListFragment> create(
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditScoresListFragment_MembersInjector(creditScoreManagerProvider, memberManagerProvider, schedulerProvider, rateMeTrackerProvider, productFeatureStatusProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditScoresListFragment instance) {
    // The order of writes is fixed but each write is independent; a provider that throws stops
    // injection partway, leaving the later fields unset.
    injectCreditScoreManager(instance, creditScoreManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectRateMeTracker(instance, rateMeTrackerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Direct assignment: each target field on CreditScoresListFragment must stay non-private and in
  // this package, or these setters stop compiling.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.creditScoreManager")
  public static void injectCreditScoreManager(CreditScoresListFragment instance,
      CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.memberManager")
  public static void injectMemberManager(CreditScoresListFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.schedulerProvider")
  public static void injectSchedulerProvider(CreditScoresListFragment instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  // The annotation names the field this setter writes, here rateMeTracker.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.rateMeTracker")
  public static void injectRateMeTracker(CreditScoresListFragment instance,
      RateMeTracker rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(CreditScoresListFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  // The last setter called from injectMembers; it assigns the value with no null check.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditScoresListFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditScoresListFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
