/*
 * Injects ResetEnterCurrentPinActivity's dependencies for Dagger in three layers. First come the
 * two BaseActivity fields, then eleven fields owned by ResumePinActivity through its injector's
 * static helpers. The activity declares no injected fields of its own, so nothing follows those.
 * Each injectMembers call reads every provider exactly once. The thirteen providers are held in
 * final fields and are passed through create and the constructor in one fixed order.
 */
package com.weldera.memberapp.ui.pin;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class ResetEnterCurrentPinActivity_MembersInjector implements MembersInjector<ResetEnterCurrentPinActivity> {
  /**
   * Feeds the base activity's MemberManager field. A second MemberManager provider,
   * memberManagerProvider, feeds ResumePinActivity's field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * Feeds the base activity's SecurityManager field. It is separate from securityManagerProvider,
   * which targets ResumePinActivity's field.
   */
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<LocksManager> locksManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  /**
   * The second SecurityManager provider. It goes to ResumePinActivity's securityManager field, not
   * to the base one.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * The parameter order must match create and the field list. The pairs of same-typed providers
   * (two MemberManager, two SecurityManager) would compile if swapped, yet would place instances
   * in the wrong layer's fields.
   */
  public ResetEnterCurrentPinActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<LocksManager> locksManagerProvider, Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.locksManagerProvider = locksManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  /**
   * Factory that forwards all thirteen providers to the constructor unchanged and in the same
   * order.
   */
  public static MembersInjector<ResetEnterCurrentPinActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider, Provider<TxmManager> txmManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<LocksManager> locksManagerProvider, Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider, Provider<ExecutorService> threadPoolProvider) {
    return new ResetEnterCurrentPinActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider,
        txmManagerProvider, newsManagerProvider, pushNotificationManagerProvider,
        creditScoresManagerProvider, locksManagerProvider, smmManagerProvider,
        securityManagerProvider, alertManagerProvider, rateMeTrackerProvider, threadPoolProvider);
  }

  @Override
  public void injectMembers(ResetEnterCurrentPinActivity instance) {
    // Base-activity fields are filled first, through BaseActivity's injector helpers.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    // From here on, every field belongs to ResumePinActivity and is set through its injector's
    // helpers. Those helpers are what this subclass reuses, since the fields are declared on the
    // parent.
    ResumePinActivity_MembersInjector.injectMemberManager(instance, memberManagerProvider.get());
    ResumePinActivity_MembersInjector.injectTxmManager(instance, txmManagerProvider.get());
    ResumePinActivity_MembersInjector.injectNewsManager(instance, newsManagerProvider.get());
    ResumePinActivity_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    ResumePinActivity_MembersInjector.injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    ResumePinActivity_MembersInjector.injectLocksManager(instance, locksManagerProvider.get());
    ResumePinActivity_MembersInjector.injectSmmManager(instance, smmManagerProvider.get());
    // Uses the second SecurityManager provider, so this field and the base-class one may hold
    // different objects if the bindings differ.
    ResumePinActivity_MembersInjector.injectSecurityManager(instance, securityManagerProvider.get());
    ResumePinActivity_MembersInjector.injectAlertManager(instance, alertManagerProvider.get());
    ResumePinActivity_MembersInjector.injectRateMeTracker(instance, rateMeTrackerProvider.get());
    // The executor is taken last, and no step in this method depends on an earlier one having run.
    ResumePinActivity_MembersInjector.injectThreadPool(instance, threadPoolProvider.get());
  }
}
