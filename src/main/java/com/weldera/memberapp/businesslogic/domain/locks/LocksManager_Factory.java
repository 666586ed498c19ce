/*
 * Creates LocksManager instances for dependency injection from providers of an Android Context and
 * four collaborators. The constructor or create only stores the providers. Each get call then asks
 * every provider for its value and passes the results to newInstance, which calls the LocksManager
 * constructor with the Context first. No instance is cached here, so sharing between calls is
 * decided by the providers supplied.
 */
package com.weldera.memberapp.businesslogic.domain.locks;

import android.content.Context;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocksManager_Factory implements Factory<LocksManager> {
  private final Provider<Context> contextProvider;

  private final Provider<MemberApi> memberApiProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Keeps the providers unresolved; nothing is looked up until get is called.
   */
  public LocksManager_Factory(
      Provider<Context> contextProvider,
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.contextProvider = contextProvider;
    this.memberApiProvider = memberApiProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Asks the providers in argument order, Context first, on every call. A provider that throws
   * stops construction before LocksManager is created.
   */
  @Override
  public LocksManager get() {
    return newInstance(
        contextProvider.get(),
        memberApiProvider.get(),
        securityManagerProvider.get(),
        schedulerProvider.get(),
        memberManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory over the given providers.
   */
  public static LocksManager_Factory create(
      Provider<Context> contextProvider,
      Provider<MemberApi> memberApiProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new LocksManager_Factory(
        contextProvider,
        memberApiProvider,
        securityManagerProvider,
        schedulerProvider,
        memberManagerProvider);
  }

  /**
   * Builds a LocksManager from dependencies the caller has already resolved. The argument order
   * matches the LocksManager constructor call below.
   */
  public static LocksManager newInstance(
      Context context,
      MemberApi memberApi,
      SecurityManager securityManager,
      ISchedulerProvider schedulerProvider,
      MemberManager memberManager) {
    return new LocksManager(
        context, memberApi, securityManager, schedulerProvider, memberManager);
  }
}
