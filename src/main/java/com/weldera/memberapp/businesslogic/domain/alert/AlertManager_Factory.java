/*
 * Creates AlertManager instances for dependency injection from five providers of its
 * collaborators. The providers are stored either by the constructor or through create. Each get
 * call asks every provider for its value and passes the five results to newInstance, which
 * forwards them to the AlertManager constructor. The factory keeps no instance itself, so whether
 * repeated get calls share collaborators depends on the providers it was given.
 */
package com.weldera.memberapp.businesslogic.domain.alert;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertManager_Factory implements Factory<AlertManager> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<Alert411DbAdapter> dbAdapterProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AlertManager_Factory(
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<Alert411DbAdapter> dbAdapterProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.dbAdapterProvider = dbAdapterProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Resolves the providers in argument order on each call. If one throws, later providers are not
   * asked and no AlertManager is built.
   */
  @Override
  public AlertManager get() {
    return newInstance(
        memberApiProvider.get(),
        securityManagerProvider.get(),
        memberManagerProvider.get(),
        dbAdapterProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory over the same five providers.
   */
  public static AlertManager_Factory create(
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<Alert411DbAdapter> dbAdapterProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AlertManager_Factory(
        memberApiProvider,
        securityManagerProvider,
        memberManagerProvider,
        dbAdapterProvider,
        schedulerProvider);
  }

  /**
   * Builds an AlertManager straight from already resolved dependencies, skipping the providers.
   * The arguments are forwarded in the order the AlertManager constructor takes them.
   */
  public static AlertManager newInstance(
      MemberApi memberApi,
      SecurityManager securityManager,
      MemberManager memberManager,
      Alert411DbAdapter dbAdapter,
      ISchedulerProvider iSchedulerProvider) {
    return new AlertManager(
        memberApi, securityManager, memberManager, dbAdapter, iSchedulerProvider);
  }
}
