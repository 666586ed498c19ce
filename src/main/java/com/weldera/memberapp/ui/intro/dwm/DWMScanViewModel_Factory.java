/*
 * Builds DWMScanViewModel objects. create stores two providers, get fetches a MemberManager and an
 * Application from them on every call, and newInstance calls the constructor, so code that already
 * holds both values can build the view model without providers. Whether the fetched values are
 * shared depends on what the supplied providers return.
 */
package com.weldera.memberapp.ui.intro.dwm;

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
public final class DWMScanViewModel_Factory implements Factory<DWMScanViewModel> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<Application> appProvider;

  public DWMScanViewModel_Factory(Provider<MemberManager> memberManagerProvider,
      Provider<Application> appProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public DWMScanViewModel get() {
    // Arguments are fetched in constructor order, member manager first and then the application.
    return newInstance(memberManagerProvider.get(), appProvider.get());
  }

  public static DWMScanViewModel_Factory create(Provider<MemberManager> memberManagerProvider,
      Provider<Application> appProvider) {
    return new DWMScanViewModel_Factory(memberManagerProvider, appProvider);
  }

  /**
   * Takes values that are already resolved, so each call builds a new view model from exactly what
   * it is given.
   */
  public static DWMScanViewModel newInstance(MemberManager memberManager, Application app) {
    return new DWMScanViewModel(memberManager, app);
  }
}
