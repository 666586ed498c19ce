/*
 * Sets the viewModelFactory field on an OpenCasesWidget instance that something else created. The
 * provider passed at construction is read once per injectMembers call, and the result goes through
 * the static injectViewModelFactory.
 */
package com.weldera.memberapp.ui.widget.opencases;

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
public final class OpenCasesWidget_MembersInjector implements MembersInjector<OpenCasesWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OpenCasesWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OpenCasesWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OpenCasesWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OpenCasesWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.opencases.OpenCasesWidget.viewModelFactory")
  public static void injectViewModelFactory(OpenCasesWidget instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write, so the field must be accessible from this package; a previous value is
    // replaced and null is not rejected.
    instance.viewModelFactory = viewModelFactory;
  }
}
