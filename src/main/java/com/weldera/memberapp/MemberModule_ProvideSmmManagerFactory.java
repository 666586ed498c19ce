/*
 * Supplies SmmManager objects from the member API, the security manager, a scheduler provider and
 * the member manager. get resolves those four providers in that order and passes them, with the
 * MemberModule, to the static provideSmmManager. That method delegates to the module and throws a
 * NullPointerException with the shown message on a null result. The factory caches nothing, so
 * repeated get calls reach the module every time.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideSmmManagerFactory implements Factory<SmmManager> {
  private final MemberModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MemberModule_ProvideSmmManagerFactory(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public SmmManager get() {
    // Providers are resolved in the order of the module method's parameters: API, security
    // manager, scheduler, then member manager. Any side effects of those providers run in that
    // sequence.
    return provideSmmManager(module, memberApiProvider.get(), securityManagerProvider.get(), schedulerProvider.get(), memberManagerProvider.get());
  }

  public static MemberModule_ProvideSmmManagerFactory create(MemberModule module,
      Provider<MemberApi> memberApiProvider, Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MemberModule_ProvideSmmManagerFactory(module, memberApiProvider, securityManagerProvider, schedulerProvider, memberManagerProvider);
  }

  /**
   * Static so the injector can apply the same null check when it already holds the four values and
   * does not need this factory object.
   */
  public static SmmManager provideSmmManager(MemberModule instance, MemberApi memberApi,
      SecurityManager securityManager, ISchedulerProvider scheduler, MemberManager memberManager) {
    return Preconditions.checkNotNull(instance.provideSmmManager(memberApi, securityManager, scheduler, memberManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
