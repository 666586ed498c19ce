/*
 * Dagger's members injector for KbaMessageFragment. The constructor, or create, keeps the
 * MemberManager provider. Each injectMembers call takes one instance from that provider and hands
 * it to injectMemberManager.
 */
package com.weldera.memberapp.ui.kba;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Fills the memberManager field of a KbaMessageFragment that already exists. The field must
 * stay non-private, because injectMemberManager assigns it directly.
 */
@QualifierMetadata
@DaggerGenerated
public final class KbaMessageFragment_MembersInjector implements MembersInjector<KbaMessageFragment> {
  /**
   * The provider is asked anew on each injection. Whether it returns the same manager every time
   * depends on how the binding is scoped.
   */
  private final Provider<MemberManager> memberManagerProvider;

  public KbaMessageFragment_MembersInjector(Provider<MemberManager> memberManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<KbaMessageFragment> create(
      Provider<MemberManager> memberManagerProvider) {
    return new KbaMessageFragment_MembersInjector(memberManagerProvider);
  }

  @Override
  public void injectMembers(KbaMessageFragment instance) {
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * The annotation records, by its full class path, which field this method assigns.
   */
  @InjectedFieldSignature("com.weldera.memberapp.ui.kba.KbaMessageFragment.memberManager")
  public static void injectMemberManager(KbaMessageFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
