/*
 * Factory that Dagger uses to obtain UniversalDaysAfterEventResolver. The EventRepository provider
 * given to the constructor or create is queried on each get(), and the repository goes to
 * newInstance, which constructs and returns a new resolver.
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
public final class UniversalDaysAfterEventResolver_Factory implements Factory<UniversalDaysAfterEventResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public UniversalDaysAfterEventResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * Two calls give two resolvers; whether they see the same repository is up to the provider's own
   * scoping.
   */
  @Override
  public UniversalDaysAfterEventResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static UniversalDaysAfterEventResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new UniversalDaysAfterEventResolver_Factory(eventRepositoryProvider);
  }

  public static UniversalDaysAfterEventResolver newInstance(EventRepository eventRepository) {
    return new UniversalDaysAfterEventResolver(eventRepository);
  }
}
