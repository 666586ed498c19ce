/*
 * Fills the injected fields of an UpdateAlertPreferencesActivity, which the SMS and voice
 * preference screens extend. It works from four Providers captured by the constructor or by the
 * forwarding create factory. injectMembers asks each provider for one value per run. It passes
 * three of them to BaseActivity_MembersInjector for the inherited fields, then sets the activity's
 * own memberManager through injectMemberManager.
 */
package com.weldera.memberapp.ui.settings.contactpreferences;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateAlertPreferencesActivity_MembersInjector implements MembersInjector<UpdateAlertPreferencesActivity> {
  /**
   * Serves the inherited memberManagerLocal field, separate from memberManagerProvider below.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public UpdateAlertPreferencesActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  /**
   * Only forwards to the constructor, returning a new injector on each call.
   */
  public static MembersInjector<UpdateAlertPreferencesActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<com.weldera.memberapp.businesslogic.security.SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider) {
    return new UpdateAlertPreferencesActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(UpdateAlertPreferencesActivity instance) {
    // Base fields are set first, then memberManager; the activity receives two MemberManager
    // values from two distinct providers.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Direct field write: memberManager must stay visible to this package, and the annotation
   * records the field's full name.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.contactpreferences.UpdateAlertPreferencesActivity.memberManager")
  public static void injectMemberManager(UpdateAlertPreferencesActivity instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
