/*
 * Dagger members injector that fills the injectable fields of a CreditReportActivity after the
 * activity object already exists. The seven providers arrive through create or the constructor and
 * are stored unchanged. injectMembers then calls get on each one and hands the result to a static
 * setter. The three fields declared on the base activity are set first through
 * BaseActivity_MembersInjector, then the four fields of CreditReportActivity itself. No value is
 * cached here, so every injectMembers call asks each provider again.
 */
package com.weldera.memberapp.ui.creditscores;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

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
public final class CreditReportActivity_MembersInjector implements MembersInjector<CreditReportActivity> {
  // Feeds the base activity's memberManagerLocal field; it is a separate provider from
  // memberManagerProvider even though both supply MemberManager.
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  // This and creditScoresManagerProvider both supply CreditScoresManager but fill two different
  // fields, creditScoreManager and creditScoresManager.
  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  public CreditReportActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
  }

  // Static factory that only forwards to the constructor. Arguments are positional, and two pairs
  // share a type (MemberManager, CreditScoresManager), so swapping either pair still compiles but
  // fills the wrong fields.
  public static MembersInjector<CreditReportActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider) {
    return new CreditReportActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, creditScoreManagerProvider, memberManagerProvider, schedulerProvider, creditScoresManagerProvider);
  }

  @Override
  public void injectMembers(CreditReportActivity instance) {
    // Base class fields go in before the subclass fields. Each get result is passed on with no
    // null check in this class, and a provider that throws stops injection partway, leaving the
    // later fields unset.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectCreditScoreManager(instance, creditScoreManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
  }

  // Writes the field directly, so CreditReportActivity.creditScoreManager must stay non-private
  // and visible from this package; the annotation records which field this method targets.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditReportActivity.creditScoreManager")
  public static void injectCreditScoreManager(CreditReportActivity instance,
      CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditReportActivity.memberManager")
  public static void injectMemberManager(CreditReportActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditReportActivity.schedulerProvider")
  public static void injectSchedulerProvider(CreditReportActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  // Second CreditScoresManager field, filled from its own provider call in injectMembers.
  @InjectedFieldSignature("com.weldera.memberapp.ui.creditscores.CreditReportActivity.creditScoresManager")
  public static void injectCreditScoresManager(CreditReportActivity instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }
}
