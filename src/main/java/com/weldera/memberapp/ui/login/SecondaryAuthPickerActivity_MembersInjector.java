/*
 * Populates a SecondaryAuthPickerActivity through Dagger field injection. injectMembers first
 * fills the two inherited base-activity fields through BaseActivity_MembersInjector, then assigns
 * the activity's own MemberManager, SecurityManager and SharedPrefsUtil. The static inject methods
 * each set one of those three fields from a value the caller already holds, and never the
 * inherited pair.
 */
package com.weldera.memberapp.ui.login;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;
import com.weldera.memberapp.utility.SharedPrefsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecondaryAuthPickerActivity_MembersInjector
    implements MembersInjector<SecondaryAuthPickerActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<SharedPrefsUtil> sharedPrefsUtilProvider;

  /**
   * Two pairs of parameters share types (MemberManager and SecurityManager), so argument order
   * alone decides which provider feeds the inherited field and which feeds the activity's own
   * field.
   */
  public SecondaryAuthPickerActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<SharedPrefsUtil> sharedPrefsUtilProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.sharedPrefsUtilProvider = sharedPrefsUtilProvider;
  }

  public static MembersInjector<SecondaryAuthPickerActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<SharedPrefsUtil> sharedPrefsUtilProvider) {
    return new SecondaryAuthPickerActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        memberManagerProvider,
        securityManagerProvider,
        sharedPrefsUtilProvider);
  }

  @Override
  public void injectMembers(SecondaryAuthPickerActivity instance) {
    // The inherited fields are set first, the same order CCTLoginActivity_MembersInjector uses, so
    // base-activity state is in place before the subclass fields are assigned.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    instance.memberManager = memberManagerProvider.get();
    instance.securityManager = securityManagerProvider.get();
    // sharedPrefsUtil is assigned last, so a provider failure earlier in this method leaves it
    // untouched.
    instance.sharedPrefsUtil = sharedPrefsUtilProvider.get();
  }

  public static void injectMemberManager(
      SecondaryAuthPickerActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectSecurityManager(
      SecondaryAuthPickerActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  /**
   * Sets only sharedPrefsUtil, for a caller that supplies that object itself without fetching the
   * other fields again.
   */
  public static void injectSharedPrefsUtil(
      SecondaryAuthPickerActivity instance, SharedPrefsUtil sharedPrefsUtil) {
    instance.sharedPrefsUtil = sharedPrefsUtil;
  }
}
