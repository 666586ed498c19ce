/*
 * Sets the viewModelFactory field of a DarkWebMonitoringScanFragment that already exists; it does
 * not construct the fragment. injectMembers reads the provider on each call and hands the value to
 * the static injectViewModelFactory, which other injectors or tests can also call with a value of
 * their own.
 */
package com.weldera.memberapp.ui.intro.dwm;

import com.weldera.memberapp.ViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata({})
@DaggerGenerated
public final class DarkWebMonitoringScanFragment_MembersInjector implements MembersInjector<DarkWebMonitoringScanFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DarkWebMonitoringScanFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DarkWebMonitoringScanFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DarkWebMonitoringScanFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DarkWebMonitoringScanFragment instance) {
    // A fresh get on the provider happens on each injection, so injecting the same fragment twice
    // overwrites the field.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.dwm.DarkWebMonitoringScanFragment.viewModelFactory")
  public static void injectViewModelFactory(DarkWebMonitoringScanFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain field write with no null check, so the field must be visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
