/*
 * Dagger members injector that fills the viewModelFactory field of an already-created
 * PrivacyMonitorWidget. injectMembers pulls one ViewModelFactory from the stored provider and
 * hands it to the static injectViewModelFactory, which writes it straight into the field. Callers
 * that already hold a factory can use the static method directly.
 */
package com.weldera.memberapp.ui.widget.privacymonitor;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyMonitorWidget_MembersInjector implements MembersInjector<PrivacyMonitorWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PrivacyMonitorWidget_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PrivacyMonitorWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PrivacyMonitorWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyMonitorWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidget.viewModelFactory")
  public static void injectViewModelFactory(PrivacyMonitorWidget instance,
      ViewModelFactory viewModelFactory) {
    // This is a plain assignment. A second call overwrites the earlier factory, and the field
    // keeps its previous value until this runs.
    instance.viewModelFactory = viewModelFactory;
  }
}
