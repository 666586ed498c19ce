/*
 * Supplies the viewModelFactory field of a MonitoredInformationWidget after the widget exists.
 * create() and the constructor keep the provider, and injectMembers takes one ViewModelFactory
 * from it per call and passes it to the static injectViewModelFactory.
 */
package com.weldera.memberapp.ui.widget.monitoredinformation;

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
public final class MonitoredInformationWidget_MembersInjector implements MembersInjector<MonitoredInformationWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MonitoredInformationWidget_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MonitoredInformationWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MonitoredInformationWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MonitoredInformationWidget instance) {
    // Each injection fetches from the provider again, so injecting the same widget twice calls the
    // provider twice.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidget.viewModelFactory")
  public static void injectViewModelFactory(MonitoredInformationWidget instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment that overwrites any earlier factory; it needs the field to be
    // non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
