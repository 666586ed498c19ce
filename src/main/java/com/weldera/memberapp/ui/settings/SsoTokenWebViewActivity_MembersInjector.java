/*
 * Fills seven fields of an SsoTokenWebViewActivity in class-chain order. It sets three base-class
 * fields through BaseActivity_MembersInjector, memberManager and threadPool through
 * WebViewActivity_MembersInjector, then its own securityManager and schedulerProvider through the
 * setters below. Passing the instance to WebViewActivity's setters compiles only because
 * SsoTokenWebViewActivity is a subtype of WebViewActivity. The RefreshMemberWebViewActivity
 * injector also calls this class's static setters, so changing them affects that class too.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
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
public final class SsoTokenWebViewActivity_MembersInjector implements MembersInjector<SsoTokenWebViewActivity> {
  /**
   * Source for the base-class MemberManager field. It is distinct from memberManagerProvider,
   * which feeds the WebViewActivity field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Supplies the ExecutorService for WebViewActivity's threadPool field and is asked again on each
   * injectMembers call.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * Feeds the securityManager field declared here, not the base-class one fed by
   * securityManagerLocalProvider.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The parameters are positional and some types repeat. Swapping two same-typed providers
   * compiles but sends their values to the wrong fields.
   */
  public SsoTokenWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider, Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<SsoTokenWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SsoTokenWebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider, securityManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(SsoTokenWebViewActivity instance) {
    // If any get() throws, the remaining assignments never happen.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    // These two calls target the fields this class declares; everything above reuses other
    // classes' setters.
    injectSecurityManager(instance, securityManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SsoTokenWebViewActivity.securityManager")
  public static void injectSecurityManager(SsoTokenWebViewActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SsoTokenWebViewActivity.schedulerProvider")
  public static void injectSchedulerProvider(SsoTokenWebViewActivity instance,
      ISchedulerProvider schedulerProvider) {
    // The value is stored as given, without a null check.
    instance.schedulerProvider = schedulerProvider;
  }
}
