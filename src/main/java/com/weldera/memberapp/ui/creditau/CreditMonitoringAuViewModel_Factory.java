/*
 * Builds CreditMonitoringAuViewModel objects from two providers, one for Application and one for
 * MemberManager. get reads both providers on each call and passes the results to newInstance,
 * which calls the constructor; create only wraps the providers in a new factory.
 */
package com.weldera.memberapp.ui.creditau;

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
public final class CreditMonitoringAuViewModel_Factory implements Factory<CreditMonitoringAuViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public CreditMonitoringAuViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public CreditMonitoringAuViewModel get() {
    // Each call takes values from both providers and builds a new view model, with arguments in
    // the constructor's order, app then memberManager.
    return newInstance(appProvider.get(), memberManagerProvider.get());
  }

  public static CreditMonitoringAuViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new CreditMonitoringAuViewModel_Factory(appProvider, memberManagerProvider);
  }

  /**
   * Static, so code that already holds both objects can build the view model without any
   * providers.
   */
  public static CreditMonitoringAuViewModel newInstance(Application app,
      MemberManager memberManager) {
    return new CreditMonitoringAuViewModel(app, memberManager);
  }
}
