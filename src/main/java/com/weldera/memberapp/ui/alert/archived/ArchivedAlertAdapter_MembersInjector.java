/*
 * Dagger MembersInjector for ArchivedAlertAdapter, setting its securityManager and memberManager
 * fields from two Providers. injectMembers fetches and assigns SecurityManager before
 * MemberManager, and each static setter can also be called on its own.
 */
package com.weldera.memberapp.ui.alert.archived;

import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArchivedAlertAdapter_MembersInjector implements MembersInjector<ArchivedAlertAdapter> {
  /**
   * Both Providers are held from construction but queried only inside injectMembers, so nothing is
   * resolved until an adapter is injected.
   */
  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  public ArchivedAlertAdapter_MembersInjector(
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
  }

  public static MembersInjector<ArchivedAlertAdapter> create(
      Provider<SecurityManager> securityManagerProvider,
      Provider<MemberManager> memberManagerProvider) {
    return new ArchivedAlertAdapter_MembersInjector(securityManagerProvider, memberManagerProvider);
  }

  @Override
  public void injectMembers(ArchivedAlertAdapter instance) {
    // If the MemberManager Provider throws, securityManager has already been written, leaving the
    // adapter partly injected.
    injectSecurityManager(instance, securityManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
  }

  /**
   * Assigns the field directly without a null check; a null argument leaves the field null.
   */
  public static void injectSecurityManager(ArchivedAlertAdapter instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  /**
   * Overwrites any earlier memberManager on the adapter.
   */
  public static void injectMemberManager(ArchivedAlertAdapter instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }
}
