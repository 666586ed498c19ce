/*
 * Dagger members injector that fills the thirteen injected fields of an existing
 * SecondaryAuthActivity. Each field has its own provider: the first three feed BaseActivity's
 * fields through BaseActivity_MembersInjector, the other ten the activity's own. injectMembers
 * calls get() on every provider once per call and assigns the superclass fields first, then the
 * subclass fields in declaration order. Each static inject method assigns one field directly, so
 * those fields must stay non-private; for a Kotlin lateinit var the field takes the property's
 * setter visibility.
 */
package com.weldera.memberapp.ui.login;

import com.pritario.feature.identity.util.ISchedulerProvider;
import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.ui.dashboard.RateMeTracker;
import com.weldera.memberapp.viewmodels.LogoutTask;
import java.util.concurrent.ExecutorService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SecondaryAuthActivity_MembersInjector implements MembersInjector<SecondaryAuthActivity> {
  /**
   * Feeds BaseActivity's memberManagerLocal; memberManagerProvider feeds the activity's
   * memberManager, and the two are fetched separately.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * Same split as for MemberManager: this one fills BaseActivity's securityManagerLocal,
   * securityManagerProvider the activity's securityManager.
   */
  private final Provider<SecurityManager> securityManagerLocalProvider;

  /**
   * Fills BaseActivity's logoutTask; the activity itself declares no LogoutTask field.
   */
  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<RateMeTracker> rateMeTrackerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider;

  /**
   * Feeds coroutineContextProvider; like every provider here it is held, not resolved, until
   * injectMembers runs.
   */
  private final Provider<ICoroutineContextProvider> coroutineContextProviderProvider;

  private final Provider<ISchedulerProvider> schedulerProviderProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  /**
   * Parameters are stored in the order given. The two MemberManager and the two SecurityManager
   * parameters share types, so swapping either pair at a call site still compiles but fills the
   * wrong fields.
   */
  public SecondaryAuthActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider,
      Provider<ICoroutineContextProvider> coroutineContextProviderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ExecutorService> threadPoolProvider) {
    // Only stores the providers; no get() is called during construction.
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.rateMeTrackerProvider = rateMeTrackerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.productFeatureStatusProviderProvider = productFeatureStatusProviderProvider;
    this.coroutineContextProviderProvider = coroutineContextProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and only wraps them;
   * nothing is fetched until injectMembers.
   */
  public static MembersInjector<SecondaryAuthActivity> create(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<RateMeTracker> rateMeTrackerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProviderProvider,
      Provider<ICoroutineContextProvider> coroutineContextProviderProvider,
      Provider<ISchedulerProvider> schedulerProviderProvider,
      Provider<ExecutorService> threadPoolProvider) {
    return new SecondaryAuthActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, rateMeTrackerProvider, securityManagerProvider, memberManagerProvider, txmManagerProvider, creditScoresManagerProvider, pushNotificationManagerProvider, productFeatureStatusProviderProvider, coroutineContextProviderProvider, schedulerProviderProvider, threadPoolProvider);
  }

  /**
   * Calling this twice on one activity fetches all thirteen values again and overwrites every
   * field with whatever the providers return then.
   */
  @Override
  public void injectMembers(SecondaryAuthActivity instance) {
    // A get() that throws stops injection midway: fields assigned before it keep their values and
    // the later lateinit fields stay uninitialised.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectRateMeTracker(instance, rateMeTrackerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProviderProvider.get());
    injectCoroutineContextProvider(instance, coroutineContextProviderProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    // threadPool is the last field set; once this returns all thirteen fields hold values.
    injectThreadPool(instance, threadPoolProvider.get());
  }

  /**
   * The annotation names the field this method fills; the method only assigns it and calls no
   * provider.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.rateMeTracker")
  public static void injectRateMeTracker(SecondaryAuthActivity instance, RateMeTracker rateMeTracker) {
    instance.rateMeTracker = rateMeTracker;
  }

  /**
   * Sets the activity's own securityManager, which is a separate field from the superclass's
   * securityManagerLocal even when both hold the same object.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.securityManager")
  public static void injectSecurityManager(SecondaryAuthActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  /**
   * Likewise memberManager, the field that sits beside BaseActivity's memberManagerLocal.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.memberManager")
  public static void injectMemberManager(SecondaryAuthActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.txmManager")
  public static void injectTxmManager(SecondaryAuthActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.creditScoresManager")
  public static void injectCreditScoresManager(SecondaryAuthActivity instance, CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  /**
   * Each of these setters can be called on its own, without an injector instance, to set just that
   * field.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.pushNotificationManager")
  public static void injectPushNotificationManager(SecondaryAuthActivity instance, PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(SecondaryAuthActivity instance, ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.coroutineContextProvider")
  public static void injectCoroutineContextProvider(SecondaryAuthActivity instance, ICoroutineContextProvider coroutineContextProvider) {
    instance.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Sets schedulerProvider on the activity; BaseActivity gets no scheduler from this injector.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.schedulerProvider")
  public static void injectSchedulerProvider(SecondaryAuthActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * threadPool takes whatever ExecutorService the binding supplies; this method neither starts nor
   * shuts it down.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.login.SecondaryAuthActivity.threadPool")
  public static void injectThreadPool(SecondaryAuthActivity instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
