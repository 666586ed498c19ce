/*
 * Dagger members injector that sets the viewModelFactory field on an existing
 * ScamVerificationWidget. On every call, injectMembers fetches a ViewModelFactory from the stored
 * provider and delegates to the static injectViewModelFactory, which assigns it to the field. The
 * static form lets a caller that already holds a factory skip the provider.
 */
package com.weldera.memberapp.ui.widget.scamverification;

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
public final class ScamVerificationWidget_MembersInjector implements MembersInjector<ScamVerificationWidget> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ScamVerificationWidget_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ScamVerificationWidget> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ScamVerificationWidget_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ScamVerificationWidget instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.widget.scamverification.ScamVerificationWidget.viewModelFactory")
  public static void injectViewModelFactory(ScamVerificationWidget instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must be visible within this package. Repeated
    // calls simply replace the earlier factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
