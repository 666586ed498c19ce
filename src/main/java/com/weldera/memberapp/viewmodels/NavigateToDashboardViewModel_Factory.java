/*
 * Dagger factory that builds a NavigateToDashboardViewModel from ten dependencies: the
 * Application, an ISchedulerProvider, a MemberManager, a TxmManager, a SecurityManager, a
 * CreditScoresManager, a RateMeTracker, a RootBeer, an ICoroutineContextProvider and a
 * ProductFeatureStatusProvider. The constructor stores one javax Provider per dependency. get()
 * resolves all ten in constructor order and hands them to newInstance. Nothing is cached, so each
 * get() yields a new view model.
 */
package com.weldera.memberapp.viewmodels;

import android.app.Application;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.pritario.feature.identity.util.ISchedulerProvider;
import com.scottyab.rootbeer.RootBeer;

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
public final class NavigateToDashboardViewModel_Factory implements Factory<NavigateToDashboardViewModel> {
  private final Provider<Application> appProvider;

  // This field holds a javax Provider of an ISchedulerProvider, and get() unwraps it once. The
  // same holds for coroutineContextProvider and productFeatureStatusProvider below.
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<RootBeer> rootBeerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  // Stores the providers without calling them, so building the factory does not yet create any of
  // the ten dependencies.
  public NavigateToDashboardViewModel_Factory(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<RootBeer> rootBeerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.appProvider = appProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.rootBeerProvider = rootBeerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @Override
  public NavigateToDashboardViewModel get() {
    // Resolution follows the parameter list: appProvider first, then schedulerProvider,
    // memberManagerProvider and so on, with productFeatureStatusProvider tenth. If, for example,
    // the fifth one, securityManagerProvider, throws, the remaining five providers are never
    // called and no view model is built.
    return newInstance(appProvider.get(), schedulerProvider.get(), memberManagerProvider.get(), txmManagerProvider.get(), securityManagerProvider.get(), creditScoresManagerProvider.get(), rateMeTrackerProvider.get(), rootBeerProvider.get(), coroutineContextProvider.get(), productFeatureStatusProvider.get());
  }

  // Static equivalent of the constructor. It takes the same ten providers in the same order.
  public static NavigateToDashboardViewModel_Factory create(Provider<Application> appProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<RootBeer> rootBeerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new NavigateToDashboardViewModel_Factory(appProvider, schedulerProvider, memberManagerProvider, txmManagerProvider, securityManagerProvider, creditScoresManagerProvider, rateMeTrackerProvider, rootBeerProvider, coroutineContextProvider, productFeatureStatusProvider);
  }

  // Builds the view model straight from resolved values, bypassing the providers. The ten declared
  // parameter types all differ, so each argument's position can be checked against the
  // NavigateToDashboardViewModel constructor by type alone.
  public static NavigateToDashboardViewModel newInstance(Application app,
      ISchedulerProvider schedulerProvider, MemberManager memberManager, TxmManager txmManager,
      SecurityManager securityManager, CreditScoresManager creditScoresManager,
      RateMeTracker rateMeTracker, RootBeer rootBeer,
      ICoroutineContextProvider coroutineContextProvider,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    return new NavigateToDashboardViewModel(app, schedulerProvider, memberManager, txmManager, securityManager, creditScoresManager, rateMeTracker, rootBeer, coroutineContextProvider, productFeatureStatusProvider);
  }
}
