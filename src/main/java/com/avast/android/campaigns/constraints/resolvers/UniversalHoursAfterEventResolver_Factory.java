/*
 * Dagger factory for UniversalHoursAfterEventResolver built on an EventRepository. get() resolves
 * the stored provider at call time and passes the repository to newInstance; nothing is memoised,
 * so each call returns a resolver of its own.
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
public final class UniversalHoursAfterEventResolver_Factory implements Factory<UniversalHoursAfterEventResolver> {
  /**
   * Keeping the provider lets the repository be requested at get() time rather than when the
   * factory is built.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public UniversalHoursAfterEventResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public UniversalHoursAfterEventResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static UniversalHoursAfterEventResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new UniversalHoursAfterEventResolver_Factory(eventRepositoryProvider);
  }

  public static UniversalHoursAfterEventResolver newInstance(EventRepository eventRepository) {
    return new UniversalHoursAfterEventResolver(eventRepository);
  }
}
