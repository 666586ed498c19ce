/*
 * Dagger members injector for CreditReportInaccuracyActivity that takes four providers and reads
 * each one once per injectMembers call. Three values go to fields declared on the base activity
 * through BaseActivity_MembersInjector, and the fourth goes to the activity's own memberManager
 * field. Nothing is cached between calls.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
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
public final class CreditReportInaccuracyActivity_MembersInjector implements MembersInjector<CreditReportInaccuracyActivity> {
  // Source for the base activity's memberManagerLocal; memberManagerProvider is a separate
  // provider of the same type for the subclass field.
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public CreditReportInaccuracyActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  // Forwards to the constructor; the two MemberManager providers are positional, so their order
  // decides which field each one fills.
  public static MembersInjector<CreditReportInaccuracyActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
    return new CreditReportInaccuracyActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(CreditReportInaccuracyActivity instance) {
    // Base activity fields are set before the subclass field, the same order the credit report
    // activity injector uses.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  // Assigns the field directly, so CreditReportInaccuracyActivity.memberManager must remain
  // non-private and reachable from this package.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditReportInaccuracyActivity.memberManager")
  public static void injectMemberManager(CreditReportInaccuracyActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
