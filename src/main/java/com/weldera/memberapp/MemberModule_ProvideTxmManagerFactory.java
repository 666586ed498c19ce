/*
 * Produces a TxmManager for Dagger by gathering a MemberApi, a MemberManager, an
 * ISchedulerProvider and an ICoroutineContextProvider from providers and forwarding them to
 * MemberModule.provideTxmManager. The factory stores only the module and the four providers. Every
 * get() resolves all four again and calls the module. The static provideTxmManager makes the same
 * module call with ready-made arguments, and both paths end in a null check.
 */
package com.weldera.memberapp;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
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
public final class MemberModule_ProvideTxmManagerFactory implements Factory<TxmManager> {
  private final MemberModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<MemberManager> memberManagerProvider;

  // Holds a Provider of ISchedulerProvider. Its get() result is the object handed to the module as
  // the scheduler source.
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public MemberModule_ProvideTxmManagerFactory(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TxmManager get() {
    // Arguments are evaluated left to right, so the API, member manager, scheduler and coroutine
    // providers are queried in that order before the module is called.
    return provideTxmManager(module, memberApiProvider.get(), memberManagerProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  public static MemberModule_ProvideTxmManagerFactory create(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new MemberModule_ProvideTxmManagerFactory(module, memberApiProvider, memberManagerProvider, schedulerProvider, coroutineContextProvider);
  }

  public static TxmManager provideTxmManager(MemberModule instance, MemberApi memberApi,
      MemberManager memberManager, ISchedulerProvider schedulerProvider,
      ICoroutineContextProvider coroutineContextProvider) {
    // Throws a NullPointerException if the module returns null, so callers of either path never
    // receive a null TxmManager.
    return Preconditions.checkNotNullFromProvides(instance.provideTxmManager(memberApi, memberManager, schedulerProvider, coroutineContextProvider));
  }
}
