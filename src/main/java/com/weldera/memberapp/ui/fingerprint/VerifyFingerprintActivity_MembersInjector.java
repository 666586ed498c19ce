/*
 * Fills the fourteen dependency fields a VerifyFingerprintActivity needs, each drawn from the
 * provider in the same constructor position. injectMembers works in two stages: the two base-class
 * values go through BaseActivity_MembersInjector, then twelve fields declared on the activity
 * itself are assigned, ending with the ExecutorService in threadPool. SecurityManager and
 * MemberManager each appear twice, once for the base class and once for the subclass, so each pair
 * is fed from separate providers. The twelve static setters cover only the subclass fields, and
 * the base-class values have no setter in this class.
 */
package com.weldera.memberapp.ui.fingerprint;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.locks.LocksManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.FingerprintManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class VerifyFingerprintActivity_MembersInjector implements MembersInjector<VerifyFingerprintActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  /**
   * Separate from securityManagerLocalProvider, which feeds the base class. With two providers,
   * the activity's own securityManager may or may not be the same object as the base-class one,
   * depending on how each is bound.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  /**
   * Typed RateMeTracker, whereas the dashboard activity's injector takes RateMeTrackerMember. Java
   * generics are invariant, so the two providers are not interchangeable.
   */
  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<LocksManager> locksManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  /**
   * Supplies the ExecutorService stored in threadPool. This class only hands it over and never
   * submits work to it or shuts it down.
   */
  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * Parameter order matters: the first two providers feed the base class and the rest feed the
   * activity's fields. Swapping the two SecurityManager or the two MemberManager arguments still
   * compiles, but each value then goes to the other field.
   */
  public VerifyFingerprintActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.locksManagerProvider = locksManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  /**
   * Takes the same fourteen parameters in the same order as the constructor and passes them
   * through unchanged.
   */
  public static MembersInjector<VerifyFingerprintActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new VerifyFingerprintActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        securityManagerProvider,
        alertManagerProvider,
        fingerprintManagerProvider,
        rateMeTrackerProvider,
        memberManagerProvider,
        txmManagerProvider,
        newsManagerProvider,
        locksManagerProvider,
        pushNotificationManagerProvider,
        creditScoresManagerProvider,
        smmManagerProvider,
        threadPoolProvider);
  }

  @Override
  public void injectMembers(VerifyFingerprintActivity instance) {
    // The base-class injector receives its two values before any subclass field is assigned.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    // Each get() runs on every call, in order. If, say, the fingerprint provider throws,
    // securityManager and alertManager are already set, while rateMeTracker through threadPool
    // keep their old values.
    instance.securityManager = securityManagerProvider.get();
    instance.alertManager = alertManagerProvider.get();
    instance.fingerprintManager = fingerprintManagerProvider.get();
    instance.rateMeTracker = rateMeTrackerProvider.get();
    instance.memberManager = memberManagerProvider.get();
    instance.txmManager = txmManagerProvider.get();
    instance.newsManager = newsManagerProvider.get();
    instance.locksManager = locksManagerProvider.get();
    instance.pushNotificationManager = pushNotificationManagerProvider.get();
    instance.creditScoresManager = creditScoresManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
    // The executor is the last assignment, so it is set only if all thirteen earlier get() calls
    // returned.
    instance.threadPool = threadPoolProvider.get();
  }

  /**
   * Sets only the activity's own securityManager and leaves the base-class SecurityManager as it
   * was.
   */
  public static void injectSecurityManager(
      VerifyFingerprintActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectAlertManager(
      VerifyFingerprintActivity instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectFingerprintManager(
      VerifyFingerprintActivity instance, FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  public static void injectRateMeTracker(
      VerifyFingerprintActivity instance, RateMeTracker rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  public static void injectMemberManager(
      VerifyFingerprintActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectTxmManager(
      VerifyFingerprintActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  public static void injectNewsManager(
      VerifyFingerprintActivity instance, NewsManager newsManager) {
    instance.newsManager = newsManager;
  }

  public static void injectLocksManager(
      VerifyFingerprintActivity instance, LocksManager locksManager) {
    instance.locksManager = locksManager;
  }

  public static void injectPushNotificationManager(
      VerifyFingerprintActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectCreditScoresManager(
      VerifyFingerprintActivity instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  public static void injectSmmManager(
      VerifyFingerprintActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }

  /**
   * Overwrites threadPool with the given executor. The executor it replaces is neither shut down
   * nor otherwise touched.
   */
  public static void injectThreadPool(
      VerifyFingerprintActivity instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
