/*
 * Builds `MemberManager` instances for Dagger from six providers. `get()` pulls one value from
 * each provider and passes them to `newInstance()` in the order the `MemberManager` constructor
 * expects. `create()` only wraps a set of providers in a new factory. The factory keeps no built
 * instance of its own, so each `get()` call constructs a new `MemberManager`; sharing one instance
 * is left to whatever scoping wraps this factory.
 */
package com.weldera.memberapp.businesslogic.domain.member;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MemberManager_Factory implements Factory<MemberManager> {
  /**
   * The providers are stored unresolved, so no dependency is created or looked up until `get()`
   * runs.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider;

  /**
   * This provider supplies the `sdk` argument to `MemberManager`, typed as `MemXApi`.
   */
  private final Provider<MemXApi> sdkProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public MemberManager_Factory(Provider<SecurityManager> securityManagerProvider,
      Provider<MemberApi> memberApiProvider,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MemXApi> sdkProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.memberApiProvider = memberApiProvider;
    this.baseUrlSelectionInterceptorProvider = baseUrlSelectionInterceptorProvider;
    this.sdkProvider = sdkProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MemberManager get() {
    // The argument order mirrors `newInstance()` and the `MemberManager` constructor. The
    // `SecurityManager`, `MemberApi`, `BaseUrlSelectionInterceptor`, `MemXApi`, scheduler and
    // coroutine-context values must stay in this sequence. Reordering them would pass the wrong
    // dependency wherever two parameters could accept the same object.
    return newInstance(securityManagerProvider.get(), memberApiProvider.get(), baseUrlSelectionInterceptorProvider.get(), sdkProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  public static MemberManager_Factory create(
      Provider<SecurityManager> securityManagerProvider, Provider<MemberApi> memberApiProvider,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MemXApi> sdkProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    // This only forwards the six providers to the constructor; nothing is resolved here.
    return new MemberManager_Factory(securityManagerProvider, memberApiProvider, baseUrlSelectionInterceptorProvider, sdkProvider, schedulerProvider, coroutineContextProvider);
  }

  public static MemberManager newInstance(SecurityManager securityManager, MemberApi memberApi,
      BaseUrlSelectionInterceptor baseUrlSelectionInterceptor, MemXApi sdk,
      ISchedulerProvider schedulerProvider,
      ICoroutineContextProvider coroutineContextProvider) {
    // Generated code can call this with already-resolved dependencies and skip the providers
    // entirely; the result is an ordinary constructor call.
    return new MemberManager(securityManager, memberApi, baseUrlSelectionInterceptor, sdk, schedulerProvider, coroutineContextProvider);
  }
}
