/*
 * Fills the fragment's viewModelFactory field from a Provider. The constructor or create stores
 * the provider, and injectMembers takes one factory from it and writes it through the static
 * injectViewModelFactory.
 */
package com.weldera.memberapp.ui.creditau;

import com.weldera.memberapp.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CreditMonitoringAUFragment_MembersInjector implements MembersInjector<CreditMonitoringAUFragment> {
  /**
   * Kept as a provider rather than a resolved factory, so each injectMembers call asks it again.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CreditMonitoringAUFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CreditMonitoringAUFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CreditMonitoringAUFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CreditMonitoringAUFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditau.CreditMonitoringAUFragment.viewModelFactory")
  public static void injectViewModelFactory(CreditMonitoringAUFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the fragment must keep it non-private and named as the
    // annotation above records.
    instance.viewModelFactory = viewModelFactory;
  }
}
