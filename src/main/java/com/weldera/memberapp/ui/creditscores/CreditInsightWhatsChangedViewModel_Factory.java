/*
 * Builds CreditInsightWhatsChangedViewModel objects from three providers: Application,
 * CreditScoresManager and ISchedulerProvider. get reads all three on each call and passes them to
 * newInstance, which calls the view model's constructor. create only wraps the providers in a new
 * factory, and newInstance can also be called directly with objects already in hand.
 */
package com.weldera.memberapp.ui.creditscores;

import android.app.Application;

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditInsightWhatsChangedViewModel_Factory implements Factory<CreditInsightWhatsChangedViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  /**
   * Named with its full package, yet the same type as the imported ISchedulerProvider.
   */
  private final Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider;

  public CreditInsightWhatsChangedViewModel_Factory(Provider<Application> appProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreditInsightWhatsChangedViewModel get() {
    // Every call reads all three providers and returns a new view model. Arguments go in the
    // constructor's order: app, credit scores manager, scheduler provider.
    return newInstance(appProvider.get(), creditScoresManagerProvider.get(), schedulerProvider.get());
  }

  public static CreditInsightWhatsChangedViewModel_Factory create(Provider<Application> appProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<com.pritario.feature.identity.util.ISchedulerProvider> schedulerProvider) {
    return new CreditInsightWhatsChangedViewModel_Factory(appProvider, creditScoresManagerProvider, schedulerProvider);
  }

  /**
   * Static, so callers that already hold the three objects can build the view model without any
   * providers.
   */
  public static CreditInsightWhatsChangedViewModel newInstance(Application app,
      CreditScoresManager creditScoresManager, ISchedulerProvider schedulerProvider) {
    return new CreditInsightWhatsChangedViewModel(app, creditScoresManager, schedulerProvider);
  }
}
