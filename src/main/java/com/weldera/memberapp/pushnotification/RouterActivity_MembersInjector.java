/*
 * Dagger members injector for RouterActivity. injectMembers takes a SecurityManager and a
 * MemberManager from its providers and assigns them directly to the activity's fields, security
 * first. Each static inject method performs one field write and can be used without a provider.
 */
package com.weldera.memberapp.pushnotification;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterActivity_MembersInjector implements MembersInjector<RouterActivity> {
  // Uses the fully qualified name because the simple name SecurityManager would otherwise resolve
  // to java.lang.SecurityManager.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public RouterActivity_MembersInjector(Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<RouterActivity> create(
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new RouterActivity_MembersInjector(securityManagerProvider, memberManagerProvider);
  }

  // Each call pulls values from the providers again; whether they are the same objects as before
  // depends on the providers' scopes.
  @Override
  public void injectMembers(RouterActivity instance) {
    injectSecurityManager(instance, securityManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.pushnotification.RouterActivity.securityManager")
  public static void injectSecurityManager(RouterActivity instance,
      com.weldera.memberapp.businesslogic.security.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  // Writes the field directly, which requires RouterActivity.memberManager to be accessible from
  // this package.
  @InjectedFieldSignature("com.weldera.memberapp.pushnotification.RouterActivity.memberManager")
  public static void injectMemberManager(RouterActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
