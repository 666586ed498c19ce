/*
 * Injects the single view model factory field of a FinancialMonitoringWidget. injectMembers
 * fetches the factory from its provider on every call and hands it to the static setter, which
 * assigns the field directly.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring;

import com.weldera.memberapp.ViewModelFactory;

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
public final class FinancialMonitoringWidget_MembersInjector implements MembersInjector<FinancialMonitoringWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FinancialMonitoringWidget_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FinancialMonitoringWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FinancialMonitoringWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FinancialMonitoringWidget instance) {
    // The provider is queried on every injection. Injecting the same widget twice overwrites the
    // field with whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Plain field assignment with no null check, so a null factory is stored as it is.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.financialmonitoring.FinancialMonitoringWidget.viewModelFactory")
  public static void injectViewModelFactory(FinancialMonitoringWidget instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
