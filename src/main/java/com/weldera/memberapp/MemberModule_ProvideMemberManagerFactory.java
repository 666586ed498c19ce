/*
 * Dagger's Factory for MemberModule.provideMemberManager, built on the same pattern as the
 * credit-scores factory. It captures six Providers at construction, resolves all of them on every
 * get(), and passes them by position to the module method. Nothing is cached here: the single
 * MemberManager per component comes from the scoped wrapper that @ScopeMetadata records. Calling
 * get() on this factory directly would therefore create another manager.
 */
package com.weldera.memberapp;

import com.rendavia.itps.networking.MemXApi;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.network.BaseUrlSelectionInterceptor;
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
public final class MemberModule_ProvideMemberManagerFactory implements Factory<MemberManager> {
  private final MemberModule module;

  // Supplies the component's SecurityManager. Because that binding is also @UserScope, the manager
  // built here shares the instance returned by MemberComponent.securityManager().
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider;

  private final Provider<MemXApi> memXApiProvider;

  // This feeds the module parameter named ioSchedulerProvider. The names differ, but matching is
  // by position and type.
  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  public MemberModule_ProvideMemberManagerFactory(MemberModule module,
      Provider<SecurityManager> securityManagerProvider, Provider<MemberApi> memberApiProvider,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MemXApi> memXApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    this.module = module;
    this.securityManagerProvider = securityManagerProvider;
    this.memberApiProvider = memberApiProvider;
    this.baseUrlSelectionInterceptorProvider = baseUrlSelectionInterceptorProvider;
    this.memXApiProvider = memXApiProvider;
    this.schedulerProvider = schedulerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MemberManager get() {
    // All six dependencies are resolved before the module method runs. An exception from
    // constructing any of them surfaces here, before MemberManager's constructor is reached.
    return provideMemberManager(module, securityManagerProvider.get(), memberApiProvider.get(), baseUrlSelectionInterceptorProvider.get(), memXApiProvider.get(), schedulerProvider.get(), coroutineContextProvider.get());
  }

  // Static creation method, equivalent to calling the constructor with the same Providers.
  public static MemberModule_ProvideMemberManagerFactory create(MemberModule module,
      Provider<SecurityManager> securityManagerProvider, Provider<MemberApi> memberApiProvider,
      Provider<BaseUrlSelectionInterceptor> baseUrlSelectionInterceptorProvider,
      Provider<MemXApi> memXApiProvider, Provider<ISchedulerProvider> schedulerProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider) {
    return new MemberModule_ProvideMemberManagerFactory(module, securityManagerProvider, memberApiProvider, baseUrlSelectionInterceptorProvider, memXApiProvider, schedulerProvider, coroutineContextProvider);
  }

  // Callers can use this without a Factory instance by passing already-resolved values. They get
  // the same non-null check on the result.
  public static MemberManager provideMemberManager(MemberModule instance,
      SecurityManager securityManager, MemberApi memberApi,
      BaseUrlSelectionInterceptor baseUrlSelectionInterceptor, MemXApi memXApi,
      ISchedulerProvider schedulerProvider, ICoroutineContextProvider coroutineContextProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideMemberManager(securityManager, memberApi, baseUrlSelectionInterceptor, memXApi, schedulerProvider, coroutineContextProvider));
  }
}
