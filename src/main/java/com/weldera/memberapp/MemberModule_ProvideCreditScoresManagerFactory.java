/*
 * Dagger's Factory for MemberModule.provideCreditScoresManager. The constructor captures the
 * module and one Provider per parameter, and each get() pulls a value from every Provider and
 * calls the module method with them. The class keeps no instance of its own, so get() builds a new
 * CreditScoresManager on every call. The one-per-component instance comes from the component
 * wrapping this factory in a caching provider, as @ScopeMetadata records.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.equifaxapi.EquifaxApi;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("com.weldera.memberapp.UserScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MemberModule_ProvideCreditScoresManagerFactory implements Factory<CreditScoresManager> {
  private final MemberModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<EquifaxApi> equifaxApiProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public MemberModule_ProvideCreditScoresManagerFactory(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<EquifaxApi> equifaxApiProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.equifaxApiProvider = equifaxApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public CreditScoresManager get() {
    // The Providers are read in the module method's parameter order. Each Provider's get() may
    // build a new dependency or return a cached one, depending on how that binding is scoped.
    return provideCreditScoresManager(module, memberApiProvider.get(), equifaxApiProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  public static MemberModule_ProvideCreditScoresManagerFactory create(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<EquifaxApi> equifaxApiProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new MemberModule_ProvideCreditScoresManagerFactory(module, memberApiProvider, equifaxApiProvider, schedulerProvider, coroutineContextProvider);
  }

  public static CreditScoresManager provideCreditScoresManager(MemberModule instance,
      MemberApi memberApi, EquifaxApi equifaxApi, ISchedulerProvider schedulerProvider,
      ICoroutineContextProvider coroutineContextProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditScoresManager(memberApi, equifaxApi, schedulerProvider, coroutineContextProvider));
  }
}
