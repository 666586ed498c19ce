/*
 * Sets the clientParamsHelper field of an existing AbstractIPMRequest for any type argument T.
 * injectMembers takes a helper from the stored provider and passes it to the static
 * injectClientParamsHelper, which writes the field directly; the HtmlMessagingRequest and
 * NotificationRequest factories and injectors call that static method too, so the field has to
 * stay reachable from this package.
 */
package com.avast.android.campaigns.internal.http;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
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
public final class AbstractIPMRequest_MembersInjector<T> implements MembersInjector<AbstractIPMRequest<T>> {
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public AbstractIPMRequest_MembersInjector(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  public static <T> MembersInjector<AbstractIPMRequest<T>> create(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    return new AbstractIPMRequest_MembersInjector<T>(clientParamsHelperProvider);
  }

  @Override
  public void injectMembers(AbstractIPMRequest<T> instance) {
    injectClientParamsHelper(instance, clientParamsHelperProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.campaigns.internal.http.AbstractIPMRequest.clientParamsHelper")
  public static <T> void injectClientParamsHelper(AbstractIPMRequest<T> instance,
      ClientParamsHelper clientParamsHelper) {
    // Direct assignment with no null check, replacing any helper already set.
    instance.clientParamsHelper = clientParamsHelper;
  }
}
