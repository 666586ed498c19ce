/*
 * Produces UniversalMinutesAfterEventResolver instances for injection. The factory keeps only a
 * Provider of EventRepository; each get() pulls a repository from it and builds a resolver through
 * newInstance, which callers holding a repository can also call directly.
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
public final class UniversalMinutesAfterEventResolver_Factory implements Factory<UniversalMinutesAfterEventResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public UniversalMinutesAfterEventResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * The provider lookup happens here, per call, so an exception from the provider surfaces from
   * get() rather than from create.
   */
  @Override
  public UniversalMinutesAfterEventResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static UniversalMinutesAfterEventResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new UniversalMinutesAfterEventResolver_Factory(eventRepositoryProvider);
  }

  public static UniversalMinutesAfterEventResolver newInstance(EventRepository eventRepository) {
    return new UniversalMinutesAfterEventResolver(eventRepository);
  }
}
