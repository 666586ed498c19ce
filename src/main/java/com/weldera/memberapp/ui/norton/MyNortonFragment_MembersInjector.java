/*
 * Injects MyNortonFragment's two fields, a MemberManager and an ExecutorService, through the
 * Dagger MembersInjector contract. injectMembers pulls one value from each provider and assigns
 * them directly. The two static helpers each set a single field with a value the caller supplies.
 */
package com.weldera.memberapp.ui.norton;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class MyNortonFragment_MembersInjector implements MembersInjector<MyNortonFragment> {
  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Supplies the executor for the fragment's threadPool field. Which pool is returned is up to the
   * provider's binding.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  public MyNortonFragment_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<MyNortonFragment> create(
      Provider<MemberManager> memberManagerProvider, Provider<ExecutorService> threadPoolProvider) {
    return new MyNortonFragment_MembersInjector(memberManagerProvider, threadPoolProvider);
  }

  @Override
  public void injectMembers(MyNortonFragment instance) {
    instance.memberManager = memberManagerProvider.get();
    // The two assignments are independent, so their order carries no meaning here.
    instance.threadPool = threadPoolProvider.get();
  }

  public static void injectMemberManager(MyNortonFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Lets a caller set the executor alone, for example to a different executor, without touching
   * memberManager.
   */
  public static void injectThreadPool(MyNortonFragment instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
