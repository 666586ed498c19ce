/*
 * Dagger factory for BillingMessagesViewModel. create keeps the application and member manager
 * providers, and each get asks both for values and passes them to newInstance.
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
public final class BillingMessagesViewModel_Factory implements Factory<BillingMessagesViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public BillingMessagesViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public BillingMessagesViewModel get() {
    // Asks for the application first, then the member manager, matching the constructor's
    // parameter order; if the first provider throws, the second is never asked.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static BillingMessagesViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new BillingMessagesViewModel_Factory(appProvider, memberManagerProvider);
  }

  /**
   * Builds a view model directly from resolved values. get relies on this method, so a constructor
   * change needs only this call updated.
   */
  public static BillingMessagesViewModel newInstance(Application app, MemberManager memberManager) {
    return new BillingMessagesViewModel(app, memberManager);
  }
}
