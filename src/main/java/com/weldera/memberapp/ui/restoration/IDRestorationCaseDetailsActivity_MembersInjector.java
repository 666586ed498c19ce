/*
 * Fills the injected fields of an IDRestorationCaseDetailsActivity from six Providers. The
 * constructor or create stores them. injectMembers then calls get() on each one in a fixed order:
 * the three base activity fields go through BaseActivity_MembersInjector, and the three fields the
 * activity declares itself go through this class's static inject methods. Each static method just
 * assigns one field, so callers can set a single field without a full injection.
 */
package com.weldera.memberapp.ui.restoration;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.ProductFeatureStatusProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;
import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class IDRestorationCaseDetailsActivity_MembersInjector implements MembersInjector<IDRestorationCaseDetailsActivity> {
  /**
   * One of two MemberManager providers. This one feeds the base class field memberManagerLocal,
   * and memberManagerProvider feeds the subclass field memberManager. The two may hold the same or
   * different instances, depending on the binding.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  /**
   * Passed on to the base class as its logoutTask field.
   */
  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  private final Provider<ProductFeatureStatusProvider> productFeatureStatusProvider;

  /**
   * Parameter order matters: create and any generated caller pass providers in this exact
   * sequence, and two of them have the same MemberManager type. Swapping them would compile but
   * would wire the wrong field.
   */
  public IDRestorationCaseDetailsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.productFeatureStatusProvider = productFeatureStatusProvider;
  }

  public static MembersInjector<IDRestorationCaseDetailsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider,
      Provider<ProductFeatureStatusProvider> productFeatureStatusProvider) {
    // Forwards the arguments in the same order as the constructor's parameters.
    return new IDRestorationCaseDetailsActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, schedulerProvider, productFeatureStatusProvider);
  }

  @Override
  public void injectMembers(IDRestorationCaseDetailsActivity instance) {
    // Base class fields are set first, through BaseActivity_MembersInjector, so the subclass
    // values are assigned afterwards.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    // Each field gets its own get() call, so memberManager here is fetched separately from the
    // memberManagerLocal fetched above.
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectProductFeatureStatusProvider(instance, productFeatureStatusProvider.get());
  }

  /**
   * The annotation records the full name of the field this method writes.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity.memberManager")
  public static void injectMemberManager(IDRestorationCaseDetailsActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity.schedulerProvider")
  public static void injectSchedulerProvider(IDRestorationCaseDetailsActivity instance,
      ISchedulerProvider schedulerProvider) {
    // Stores the scheduler source the activity uses. Only the interface type is required.
    instance.schedulerProvider = schedulerProvider;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.restoration.IDRestorationCaseDetailsActivity.productFeatureStatusProvider")
  public static void injectProductFeatureStatusProvider(IDRestorationCaseDetailsActivity instance,
      ProductFeatureStatusProvider productFeatureStatusProvider) {
    // Assigns the product feature status source directly to the activity field.
    instance.productFeatureStatusProvider = productFeatureStatusProvider;
  }
}
