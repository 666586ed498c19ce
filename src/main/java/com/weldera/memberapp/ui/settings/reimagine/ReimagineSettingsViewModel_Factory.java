/*
 * Builds ReimagineSettingsViewModel objects for Dagger: the constructor or create stores one
 * provider for the Application and one for MemberManager. Each get() reads both providers and
 * passes the results to newInstance, which calls the view model constructor directly.
 */
package com.weldera.memberapp.ui.settings.reimagine;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReimagineSettingsViewModel_Factory implements Factory<ReimagineSettingsViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public ReimagineSettingsViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public ReimagineSettingsViewModel get() {
    // Both providers are read on every call, not at construction, so nothing is resolved until a
    // view model is requested, and each call returns a new view model.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static ReimagineSettingsViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new ReimagineSettingsViewModel_Factory(appProvider, memberManagerProvider);
  }

  public static ReimagineSettingsViewModel newInstance(Application app,
      MemberManager memberManager) {
    return new ReimagineSettingsViewModel(app, memberManager);
  }
}
