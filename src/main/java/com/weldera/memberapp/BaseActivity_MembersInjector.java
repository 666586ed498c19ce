/*
 * Fills three fields of an already-built BaseActivity: member manager, security manager and logout
 * task. The values come from providers stored at construction. injectMembers asks each provider
 * for a value and passes it to a static setter. Each setter can also be called alone to set one
 * field without touching the others.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  // Providers are only stored here; no value is produced until injectMembers runs.
  public BaseActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider) {
    return new BaseActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The providers are asked at injection time, in the order member manager, security manager,
    // logout task. A second call on the same activity asks them again and overwrites all three
    // fields.
    injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectLogoutTask(instance, logoutTaskProvider.get());
  }

  // The annotation records the target field as text. The setter writes the field directly, which
  // compiles only while that field is not private and stays reachable from this package.
  @InjectedFieldSignature("com.weldera.memberapp.BaseActivity.memberManagerLocal")
  public static void injectMemberManagerLocal(BaseActivity instance,
      MemberManager memberManagerLocal) {
    instance.memberManagerLocal = memberManagerLocal;
  }

  @InjectedFieldSignature("com.weldera.memberapp.BaseActivity.securityManagerLocal")
  public static void injectSecurityManagerLocal(BaseActivity instance,
      SecurityManager securityManagerLocal) {
    instance.securityManagerLocal = securityManagerLocal;
  }

  @InjectedFieldSignature("com.weldera.memberapp.BaseActivity.logoutTask")
  public static void injectLogoutTask(BaseActivity instance, LogoutTask logoutTask) {
    instance.logoutTask = logoutTask;
  }
}
