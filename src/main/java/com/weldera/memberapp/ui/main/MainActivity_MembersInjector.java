/*
 * Fills the injectable fields of a MainActivity from eleven providers, implementing Dagger's
 * MembersInjector. The constructor or create stores the providers and calls none of them. Each
 * injectMembers call then asks every provider for one value and writes it into the activity. The
 * three fields that belong to BaseActivity are set first, through BaseActivity_MembersInjector.
 * The eight MainActivity fields follow, through the static inject methods below, which are public
 * and can also be called on their own for a single field.
 */
package com.weldera.memberapp.ui.main;

import com.rendavia.weldera.util.ICoroutineContextProvider;
import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // Supplies the MemberManager written into the BaseActivity field. It is a separate provider from
  // memberManagerProvider, so the two fields may receive one shared object or two different ones,
  // depending on how each binding is scoped.
  private final Provider<MemberManager> memberManagerLocalProvider;

  // Feeds the BaseActivity SecurityManager field, kept apart from securityManagerProvider for the
  // same reason as the MemberManager pair.
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  // Supplies the ExecutorService stored as MainActivity.threadPool. The injector only hands it
  // over and never starts or shuts it down.
  private final Provider<ExecutorService> threadPoolProvider;

  private final Provider<TxmManager> txmManagerProvider;

  private final Provider<CreditScoresManager> creditScoresManagerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<ICoroutineContextProvider> coroutineContextProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  // The parameter order here must match the order create passes them in. Two providers of the same
  // type, such as the two MemberManager ones, could be swapped and still compile, but each would
  // then fill the other's field.
  public MainActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.creditScoresManagerProvider = creditScoresManagerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  // Builds the injector by wrapping the providers only, so no dependency is resolved until
  // injectMembers runs.
  public static MembersInjector<MainActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ExecutorService> threadPoolProvider,
      Provider<TxmManager> txmManagerProvider,
      Provider<CreditScoresManager> creditScoresManagerProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<ICoroutineContextProvider> coroutineContextProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new MainActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, securityManagerProvider, threadPoolProvider, txmManagerProvider, creditScoresManagerProvider, debugPreferencesProvider, coroutineContextProvider, productFeatureStatusProvider);
  }

  // Resolves each provider exactly once per call, base-class fields first and then MainActivity's
  // own. If any get() throws, the fields after it stay unset. Calling this a second time
  // overwrites every field with fresh get() results.
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
    injectTxmManager(instance, txmManagerProvider.get());
    injectCreditScoresManager(instance, creditScoresManagerProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectCoroutineContextProvider(instance, coroutineContextProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  // Writes the value straight into the field with no null check; the annotation records the fully
  // qualified name of the target field.
  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.memberManager")
  public static void injectMemberManager(MainActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.securityManager")
  public static void injectSecurityManager(MainActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.threadPool")
  public static void injectThreadPool(MainActivity instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.txmManager")
  public static void injectTxmManager(MainActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.creditScoresManager")
  public static void injectCreditScoresManager(MainActivity instance,
      CreditScoresManager creditScoresManager) {
    instance.creditScoresManager = creditScoresManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.debugPreferences")
  public static void injectDebugPreferences(MainActivity instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  // Stores the coroutine context source as given; the injector never reads or replaces it
  // afterwards.
  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.coroutineContextProvider")
  public static void injectCoroutineContextProvider(MainActivity instance,
      ICoroutineContextProvider coroutineContextProvider) {
    instance.coroutineContextProvider = coroutineContextProvider;
  }

  // The last field written by injectMembers, so it is the one left unset if any earlier provider
  // fails.
  @InjectedFieldSignature("com.weldera.memberapp.ui.main.MainActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(MainActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
