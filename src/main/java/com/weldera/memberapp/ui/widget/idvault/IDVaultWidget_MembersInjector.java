/*
 * Fills the viewModelFactory field of an IDVaultWidget that was created elsewhere. The provider is
 * held from construction, and injectMembers pulls one ViewModelFactory from it per call and hands
 * it to the static setter.
 */
package com.weldera.memberapp.ui.widget.idvault;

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
public final class IDVaultWidget_MembersInjector implements MembersInjector<IDVaultWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public IDVaultWidget_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IDVaultWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new IDVaultWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IDVaultWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.idvault.IDVaultWidget.viewModelFactory")
  public static void injectViewModelFactory(IDVaultWidget instance,
      ViewModelFactory viewModelFactory) {
    // Writes the field directly, so the field must be visible from this package; any earlier value
    // is replaced, and a null argument is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
