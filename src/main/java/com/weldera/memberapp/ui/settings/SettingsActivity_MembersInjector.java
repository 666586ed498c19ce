/*
 * Fills seven fields of a SettingsActivity from providers stored at construction. injectMembers
 * first sets the three fields handled by BaseActivity_MembersInjector. It then sets the activity's
 * own memberManager, securityManager, schedulerProvider and productFeatureStatusProvider through
 * the static setters below, calling get() on each provider once per pass. Providers are read only
 * when injectMembers runs, never at construction.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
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
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Source for the base-class MemberManager field. memberManagerProvider has the same type and
   * fills the field that SettingsActivity declares.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  /**
   * Source for the base-class SecurityManager field. It is paired the same way with
   * securityManagerProvider, which fills the activity's own field.
   */
  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * The two MemberManager providers and the two SecurityManager providers are told apart only by
   * position. Reordering arguments here or in create would compile yet put each value into the
   * other field.
   */
  public SettingsActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  /**
   * Does nothing beyond calling the constructor with the same arguments in the same order.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    return new SettingsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, securityManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Base-class fields are set first. A get() that throws stops the method, leaving that field
    // and all later ones unset.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    // Each pass calls get() anew. A provider that returns a new object per call therefore gives
    // each activity its own instance.
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SettingsActivity.memberManager")
  public static void injectMemberManager(SettingsActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SettingsActivity.securityManager")
  public static void injectSecurityManager(SettingsActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SettingsActivity.schedulerProvider")
  public static void injectSchedulerProvider(SettingsActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.SettingsActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(SettingsActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Each setter assigns directly and skips null checks, so the SettingsActivity fields must stay
    // reachable from this package.
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
