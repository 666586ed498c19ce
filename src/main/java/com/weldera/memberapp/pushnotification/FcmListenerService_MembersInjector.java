/*
 * Dagger members injector for FcmListenerService. It holds providers for MemberManager,
 * SecurityManager and CreditScoresManager, and when injectMembers runs it takes one instance from
 * each and writes it straight into the matching field of the service. The static inject methods
 * each perform a single field write and can be called on their own without any provider.
 */
package com.weldera.memberapp.pushnotification;

import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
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
public final class FcmListenerService_MembersInjector implements MembersInjector<FcmListenerService> {
  private final Provider<MemberManager> memberManagerProvider;

  // Written with its full package because the simple name SecurityManager would otherwise resolve
  // to java.lang.SecurityManager.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  public FcmListenerService_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
  }

  public static MembersInjector<FcmListenerService> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider) {
    return new FcmListenerService_MembersInjector(memberManagerProvider, securityManagerProvider, creditScoresManagerProvider);
  }

  // Fields are set in a fixed order: member, security, then credit scores. Each provider's get()
  // runs once per call, so injecting the same service twice can assign new instances unless the
  // providers are scoped.
  @Override
  public void injectMembers(FcmListenerService instance) {
    injectMemberManager(instance, memberManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
  }

  // Assigns the field directly, so FcmListenerService.memberManager must be non-private and
  // visible from this package.
  @InjectedFieldSignature("com.weldera.memberapp.pushnotification.FcmListenerService.memberManager")
  public static void injectMemberManager(FcmListenerService instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.pushnotification.FcmListenerService.securityManager")
  public static void injectSecurityManager(FcmListenerService instance,
      com.weldera.memberapp.businesslogic.security.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.pushnotification.FcmListenerService.creditScoresManager")
  public static void injectCreditScoresManager(FcmListenerService instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }
}
