/*
 * Builds CreditScoresListViewModel instances for Dagger from three providers: the application, the
 * credit scores manager and a scheduler provider. The graph calls create once to wrap the
 * providers. Each get then asks every provider for a value and passes the three values to
 * newInstance, which calls the constructor.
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
public final class CreditScoresListViewModel_Factory implements Factory<CreditScoresListViewModel> {
  private final Provider<Application> appProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public CreditScoresListViewModel_Factory(Provider<Application> appProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.appProvider = appProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreditScoresListViewModel get() {
    // Providers are asked in constructor-argument order, so if one throws, the later ones are
    // never asked and no view model is built.
    return newInstance(appProvider.get(), creditScoresManagerProvider.get(), schedulerProvider.get());
  }

  public static CreditScoresListViewModel_Factory create(Provider<Application> appProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new CreditScoresListViewModel_Factory(appProvider, creditScoresManagerProvider, schedulerProvider);
  }

  /**
   * Takes values that are already resolved, so code that holds them can build the view model
   * without a factory; get routes through here too.
   */
  public static CreditScoresListViewModel newInstance(Application app,
      CreditScoresManager creditScoresManager, ISchedulerProvider schedulerProvider) {
    return new CreditScoresListViewModel(app, creditScoresManager, schedulerProvider);
  }
}
