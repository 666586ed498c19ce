/*
 * Fills five fields of a WebViewActivity: three base-class fields through
 * BaseActivity_MembersInjector, then memberManager and threadPool through the static setters here.
 * Those setters take any WebViewActivity. The SsoTokenWebViewActivity and
 * RefreshMemberWebViewActivity injectors call them for their own instances, so a change to these
 * setters reaches those subclasses as well.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Source for the base-class MemberManager field. memberManagerProvider has the same type but
   * feeds WebViewActivity's own field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Supplies the ExecutorService for threadPool. Whether each call returns a shared pool depends
   * on the binding behind this provider.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * The two MemberManager providers are told apart only by position, so a swap compiles but
   * crosses the two fields.
   */
  public WebViewActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new WebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, threadPoolProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Providers are read in field order, top class first. A get() that throws leaves its field and
    // all later ones unset.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.WebViewActivity.memberManager")
  public static void injectMemberManager(WebViewActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.WebViewActivity.threadPool")
  public static void injectThreadPool(WebViewActivity instance, ExecutorService threadPool) {
    // Direct assignment requires threadPool to stay non-private. The executor is stored as given,
    // null included.
    instance.threadPool = threadPool;
  }
}
