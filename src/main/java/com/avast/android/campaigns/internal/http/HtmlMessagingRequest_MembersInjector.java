/*
 * Sets the ClientParamsHelper on an HtmlMessagingRequest that already exists. injectMembers
 * resolves a helper from the stored provider and reuses
 * AbstractIPMRequest_MembersInjector.injectClientParamsHelper, since the field belongs to the
 * AbstractIPMRequest base type; HtmlMessagingRequest_Factory.get performs the same step for the
 * requests it builds.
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
public final class HtmlMessagingRequest_MembersInjector implements MembersInjector<HtmlMessagingRequest> {
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public HtmlMessagingRequest_MembersInjector(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  public static MembersInjector<HtmlMessagingRequest> create(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    return new HtmlMessagingRequest_MembersInjector(clientParamsHelperProvider);
  }

  @Override
  public void injectMembers(HtmlMessagingRequest instance) {
    // The provider is queried anew on every call.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
  }
}
