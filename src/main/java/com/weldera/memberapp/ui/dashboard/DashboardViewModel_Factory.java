/*
 * Dagger factory for DashboardViewModel, which takes six dependencies: the application, the
 * member, TxmManager and credit score managers, a scheduler provider and a product feature status
 * provider. create stores the six providers. Each get asks each provider for a value and passes
 * the values to newInstance, which calls the constructor.
 */
package com.weldera.memberapp.ui.dashboard;

import android.app.Application;

import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  /**
   * The field names drop the word Provider when the type already ends in it. So this field holds a
   * Provider of ISchedulerProvider, not the scheduler provider itself.
   */
  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Holds a Provider of the feature status provider, which is asked for a value only when get
   * runs.
   */
  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  public DashboardViewModel_Factory(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Asks the providers in constructor order, once per call. If any provider throws, the
    // providers after it are never asked and nothing is built.
    return newInstance(appProvider.get(), memberManagerProvider.get(), txmManagerProvider.get(), creditScoreManagerProvider.get(), schedulerProvider.get(), productFeatureStatusProvider.get());
  }

  public static DashboardViewModel_Factory create(Provider<Application> appProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new DashboardViewModel_Factory(appProvider, memberManagerProvider, txmManagerProvider, creditScoreManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  /**
   * Takes resolved values, so callers that hold them can build the view model without the factory;
   * get routes through here as well.
   */
  public static DashboardViewModel newInstance(Application app, MemberManager memberManager,
      TxmManager txmManager, CreditScoresManager creditScoreManager,
      ISchedulerProvider schedulerProvider,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new DashboardViewModel(app, memberManager, txmManager, creditScoreManager, schedulerProvider, productFeatureStatusProvider);
  }
}
