/*
 * Produces AutoRenewalResolver objects for dependency injection, each wired to an EventRepository.
 * The repository is taken from the provider only when get runs, then passed through newInstance to
 * the constructor.
 */
package com.avast.android.campaigns.constraints.resolvers;

import com.avast.android.campaigns.internal.event.data.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoRenewalResolver_Factory implements Factory<AutoRenewalResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public AutoRenewalResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public AutoRenewalResolver get() {
    // Each call builds a new resolver; whether the repository is shared depends on what the
    // provider returns.
    return newInstance(eventRepositoryProvider.get());
  }

  public static AutoRenewalResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new AutoRenewalResolver_Factory(eventRepositoryProvider);
  }

  public static AutoRenewalResolver newInstance(EventRepository eventRepository) {
    return new AutoRenewalResolver(eventRepository);
  }
}
