/*
 * Injects an UpdatePrimaryEmailWebViewActivity from five Providers, implementing Dagger's
 * MembersInjector. injectMembers sends the two base-activity values to
 * BaseActivity_MembersInjector and the memberManager and threadPool values to
 * WebViewActivity_MembersInjector's static methods. It sets securityManager itself, so that is the
 * only member this class writes directly.
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.settings.WebViewActivity_MembersInjector;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class UpdatePrimaryEmailWebViewActivity_MembersInjector implements MembersInjector<UpdatePrimaryEmailWebViewActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * Separate from securityManagerLocalProvider. The base-activity SecurityManager and this
   * activity's securityManager are one object only when both Providers return it.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Just keeps the Providers; none is called or null-checked until injectMembers.
   */
  public UpdatePrimaryEmailWebViewActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  public static MembersInjector<UpdatePrimaryEmailWebViewActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new UpdatePrimaryEmailWebViewActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider, threadPoolProvider, securityManagerProvider);
  }

  /**
   * Order runs from the base-activity members, through those shared with WebViewActivity, to this
   * class's own field. A get() that throws leaves every later member unset.
   */
  @Override
  public void injectMembers(UpdatePrimaryEmailWebViewActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    WebViewActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    WebViewActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  /**
   * Bare field write that can also be called alone to set only securityManager.
   */
  public static void injectSecurityManager(UpdatePrimaryEmailWebViewActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
