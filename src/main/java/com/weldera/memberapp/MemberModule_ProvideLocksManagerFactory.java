/*
 * Supplies LocksManager objects built from a Context, the member API, the security manager, a
 * scheduler provider and the member manager. get resolves the five providers in that order and
 * passes the results, with the MemberModule, to the static provideLocksManager. That method
 * delegates to the module and throws a NullPointerException with the shown message on a null
 * result. Nothing is cached, so every get call asks each provider and the module again.
 */
package com.weldera.memberapp;

import android.content.Context;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideLocksManagerFactory implements Factory<LocksManager> {
  private final MemberModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public MemberModule_ProvideLocksManagerFactory(MemberModule module,
      Provider<Context> contextProvider, Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public LocksManager get() {
    // The argument order differs from the alert factory: here the scheduler comes before the
    // member manager, matching this module method's signature.
    return provideLocksManager(module, contextProvider.get(), memberApiProvider.get(), securityManagerProvider.get(), schedulerProvider.get(), memberManagerProvider.get());
  }

  public static MemberModule_ProvideLocksManagerFactory create(MemberModule module,
      Provider<Context> contextProvider, Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new MemberModule_ProvideLocksManagerFactory(module, contextProvider, memberApiProvider, securityManagerProvider, schedulerProvider, memberManagerProvider);
  }

  /**
   * This static entry point lets the injector build a LocksManager from values it has already
   * resolved. A null from the module is rejected here, so it never reaches the caller.
   */
  public static LocksManager provideLocksManager(MemberModule instance, Context context,
      MemberApi memberApi, SecurityManager securityManager, ISchedulerProvider scheduler, MemberManager memberManager) {
    return Preconditions.checkNotNull(instance.provideLocksManager(context, memberApi, securityManager, scheduler, memberManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
