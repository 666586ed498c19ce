/*
 * Fills the injectable fields of an IntroActivity for Dagger. The constructor or create stores
 * five providers, and injectMembers takes one value from each and writes it into the activity. The
 * three fields declared on the base activity are set through BaseActivity_MembersInjector before
 * the two fields of IntroActivity itself. The static inject methods each write a single field and
 * can be called without an injector instance.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.utility.DebugPreferences;
import com.weldera.memberapp.viewmodels.LogoutTask;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  /**
   * Feeds the base class memberManagerLocal field. It is kept apart from memberManagerProvider, so
   * each of the two MemberManager fields comes from its own get() call.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<LogoutTask> logoutTaskProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  public IntroActivity_MembersInjector(Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider, Provider<LogoutTask> logoutTaskProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.logoutTaskProvider = logoutTaskProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  /**
   * Takes the same arguments as the constructor in the same order. Two parameters share the
   * MemberManager type, so swapping them would still compile but fill the wrong fields.
   */
  public static MembersInjector<IntroActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<LogoutTask> logoutTaskProvider, Provider<MemberManager> memberManagerProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new IntroActivity_MembersInjector(memberManagerLocalProvider, securityManagerLocalProvider, logoutTaskProvider, memberManagerProvider, debugPreferencesProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // Each get() runs here, at injection time, not when the injector is built, so a provider that
    // makes new objects hands a fresh one to every activity.
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectLogoutTask(instance, logoutTaskProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
  }

  /**
   * The annotation names the field this method writes. Because the method assigns it directly, the
   * field must be visible from this package.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.IntroActivity.memberManager")
  public static void injectMemberManager(IntroActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  @InjectedFieldSignature("com.weldera.memberapp.ui.intro.IntroActivity.debugPreferences")
  public static void injectDebugPreferences(IntroActivity instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }
}
