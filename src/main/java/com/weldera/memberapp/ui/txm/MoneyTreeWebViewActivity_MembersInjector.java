/*
 * Fills the injectable fields of a MoneyTreeWebViewActivity from eight Providers that are stored
 * at construction. injectMembers works down the type's inheritance chain. It first calls
 * BaseActivity_MembersInjector's static setters, then WebViewActivity_MembersInjector's, and last
 * this class's own three setters for the TxM manager, scheduler provider and security manager.
 * Each Provider is asked for its value once per injectMembers call, so the binding behind each
 * Provider decides whether instances are shared between injections. The static inject methods can
 * also be called alone to set a single field.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.settings.WebViewActivity_MembersInjector;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoneyTreeWebViewActivity_MembersInjector implements MembersInjector<MoneyTreeWebViewActivity> {
  /**
   * The two MemberManager providers, and likewise the two SecurityManager providers, feed
   * different fields. The Local ones go to BaseActivity's fields, memberManagerProvider goes to
   * WebViewActivity's field and securityManagerProvider to this activity's own field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Only stores the providers. None is called until injectMembers runs, so building the injector
   * resolves nothing from the graph.
   */
  public MoneyTreeWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<SecurityManager> securityManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  /**
   * Same as the constructor. Two pairs of parameters share a type, so swapping
   * memberManagerLocalProvider with memberManagerProvider, or the two SecurityManager providers,
   * would still compile but fill the wrong fields.
   */
  public static MembersInjector<MoneyTreeWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider, Provider<TxmManager> txmManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new MoneyTreeWebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, txmManagerProvider, schedulerProvider, securityManagerProvider);
  }

  @Override
  public void injectMembers(MoneyTreeWebViewActivity instance) {
    // Fields are set from base class to subclass: BaseActivity's three, then WebViewActivity's
    // two, then this activity's three. Every inherited field therefore holds a value before the
    // subclass fields are written.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  /**
   * The annotation ties this setter to the txmManager field. The direct assignment needs that
   * field to be visible from this package, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity.txmManager")
  public static void injectTxmManager(MoneyTreeWebViewActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity.schedulerProvider")
  public static void injectSchedulerProvider(MoneyTreeWebViewActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.MoneyTreeWebViewActivity.securityManager")
  public static void injectSecurityManager(MoneyTreeWebViewActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
