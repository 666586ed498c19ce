/*
 * Fills the injected fields of an AddSmsAlertNumberActivity from five javax.inject Providers held
 * by one MembersInjector instance. Either the constructor or the static create factory captures
 * the providers. injectMembers then calls get() on each provider and passes the results on in two
 * stages. The first three go to BaseActivity_MembersInjector for the fields the activity inherits.
 * The last two go to the static helpers here for the activity's own memberManager and
 * schedulerProvider fields. The helpers are public and static, so a caller that already has the
 * values can use them directly.
 */
package com.weldera.memberapp.ui.settings.contactpreferences;

import com.weldera.memberapp.BaseActivity_MembersInjector;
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
public final class AddSmsAlertNumberActivity_MembersInjector implements MembersInjector<AddSmsAlertNumberActivity> {
  /**
   * Supplies the inherited memberManagerLocal field; it is a separate provider from
   * memberManagerProvider, so each of the two fields gets whatever its own binding yields.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public AddSmsAlertNumberActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<AddSmsAlertNumberActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new AddSmsAlertNumberActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(AddSmsAlertNumberActivity instance) {
    // Base-class fields are set before the subclass's own, each from one get() call per
    // injectMembers run.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay reachable from this package; the annotation
   * records its fully qualified name.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.AddSmsAlertNumberActivity.memberManager")
  public static void injectMemberManager(AddSmsAlertNumberActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Same direct write as injectMemberManager, for the scheduler field.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.AddSmsAlertNumberActivity.schedulerProvider")
  public static void injectSchedulerProvider(AddSmsAlertNumberActivity instance,
      ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
