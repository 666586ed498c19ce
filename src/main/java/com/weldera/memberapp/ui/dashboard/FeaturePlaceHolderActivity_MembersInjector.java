/*
 * Fills the dependency fields of a FeaturePlaceHolderActivity for Dagger. The constructor and
 * create only store seven providers. Nothing is fetched until injectMembers runs, which calls each
 * provider's get once and hands the value to a static setter. The three fields declared on the
 * base activity are written through BaseActivity_MembersInjector before the four fields of this
 * activity, so every base-class field is set before any subclass field.
 */
package com.weldera.memberapp.ui.dashboard;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScoresManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class FeaturePlaceHolderActivity_MembersInjector implements MembersInjector<FeaturePlaceHolderActivity> {
  /**
   * Supplies the base activity's memberManagerLocal field. It has the same type as
   * memberManagerProvider, so the two may or may not yield the same object, depending on how each
   * binding is scoped.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<CreditScoresManager> creditScoreManagerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Stores the providers without calling them. Two arguments share the type
   * Provider<MemberManager>, so swapping the first and fourth would still compile but would put
   * each manager into the other's field.
   */
  public FeaturePlaceHolderActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.creditScoreManagerProvider = creditScoreManagerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Static entry point that does the same as calling the constructor with the same arguments in
   * the same order.
   */
  public static MembersInjector<FeaturePlaceHolderActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<CreditScoresManager> creditScoreManagerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new FeaturePlaceHolderActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, schedulerProvider, creditScoreManagerProvider, productFeatureStatusProvider);
  }

  /**
   * Each get happens once per call, in this order. If one throws, the fields after it stay unset
   * while the earlier ones keep their new values. Calling this twice on the same activity
   * overwrites every field with fresh provider results.
   */
  @Override
  public void injectMembers(FeaturePlaceHolderActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectCreditScoreManager(instance, creditScoreManagerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  /**
   * Writes the field directly, so memberManager must stay non-private and reachable from this
   * package. The annotation records the qualified name of the field being written.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity.memberManager")
  public static void injectMemberManager(FeaturePlaceHolderActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Same direct write for the scheduler field. A null from the provider is stored as given, since
   * nothing here checks it.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity.schedulerProvider")
  public static void injectSchedulerProvider(FeaturePlaceHolderActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity.creditScoreManager")
  public static void injectCreditScoreManager(FeaturePlaceHolderActivity instance,
      CreditScoresManager creditScoreManager) {
    instance.creditScoreManager = creditScoreManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(FeaturePlaceHolderActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
