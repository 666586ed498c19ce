/*
 * Sets the ClientParamsHelper on an existing NotificationRequest by resolving it from the stored
 * provider and writing it through AbstractIPMRequest_MembersInjector.injectClientParamsHelper,
 * because the field is declared on the AbstractIPMRequest base type.
 * NotificationRequest_Factory.get does the same write for requests it creates, so both paths leave
 * the field set the same way.
 */
package com.avast.android.campaigns.internal.http;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationRequest_MembersInjector implements MembersInjector<NotificationRequest> {
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public NotificationRequest_MembersInjector(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  public static MembersInjector<NotificationRequest> create(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    return new NotificationRequest_MembersInjector(clientParamsHelperProvider);
  }

  @Override
  public void injectMembers(NotificationRequest instance) {
    // Replaces any helper already stored.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
  }
}
