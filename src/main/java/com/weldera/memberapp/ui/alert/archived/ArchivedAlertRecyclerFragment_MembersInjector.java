/*
 * Dagger MembersInjector for ArchivedAlertRecyclerFragment that assigns its alertManager,
 * memberManager and threadPool fields. The three Providers are stored at construction and only
 * queried in injectMembers, which resolves and assigns them in that order; create is a static
 * shorthand for the constructor.
 */
package com.weldera.memberapp.ui.alert.archived;

import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ArchivedAlertRecyclerFragment_MembersInjector implements MembersInjector<ArchivedAlertRecyclerFragment> {
  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * The ExecutorService comes from a Provider like the others; whether the fragment receives a
   * shared pool or a new one depends on that Provider's binding, not on this class.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  public ArchivedAlertRecyclerFragment_MembersInjector(Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.alertManagerProvider = alertManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<ArchivedAlertRecyclerFragment> create(
      Provider<AlertManager> alertManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new ArchivedAlertRecyclerFragment_MembersInjector(alertManagerProvider, memberManagerProvider, threadPoolProvider);
  }

  /**
   * Each call pulls fresh values from all three Providers, so re-injecting a fragment may replace
   * objects it already holds, including its thread pool.
   */
  @Override
  public void injectMembers(ArchivedAlertRecyclerFragment instance) {
    injectAlertManager(instance, alertManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    // threadPool is assigned last; if an earlier Provider throws, the fragment keeps its previous
    // threadPool value.
    injectThreadPool(instance, threadPoolProvider.get());
  }

  public static void injectAlertManager(ArchivedAlertRecyclerFragment instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectMemberManager(ArchivedAlertRecyclerFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Direct assignment with no null check or shutdown of any executor the field held before.
   */
  public static void injectThreadPool(ArchivedAlertRecyclerFragment instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
