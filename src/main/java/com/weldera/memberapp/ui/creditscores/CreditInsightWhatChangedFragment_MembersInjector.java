/*
 * Sets three fields on a CreditInsightWhatChangedFragment: viewModelFactory, memberManager and
 * productFeatureStatusProvider. The constructor or create keeps one Provider for each field.
 * injectMembers reads each provider in that order and hands the value to its static inject method,
 * which assigns the field. Each static method can also set its one field alone, without the other
 * providers.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditInsightWhatChangedFragment_MembersInjector implements MembersInjector<CreditInsightWhatChangedFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call reads all three afresh.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public CreditInsightWhatChangedFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<CreditInsightWhatChangedFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    // Providers pass through unchanged, in the constructor's order: view model factory, member
    // manager, feature status.
    return new CreditInsightWhatChangedFragment_MembersInjector(viewModelFactoryProvider, memberManagerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(CreditInsightWhatChangedFragment instance) {
    // Order is view model factory, member manager, feature status provider; an exception from one
    // get leaves the fields after it unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditInsightWhatChangedFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct assignment, so the fragment's field must stay non-private and keep the name recorded
    // in the annotation above.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment.memberManager")
  public static void injectMemberManager(CreditInsightWhatChangedFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditInsightWhatChangedFragment.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(CreditInsightWhatChangedFragment instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Same plain write as the other two; the value passed in is stored without any check.
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
