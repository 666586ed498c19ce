/*
 * Builds NewsManager instances for dependency injection by pulling the API client, member manager
 * and scheduler provider from their providers.
 */
package com.weldera.memberapp.businesslogic.domain.news;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsManager_Factory implements Factory<NewsManager> {
  private final Provider<MemberApi> memberApiProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public NewsManager_Factory(
      Provider<MemberApi> memberApiProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberApiProvider = memberApiProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Each call asks every provider again and constructs a new NewsManager. Nothing here caches the
   * instance, so any single shared instance comes from the scope it is bound in.
   */
  @Override
  public NewsManager get() {
    return newInstance(
        memberApiProvider.get(), memberManagerProvider.get(), schedulerProvider.get());
  }

  public static NewsManager_Factory create(
      Provider<MemberApi> memberApiProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new NewsManager_Factory(memberApiProvider, memberManagerProvider, schedulerProvider);
  }

  /**
   * Calls the constructor directly with ready values, bypassing the providers.
   */
  public static NewsManager newInstance(
      MemberApi memberApi, MemberManager memberManager, ISchedulerProvider schedulerProvider) {
    return new NewsManager(memberApi, memberManager, schedulerProvider);
  }
}
