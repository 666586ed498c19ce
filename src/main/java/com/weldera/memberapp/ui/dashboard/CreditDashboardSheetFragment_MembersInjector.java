/*
 * Dagger members injector that sets the view model factory field on a CreditDashboardSheetFragment
 * that already exists. create keeps the provider, and injectMembers pulls one value from it on
 * each call.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditDashboardSheetFragment_MembersInjector implements MembersInjector<CreditDashboardSheetFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditDashboardSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditDashboardSheetFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditDashboardSheetFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditDashboardSheetFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice overwrites the field
    // with the provider's latest value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible from this package.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.CreditDashboardSheetFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditDashboardSheetFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
