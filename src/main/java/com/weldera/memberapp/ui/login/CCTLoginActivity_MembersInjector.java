/*
 * Wires a CCTLoginActivity's dependencies through Dagger field injection, using fifteen providers
 * captured at construction. injectMembers draws one value from each provider. The first two values
 * go into fields inherited from the base activity and are assigned through
 * BaseActivity_MembersInjector's static helpers. The other thirteen are written straight into the
 * activity: MemberManager, TxmManager, AlertManager, SecurityManager, NewsManager,
 * FingerprintManager, CreditScoresManager, PushNotificationManager, LocksManager, SmmManager,
 * RateMeTracker, an ExecutorService and DebugPreferences. The static inject methods each set one
 * of these thirteen fields from a supplied value.
 */
package com.weldera.memberapp.ui.login;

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
import com.weldera.memberapp.utility.DebugPreferences;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class CCTLoginActivity_MembersInjector implements MembersInjector<CCTLoginActivity> {
  /**
   * Provides the MemberManager for the inherited base-activity field. It is separate from
   * memberManagerProvider, so the two fields each receive their own get() result.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * Provides the SecurityManager for the inherited base-activity field, separate from
   * securityManagerProvider below.
   */
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<LocksManager> locksManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  /**
   * Two parameters are MemberManager providers and two are SecurityManager providers. Because each
   * pair shares a type, swapping the local and non-local arguments still compiles but sends each
   * value into the other field.
   */
  public CCTLoginActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.newsManagerProvider = newsManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.locksManagerProvider = locksManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  /**
   * Wraps the constructor so callers receive the result as the MembersInjector interface type.
   */
  public static MembersInjector<CCTLoginActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<AlertManager> alertManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<NewsManager> newsManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<LocksManager> locksManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    // Passes all fifteen providers by position. The order must match the constructor's parameter
    // list exactly, or the same-typed pairs reach the wrong fields.
    return new CCTLoginActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        memberManagerProvider,
        txmManagerProvider,
        alertManagerProvider,
        securityManagerProvider,
        newsManagerProvider,
        fingerprintManagerProvider,
        creditScoresManagerProvider,
        pushNotificationManagerProvider,
        locksManagerProvider,
        smmManagerProvider,
        rateMeTrackerProvider,
        threadPoolProvider,
        debugPreferencesProvider);
  }

  @Override
  public void injectMembers(CCTLoginActivity instance) {
    // The inherited members are injected before the activity's own fields. Each goes through a
    // static helper in BaseActivity_MembersInjector rather than by direct assignment.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    // From here on, each field is filled by direct assignment in declaration order with no null
    // check. If any get() throws, the fields before it stay set and the fields after it keep their
    // earlier values.
    instance.memberManager = memberManagerProvider.get();
    instance.txmManager = txmManagerProvider.get();
    instance.alertManager = alertManagerProvider.get();
    // This SecurityManager reference is separate from the inherited one set above, and the two can
    // hold different objects if their providers return different ones.
    instance.securityManager = securityManagerProvider.get();
    instance.newsManager = newsManagerProvider.get();
    instance.fingerprintManager = fingerprintManagerProvider.get();
    instance.creditScoresManager = creditScoresManagerProvider.get();
    instance.pushNotificationManager = pushNotificationManagerProvider.get();
    instance.locksManager = locksManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
    instance.rateMeTracker = rateMeTrackerProvider.get();
    // The ExecutorService is stored exactly as the provider hands it over; nothing in this class
    // starts it or shuts it down.
    instance.threadPool = threadPoolProvider.get();
    instance.debugPreferences = debugPreferencesProvider.get();
  }

  /**
   * Each static setter below changes one activity field. None of them touches the two inherited
   * fields, which only injectMembers fills in this class.
   */
  public static void injectMemberManager(
      CCTLoginActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectTxmManager(
      CCTLoginActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  public static void injectAlertManager(
      CCTLoginActivity instance, AlertManager alertManager) {
    instance.alertManager = alertManager;
  }

  public static void injectSecurityManager(
      CCTLoginActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectNewsManager(
      CCTLoginActivity instance, NewsManager newsManager) {
    instance.newsManager = newsManager;
  }

  public static void injectFingerprintManager(
      CCTLoginActivity instance, FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }

  public static void injectCreditScoresManager(
      CCTLoginActivity instance, CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  public static void injectPushNotificationManager(
      CCTLoginActivity instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectLocksManager(
      CCTLoginActivity instance, LocksManager locksManager) {
    instance.locksManager = locksManager;
  }

  public static void injectSmmManager(
      CCTLoginActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }

  public static void injectRateMeTracker(
      CCTLoginActivity instance, RateMeTracker rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  /**
   * Replaces only the thread pool reference. Any pool the activity held before is not shut down
   * here.
   */
  public static void injectThreadPool(
      CCTLoginActivity instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }

  /**
   * This is the last single-field setter. injectMembers also assigns debugPreferences last, so any
   * earlier failure in that method leaves this field at its prior value.
   */
  public static void injectDebugPreferences(
      CCTLoginActivity instance, DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }
}
