/*
 * Supplies AlertManager objects built from five collaborators: the member API, the security
 * manager, the alert database adapter, the member manager and a scheduler provider. get resolves
 * each of the five providers in that order. It passes the values, with the MemberModule, to the
 * static provideAlertManager. That method delegates to the module and throws a
 * NullPointerException with the shown message if the module returns null. No result is cached
 * here.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberModule_ProvideAlertManagerFactory implements Factory<AlertManager> {
  private final MemberModule module;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<Alert411DbAdapter> dbAdapterProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public MemberModule_ProvideAlertManagerFactory(MemberModule module,
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Alert411DbAdapter> dbAdapterProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.module = module;
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.dbAdapterProvider = dbAdapterProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AlertManager get() {
    // Every get call resolves all five dependencies, so any collaborator whose provider is
    // unscoped may be constructed again on each request.
    return provideAlertManager(module, memberApiProvider.get(), securityManagerProvider.get(), dbAdapterProvider.get(), memberManagerProvider.get(), schedulerProvider.get());
  }

  public static MemberModule_ProvideAlertManagerFactory create(MemberModule module,
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Alert411DbAdapter> dbAdapterProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new MemberModule_ProvideAlertManagerFactory(module, memberApiProvider, securityManagerProvider, dbAdapterProvider, memberManagerProvider, schedulerProvider);
  }

  /**
   * Static so the injector can call the module method directly with values it has already
   * resolved, without provider objects. The argument order matches the module's
   * provideAlertManager signature: API, security manager, adapter, member manager, then scheduler.
   */
  public static AlertManager provideAlertManager(MemberModule instance, MemberApi memberApi,
      SecurityManager securityManager, Alert411DbAdapter dbAdapter, MemberManager memberManager,
      ISchedulerProvider scheduler) {
    return Preconditions.checkNotNull(instance.provideAlertManager(memberApi, securityManager, dbAdapter, memberManager, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
