/*
 * Fills the injected fields of an InstructionLearnMoreActivity from three providers. injectMembers
 * first hands two values to BaseActivity_MembersInjector for the fields declared on the base
 * activity, then sets this class's own memberManager field. Because the two MemberManager
 * providers are separate, the base field and the subclass field are not guaranteed to share an
 * instance.
 */
package com.weldera.memberapp.ui.intro;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionLearnMoreActivity_MembersInjector implements MembersInjector<InstructionLearnMoreActivity> {
  /**
   * Source for the base activity's local member manager, separate from memberManagerProvider even
   * though both produce MemberManager.
   */
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public InstructionLearnMoreActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<InstructionLearnMoreActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new InstructionLearnMoreActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, memberManagerProvider);
  }

  /**
   * Each provider's get() runs once per injection, and the base-class fields are set before the
   * subclass field.
   */
  @Override
  public void injectMembers(InstructionLearnMoreActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(
        instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(
        instance, securityManagerLocalProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Assigns the field directly, so memberManager must stay non-private and visible from this
   * package; being static, it can also be called on its own.
   */
  public static void injectMemberManager(
      InstructionLearnMoreActivity instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
