/*
 * Dagger factory for DormantBottomSheetViewModel. create stores the application and member manager
 * providers, and each get asks both for values and passes them on to newInstance.
 */
package com.weldera.memberapp.ui.dashboard;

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
public final class DormantBottomSheetViewModel_Factory implements Factory<DormantBottomSheetViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public DormantBottomSheetViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public DormantBottomSheetViewModel get() {
    // Resolves the application before the member manager, matching constructor order; if the first
    // provider throws, the second is never asked.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static DormantBottomSheetViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new DormantBottomSheetViewModel_Factory(appProvider, memberManagerProvider);
  }

  /**
   * Builds the view model straight from values that are already resolved, bypassing the providers,
   * so callers holding those values need no factory instance.
   */
  public static DormantBottomSheetViewModel newInstance(Application app,
      MemberManager memberManager) {
    return new DormantBottomSheetViewModel(app, memberManager);
  }
}
