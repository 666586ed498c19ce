/*
 * Fills the api and pushNotification fields of an existing LogoutService rather than constructing
 * one. injectMembers reads one value from each provider and assigns them through the static
 * setters, api first and then pushNotification. The setters write the fields directly, so those
 * fields must stay visible to this package, and no null check is made.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.businesslogic.domain.pushnotification.PushNotificationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutService_MembersInjector implements MembersInjector<LogoutService> {
  private final Provider<MemberApi> apiProvider;

  private final Provider<PushNotificationManager> pushNotificationProvider;

  public LogoutService_MembersInjector(Provider<MemberApi> apiProvider,
      Provider<PushNotificationManager> pushNotificationProvider) {
    this.apiProvider = apiProvider;
    this.pushNotificationProvider = pushNotificationProvider;
  }

  public static MembersInjector<LogoutService> create(Provider<MemberApi> apiProvider,
      Provider<PushNotificationManager> pushNotificationProvider) {
    return new LogoutService_MembersInjector(apiProvider, pushNotificationProvider);
  }

  @Override
  public void injectMembers(LogoutService instance) {
    // Each provider is asked once per injection, so whether two services share an instance depends
    // on the provider.
    injectApi(instance, apiProvider.get());
    injectPushNotification(instance, pushNotificationProvider.get());
  }

  public static void injectApi(LogoutService instance, MemberApi api) {
    instance.api = api;
  }

  public static void injectPushNotification(LogoutService instance,
      PushNotificationManager pushNotification) {
    instance.pushNotification = pushNotification;
  }
}
