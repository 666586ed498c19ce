/*
 * Dagger MembersInjector that fills an existing AlertsBroadcastReceiver's memberManager and
 * alertManager fields. injectMembers resolves and assigns MemberManager first, then AlertManager,
 * each through its own static setter, which can also be called alone to set just one field.
 */
package com.weldera.memberapp.ui.alert;

import com.weldera.memberapp.businesslogic.domain.alert.AlertManager;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsBroadcastReceiver_MembersInjector implements MembersInjector<AlertsBroadcastReceiver> {
  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<AlertManager> alertManagerProvider;

  public AlertsBroadcastReceiver_MembersInjector(Provider<MemberManager> memberManagerProvider,
      Provider<AlertManager> alertManagerProvider) {
    this.memberManagerProvider = memberManagerProvider;
    this.alertManagerProvider = alertManagerProvider;
  }

  public static MembersInjector<AlertsBroadcastReceiver> create(
      Provider<MemberManager> memberManagerProvider,
      Provider<AlertManager> alertManagerProvider) {
    return new AlertsBroadcastReceiver_MembersInjector(memberManagerProvider, alertManagerProvider);
  }

  @Override
  public void injectMembers(AlertsBroadcastReceiver instance) {
    // MemberManager is fetched and assigned before AlertManager is even requested, so if the
    // second Provider throws, memberManager is already set and alertManager is not.
    injectMemberManager(instance, memberManagerProvider.get());
    injectAlertManager(instance, alertManagerProvider.get());
  }

  /**
   * Plain field assignment with no null check; callers can pass a specific MemberManager without
   * going through the Provider.
   */
  public static void injectMemberManager(AlertsBroadcastReceiver instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  /**
   * Same pattern for AlertManager; it overwrites whatever value the field held before.
   */
  public static void injectAlertManager(AlertsBroadcastReceiver instance,
      AlertManager alertManager) {
    instance.alertManager = alertManager;
  }
}
