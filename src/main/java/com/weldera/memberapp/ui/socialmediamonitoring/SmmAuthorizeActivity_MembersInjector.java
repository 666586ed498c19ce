/*
 * Fills the dependency fields of an SmmAuthorizeActivity under Dagger's MembersInjector contract.
 * The six providers are held from construction. injectMembers reads one value from each and writes
 * it into the activity: first the two fields owned by the base activity, through
 * BaseActivity_MembersInjector, then the four fields the activity declares itself. The static
 * inject methods set one of those four fields from a value the caller already has.
 */
package com.weldera.memberapp.ui.socialmediamonitoring;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.smm.SmmManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmmAuthorizeActivity_MembersInjector implements MembersInjector<SmmAuthorizeActivity> {
  /**
   * The two Local providers feed the base activity's fields, while memberManagerProvider and
   * securityManagerProvider feed the activity's own fields of the same types. Each pair is kept
   * apart, so the two fields of a type can be given separate providers.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<SmmManager> smmManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<ISchedulerProvider> schedulerProvider;

  public SmmAuthorizeActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.smmManagerProvider = smmManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory that only forwards to the constructor. The argument order must match the
   * constructor's, because the two MemberManager and the two SecurityManager parameters share
   * types, so a swap would still compile.
   */
  public static MembersInjector<SmmAuthorizeActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<SmmManager> smmManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<ISchedulerProvider> schedulerProvider) {
    return new SmmAuthorizeActivity_MembersInjector(
        memberManagerLocalProvider,
        securityManagerLocalProvider,
        memberManagerProvider,
        smmManagerProvider,
        securityManagerProvider,
        schedulerProvider);
  }

  @Override
  public void injectMembers(SmmAuthorizeActivity instance) {
    // The base fields are set before the subclass fields. If any get() throws, the fields assigned
    // before it keep their new values and the rest keep whatever they held.
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    // Writing these fields directly requires them to be visible from this package, so they cannot
    // be private in the activity.
    instance.memberManager = memberManagerProvider.get();
    instance.smmManager = smmManagerProvider.get();
    instance.securityManager = securityManagerProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  public static void injectMemberManager(
      SmmAuthorizeActivity instance, MemberManager memberManager) {
    // Stores the argument as given, null included, and leaves every other field untouched.
    instance.memberManager = memberManager;
  }

  public static void injectSmmManager(
      SmmAuthorizeActivity instance, SmmManager smmManager) {
    instance.smmManager = smmManager;
  }

  public static void injectSecurityManager(
      SmmAuthorizeActivity instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectSchedulerProvider(
      SmmAuthorizeActivity instance, ISchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
