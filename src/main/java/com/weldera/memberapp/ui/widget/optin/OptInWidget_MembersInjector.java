/*
 * Injects a ViewModelFactory into the viewModelFactory field of an existing OptInWidget. The
 * constructor stores a single provider. injectMembers obtains one factory from it per call and
 * delegates the write to injectViewModelFactory, which can also be called directly with a ready
 * factory.
 */
package com.weldera.memberapp.ui.widget.optin;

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
public final class OptInWidget_MembersInjector implements MembersInjector<OptInWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OptInWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OptInWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OptInWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(OptInWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.optin.OptInWidget.viewModelFactory")
  public static void injectViewModelFactory(OptInWidget instance,
      ViewModelFactory viewModelFactory) {
    // Assigns without checks, overwriting any factory already set on the widget.
    instance.viewModelFactory = viewModelFactory;
  }
}
