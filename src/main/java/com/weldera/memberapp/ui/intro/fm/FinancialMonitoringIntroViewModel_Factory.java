/*
 * Supplies FinancialMonitoringIntroViewModel objects from three providers: a CreditScoresManager,
 * a MemberManager and the Application. get resolves all three on each call and passes them through
 * newInstance, so each call returns a new view model unless the caller keeps one. create is a
 * static equivalent of the constructor.
 */
package com.weldera.memberapp.ui.intro.fm;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinancialMonitoringIntroViewModel_Factory implements Factory<FinancialMonitoringIntroViewModel> {
  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<Application> appProvider;

  public FinancialMonitoringIntroViewModel_Factory(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<Application> appProvider) {
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.appProvider = appProvider;
  }

  @Override
  public FinancialMonitoringIntroViewModel get() {
    // Argument order must match the view model constructor, which is credit scores manager, member
    // manager, then application. The providers are resolved in that same order.
    return newInstance(creditScoresManagerProvider.get(), memberManagerProvider.get(), appProvider.get());
  }

  public static FinancialMonitoringIntroViewModel_Factory create(
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<Application> appProvider) {
    return new FinancialMonitoringIntroViewModel_Factory(creditScoresManagerProvider, memberManagerProvider, appProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without going through
   * providers.
   */
  public static FinancialMonitoringIntroViewModel newInstance(
      CreditScoresManager creditScoresManager, MemberManager memberManager, Application app) {
    return new FinancialMonitoringIntroViewModel(creditScoresManager, memberManager, app);
  }
}
