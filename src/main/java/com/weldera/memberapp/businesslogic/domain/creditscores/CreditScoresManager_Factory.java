/*
 * Dagger factory that builds CreditScoresManager from four injected dependencies: member API,
 * Equifax API, scheduler provider and coroutine context provider. It holds one Provider per
 * dependency. On each get call it asks every provider for a value and passes the results to
 * newInstance.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditScoresManager_Factory implements Factory<CreditScoresManager> {
  /**
   * Providers are stored rather than resolved values, so nothing is fetched until get runs.
   */
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<EquifaxApi> equifaxApiProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public CreditScoresManager_Factory(Provider<MemberApi> memberApiProvider,
      Provider<EquifaxApi> equifaxApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.memberApiProvider = memberApiProvider;
    this.equifaxApiProvider = equifaxApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Each call yields a new CreditScoresManager. Any sharing of instances depends on the scope of
   * the providers passed in, not on this factory.
   */
  @Override
  public CreditScoresManager get() {
    return newInstance(memberApiProvider.get(), equifaxApiProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static helper that wraps the four providers in a new factory, the same as calling the
   * constructor.
   */
  public static CreditScoresManager_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<EquifaxApi> equifaxApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new CreditScoresManager_Factory(memberApiProvider, equifaxApiProvider, schedulerProvider, coroutineContextProvider);
  }

  /**
   * Entry point that bypasses providers. Callers pass ready dependencies in the same order as the
   * CreditScoresManager constructor.
   */
  public static CreditScoresManager newInstance(MemberApi memberApi, EquifaxApi equifaxApi,
      ISchedulerProvider schedulerProvider, ICoroutineContextProvider coroutineContextProvider) {
    return new CreditScoresManager(memberApi, equifaxApi, schedulerProvider, coroutineContextProvider);
  }
}
