/*
 * Assigns the dependencies of an AccountSpecificTransactionsActivity from five Providers,
 * implementing Dagger's MembersInjector. injectMembers asks each Provider once, in the order base
 * members, memberManager, txmManager, threadPool. The first two values go to
 * BaseActivity_MembersInjector and the rest to the static inject methods below. Those static
 * methods are bare field assignments, so callers can also use them one at a time to swap a single
 * dependency.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class AccountSpecificTransactionsActivity_MembersInjector implements MembersInjector<AccountSpecificTransactionsActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  /**
   * A second MemberManager source alongside memberManagerLocalProvider. The activity's
   * memberManager and the base-activity copy are the same object only if both Providers yield it.
   */
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  public AccountSpecificTransactionsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  /**
   * Same as calling the constructor; lets callers obtain the injector through the MembersInjector
   * type.
   */
  public static MembersInjector<AccountSpecificTransactionsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new AccountSpecificTransactionsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider, txmManagerProvider, threadPoolProvider);
  }

  /**
   * A failing get() stops injection part way, leaving txmManager or threadPool null if they come
   * after it.
   */
  @Override
  public void injectMembers(AccountSpecificTransactionsActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
  }

  public static void injectMemberManager(AccountSpecificTransactionsActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Plain assignment with no null check, so a null TxmManager is stored unchanged.
   */
  public static void injectTxmManager(AccountSpecificTransactionsActivity instance,
      TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  public static void injectThreadPool(AccountSpecificTransactionsActivity instance,
      ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
