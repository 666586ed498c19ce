/*
 * Dagger-generated factory that builds a TxmManager from four injected providers. get() asks each
 * Provider for a value on every call and passes them to newInstance. newInstance calls the
 * TxmManager constructor directly, so each get() creates a new TxmManager. Whether the
 * dependencies are shared depends on the Provider implementations supplied by the component.
 */
package com.weldera.memberapp.businesslogic.domain.txm;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TxmManager_Factory implements Factory<TxmManager> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public TxmManager_Factory(Provider<MemberApi> memberApiProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.memberApiProvider = memberApiProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public TxmManager get() {
    // The providers are read in the constructor's parameter order: member API, member manager,
    // scheduler provider, coroutine context provider.
    return newInstance(memberApiProvider.get(), memberManagerProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point that wraps the providers without asking any of them for a value; values are
   * fetched only later, in get().
   */
  public static TxmManager_Factory create(Provider<MemberApi> memberApiProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new TxmManager_Factory(memberApiProvider, memberManagerProvider, schedulerProvider, coroutineContextProvider);
  }

  /**
   * Builds a TxmManager from ready instances, bypassing the providers entirely.
   */
  public static TxmManager newInstance(MemberApi memberApi, MemberManager memberManager,
      ISchedulerProvider schedulerProvider, ICoroutineContextProvider coroutineContextProvider) {
    return new TxmManager(memberApi, memberManager, schedulerProvider, coroutineContextProvider);
  }
}
