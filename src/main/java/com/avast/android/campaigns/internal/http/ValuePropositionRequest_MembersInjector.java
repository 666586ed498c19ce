/*
 * Fills the ClientParamsHelper member of an already constructed ValuePropositionRequest, the same
 * step that ValuePropositionRequest_Factory.get() performs right after construction; it creates no
 * objects of its own.
 */
package com.avast.android.campaigns.internal.http;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ValuePropositionRequest_MembersInjector implements MembersInjector<ValuePropositionRequest> {
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  public ValuePropositionRequest_MembersInjector(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    this.clientParamsHelperProvider = clientParamsHelperProvider;
  }

  public static MembersInjector<ValuePropositionRequest> create(
      Provider<ClientParamsHelper> clientParamsHelperProvider) {
    return new ValuePropositionRequest_MembersInjector(clientParamsHelperProvider);
  }

  @Override
  public void injectMembers(ValuePropositionRequest instance) {
    // A value is taken from the provider on each call and handed to the injector for the
    // AbstractIPMRequest member, so injecting two instances asks the provider twice.
    AbstractIPMRequest_MembersInjector.injectClientParamsHelper(instance, clientParamsHelperProvider.get());
  }
}
