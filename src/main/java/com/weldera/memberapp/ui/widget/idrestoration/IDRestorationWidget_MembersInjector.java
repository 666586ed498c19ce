/*
 * Injects the single view model factory field of an IDRestorationWidget. injectMembers fetches the
 * factory from its provider and writes it through the static setter, so the field stays null until
 * injection has run.
 */
package com.weldera.memberapp.ui.widget.idrestoration;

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
public final class IDRestorationWidget_MembersInjector implements MembersInjector<IDRestorationWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public IDRestorationWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IDRestorationWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IDRestorationWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IDRestorationWidget instance) {
    // The provider is queried on each injection. A repeated injection replaces the field with the
    // provider's latest result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // Assigns the field directly, with no null check, so the field is reachable from this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.idrestoration.IDRestorationWidget.viewModelFactory")
  public static void injectViewModelFactory(IDRestorationWidget instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
