/*
 * Fills eight fields of a RefreshMemberWebViewActivity, walking its class chain from the top down.
 * injectMembers sets three fields through BaseActivity_MembersInjector, two declared by
 * WebViewActivity and two by SsoTokenWebViewActivity through those classes' static setters, and
 * finally txmManager through its own setter. Those setters take WebViewActivity and
 * SsoTokenWebViewActivity parameters, so this class compiles only while
 * RefreshMemberWebViewActivity is a subtype of both. Each provider is stored at construction and
 * asked for a value once per injectMembers call.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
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
public final class RefreshMemberWebViewActivity_MembersInjector implements MembersInjector<RefreshMemberWebViewActivity> {
  /**
   * Feeds the base-class MemberManager field. memberManagerProvider has the same type but feeds
   * the field declared on WebViewActivity.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * Feeds the SsoTokenWebViewActivity field. That field is separate from the base-class
   * SecurityManager field, which is filled from securityManagerLocalProvider.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  /**
   * There are eight positional parameters, and two pairs share a type. Swapping either pair
   * compiles but wires each field from the other provider.
   */
  public RefreshMemberWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider, Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<TxmManager> txmManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  public static MembersInjector<RefreshMemberWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider, Provider<TxmManager> txmManagerProvider) {
    return new RefreshMemberWebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, securityManagerProvider, schedulerProvider, txmManagerProvider);
  }

  @Override
  public void injectMembers(RefreshMemberWebViewActivity instance) {
    // Calls run from the top class down. If a get() throws, every assignment after it is skipped.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    SsoTokenWebViewActivity_MembersInjector.injectSecurityManager(instance, securityManagerProvider.get());
    SsoTokenWebViewActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // Only txmManager is set by this class's own setter; the other fields reuse the setters of the
    // classes that declare them.
    injectTxmManager(instance, txmManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.RefreshMemberWebViewActivity.txmManager")
  public static void injectTxmManager(RefreshMemberWebViewActivity instance, TxmManager txmManager) {
    // The field is assigned directly, so txmManager must stay reachable from this package. The
    // value is stored without a null check.
    instance.txmManager = txmManager;
  }
}
