/*
 * Fills five fields of a FeedbackCrmActivity from providers stored at construction. injectMembers
 * first sets the three fields handled by BaseActivity_MembersInjector, then the activity's own
 * memberManager and schedulerProvider through the static setters below. It calls get() once per
 * field on each pass. Nothing is fetched from any provider until injectMembers runs.
 */
package com.weldera.memberapp.ui.settings;

import com.weldera.memberapp.BaseActivity_MembersInjector;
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
public final class FeedbackCrmActivity_MembersInjector implements MembersInjector<FeedbackCrmActivity> {
  /**
   * Supplies the MemberManager for the base-class field. It has the same type as
   * memberManagerProvider, so the two are told apart only by constructor position.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * Parameters are positional. Swapping the two MemberManager providers would still compile, but
   * each field would then be filled from the other's source.
   */
  public FeedbackCrmActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<FeedbackCrmActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new FeedbackCrmActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(FeedbackCrmActivity instance) {
    // If any get() throws, the assignments after it never run and the remaining fields stay unset.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.FeedbackCrmActivity.memberManager")
  public static void injectMemberManager(FeedbackCrmActivity instance, MemberManager memberManager) {
    // This only works while memberManager is not private to FeedbackCrmActivity, because this
    // class assigns it directly.
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.settings.FeedbackCrmActivity.schedulerProvider")
  public static void injectSchedulerProvider(FeedbackCrmActivity instance,
      ISchedulerProvider schedulerProvider) {
    // The value is stored as given, null included.
    instance.schedulerProvider = schedulerProvider;
  }
}
