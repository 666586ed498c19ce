/*
 * Provides UniversalEventCountResolver to the injection graph. It wraps a Provider of
 * EventRepository; get() looks up the repository and calls newInstance, the single path to the
 * resolver's constructor.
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
public final class UniversalEventCountResolver_Factory implements Factory<UniversalEventCountResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public UniversalEventCountResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public UniversalEventCountResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Only wraps the given provider; no repository is requested until get() runs.
   */
  public static UniversalEventCountResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new UniversalEventCountResolver_Factory(eventRepositoryProvider);
  }

  public static UniversalEventCountResolver newInstance(EventRepository eventRepository) {
    return new UniversalEventCountResolver(eventRepository);
  }
}
