/*
 * Fills all seven injected fields of the token web-view activity, inherited ones included. Seven
 * providers are kept from construction, and injectMembers takes one value from each. The first
 * three go to the base activity's static setters, the next two to the web-view activity's setters,
 * and the last two to this class's own setters. Reusing the parent injectors' statics keeps each
 * field written by the one setter tied to it.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.settings.WebViewActivity_MembersInjector;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class YodleeTokenWebViewActivity_MembersInjector
    implements MembersInjector<YodleeTokenWebViewActivity> {
  /**
   * The member and security managers each appear twice. The "Local" providers feed base-activity
   * fields, while the others feed the web-view activity's and this activity's fields, and each
   * provider is asked separately.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  /**
   * The seven parameters come in base-activity, then web-view, then own order. Because the
   * MemberManager and SecurityManager providers come in pairs, passing one of a pair in the
   * other's place still compiles but fills the wrong field.
   */
  public YodleeTokenWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<TxmManager> txmManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
  }

  public static MembersInjector<YodleeTokenWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<TxmManager> txmManagerProvider) {
    return new YodleeTokenWebViewActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        logoutTaskProvider,
        memberManagerProvider,
        threadPoolProvider,
        securityManagerProvider,
        txmManagerProvider);
  }

  /**
   * Parent fields are written first, base activity then web view, then this activity's own. A
   * throwing provider halts the run with only the earlier fields set.
   */
  @Override
  public void injectMembers(YodleeTokenWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
  }

  /**
   * Direct field write on the activity. The annotation ties this setter to its securityManager
   * field, which is separate from the base activity's local one.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity.securityManager")
  public static void injectSecurityManager(
      YodleeTokenWebViewActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.YodleeTokenWebViewActivity.txmManager")
  public static void injectTxmManager(
      YodleeTokenWebViewActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }
}
