/*
 * Dagger's members injector for KillSwitchMessageActivity. It keeps five providers and takes one
 * instance from each on every injectMembers call. BaseActivity's three fields are filled first,
 * through BaseActivity_MembersInjector. This activity's memberManager and schedulerProvider are
 * filled next, through its own static methods. These methods assign the fields directly, so the
 * fields must stay non-private.
 */
package com.weldera.memberapp.ui.killswitch;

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

@DaggerGenerated
@QualifierMetadata
public final class KillSwitchMessageActivity_MembersInjector implements MembersInjector<KillSwitchMessageActivity> {
  /**
   * There are two MemberManager providers. One feeds BaseActivity's memberManagerLocal and the
   * other this class's memberManager. Whether they return the same object depends on the binding's
   * scope.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  /**
   * The parameter order must match the order the component passes the providers in. The two
   * MemberManager providers share a type, so swapping them would still compile.
   */
  public KillSwitchMessageActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider, Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<KillSwitchMessageActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider, Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider, Provider<ISchedulerProvider> schedulerProvider) {
    return new KillSwitchMessageActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, schedulerProvider);
  }

  /**
   * Inherited fields are filled before this class's own. Each get() happens here, once per field,
   * at injection time.
   */
  @Override
  public void injectMembers(KillSwitchMessageActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Static and public, so an injector for a subclass of this activity could call it, just as this
   * class calls BaseActivity_MembersInjector's methods.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity.memberManager")
  public static void injectMemberManager(KillSwitchMessageActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.killswitch.KillSwitchMessageActivity.schedulerProvider")
  public static void injectSchedulerProvider(KillSwitchMessageActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
