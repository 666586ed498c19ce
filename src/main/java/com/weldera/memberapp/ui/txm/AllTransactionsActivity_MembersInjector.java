/*
 * Fills the eight injected fields of AllTransactionsActivity from eight providers stored at
 * construction. injectMembers resolves each provider once per call and passes the three base-class
 * dependencies to BaseActivity_MembersInjector. It then sets the five fields the activity declares
 * through the static setters below. Two separate MemberManager providers are kept: one feeds the
 * base-class field and the other feeds the activity's own memberManager field, and each is read by
 * its own get().
 */
package com.weldera.memberapp.ui.txm;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.ViewModelFactory;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllTransactionsActivity_MembersInjector implements MembersInjector<AllTransactionsActivity> {
  // Feeds the base-class memberManagerLocal field through BaseActivity_MembersInjector; it is
  // separate from memberManagerProvider, although both supply MemberManager.
  private final Provider<MemberManager> memberManagerLocalProvider;

  // Written fully qualified so it cannot be confused with java.lang.SecurityManager, which Java
  // imports implicitly.
  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<TxmManager> txmManagerProvider;

  // Feeds the activity's own memberManager field. It is read separately from
  // memberManagerLocalProvider, so each field gets whatever its own provider returns.
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  // The parameter order is fixed: the three base-class providers come first, then the five for
  // this activity, and create passes them on in the same order. Swapping the two MemberManager
  // providers would still compile but would wire the two fields the other way round.
  public AllTransactionsActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.txmManagerProvider = txmManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
    this.schedulerProvider = schedulerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AllTransactionsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<TxmManager> txmManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AllTransactionsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, txmManagerProvider, memberManagerProvider, productFeatureStatusProvider, schedulerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AllTransactionsActivity instance) {
    // Base-class fields are set before subclass fields. Each get() runs once here, so a provider
    // that returns new objects gives every injection its own instances.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    // These setters assign fields that the activity declares directly, so those fields must be
    // visible from this package.
    injectTxmManager(instance, txmManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The annotation records the field name for Dagger; the method is public and static, so one
  // field can be set without building the injector.
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllTransactionsActivity.txmManager")
  public static void injectTxmManager(AllTransactionsActivity instance, TxmManager txmManager) {
    instance.txmManager = txmManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllTransactionsActivity.memberManager")
  public static void injectMemberManager(AllTransactionsActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllTransactionsActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(AllTransactionsActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllTransactionsActivity.schedulerProvider")
  public static void injectSchedulerProvider(AllTransactionsActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  // viewModelFactory is set last, and this class sets it only here, so the activity cannot rely on
  // it before injectMembers finishes.
  @InjectedFieldSignature("com.weldera.memberapp.ui.txm.AllTransactionsActivity.viewModelFactory")
  public static void injectViewModelFactory(AllTransactionsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
