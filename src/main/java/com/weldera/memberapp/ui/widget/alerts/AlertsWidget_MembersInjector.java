/*
 * Dagger-generated injector that sets the alerts widget's viewModelFactory field from one
 * provider. injectMembers resolves the provider and passes the value to the static setter, which
 * can also be used alone.
 */
package com.weldera.memberapp.ui.widget.alerts;

import com.weldera.memberapp.ViewModelFactory;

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
public final class AlertsWidget_MembersInjector implements MembersInjector<AlertsWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlertsWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AlertsWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlertsWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AlertsWidget instance) {
    // The provider is resolved only at injection time, not when this injector is created.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the target field for Dagger; the direct assignment requires that field
  // to be non-private and reachable from this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.alerts.AlertsWidget.viewModelFactory")
  public static void injectViewModelFactory(AlertsWidget instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
