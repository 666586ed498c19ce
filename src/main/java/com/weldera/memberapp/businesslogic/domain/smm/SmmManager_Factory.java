/*
 * Builds SmmManager instances for Dagger. The four providers are stored when the factory is
 * created, and each get() call asks every provider for a value and passes the values, in
 * constructor order, to newInstance. Whether those values are shared or fresh depends on the
 * providers, not on this class. create is the static way to wrap the providers, and newInstance
 * builds an SmmManager directly from dependencies that already exist.
 */
package com.weldera.memberapp.businesslogic.domain.smm;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmmManager_Factory implements Factory<SmmManager> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public SmmManager_Factory(
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  @Override
  public SmmManager get() {
    // The providers are queried on every call in the order memberApi, securityManager, scheduler,
    // memberManager, so nothing is cached here between calls.
    return newInstance(
        memberApiProvider.get(),
        securityManagerProvider.get(),
        schedulerProvider.get(),
        memberManagerProvider.get());
  }

  public static SmmManager_Factory create(
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new SmmManager_Factory(
        memberApiProvider, securityManagerProvider, schedulerProvider, memberManagerProvider);
  }

  /**
   * Skips the providers entirely; the argument order must match SmmManager's constructor.
   */
  public static SmmManager newInstance(
      MemberApi memberApi,
      SecurityManager securityManager,
      ISchedulerProvider schedulerProvider,
      MemberManager memberManager) {
    return new SmmManager(memberApi, securityManager, schedulerProvider, memberManager);
  }
}
