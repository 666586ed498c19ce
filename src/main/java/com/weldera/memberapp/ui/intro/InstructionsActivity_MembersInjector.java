/*
 * Fills the injected fields of an InstructionsActivity from three providers. injectMembers first
 * sets the base activity's two fields through BaseActivity_MembersInjector, then this class's own
 * memberManager field. The base and subclass MemberManager values come from different providers,
 * so they may or may not be the same instance.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsActivity_MembersInjector implements MembersInjector<InstructionsActivity> {
  /**
   * Supplies the base activity's local member manager and is distinct from memberManagerProvider,
   * which feeds the subclass field.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public InstructionsActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<InstructionsActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new InstructionsActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  /**
   * Every call asks each provider afresh, so instance sharing follows each provider's scope; base
   * fields are filled before the subclass field.
   */
  @Override
  public void injectMembers(InstructionsActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Writes the field directly, so memberManager must be non-private and reachable from this
   * package; being static, it is usable without an injector.
   */
  public static void injectMemberManager(
      InstructionsActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
