/*
 * Injects the single viewModelFactory field of a PlaceHolderForLicensingFragment. The provider is
 * stored when the injector is built and is only asked for a value when injectMembers runs, once
 * per fragment passed in.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PlaceHolderForLicensingFragment_MembersInjector implements MembersInjector<PlaceHolderForLicensingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlaceHolderForLicensingFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaceHolderForLicensingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlaceHolderForLicensingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PlaceHolderForLicensingFragment instance) {
    // One get() per call, so injecting two fragments asks the provider twice. Whether they receive
    // the same factory depends on the binding's scope.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.PlaceHolderForLicensingFragment.viewModelFactory")
  public static void injectViewModelFactory(PlaceHolderForLicensingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
