/*
 * Hands out DaysSinceInstallResolver instances wired to an EventRepository. get obtains the
 * repository from the stored provider and delegates to newInstance, which only calls the
 * constructor.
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
public final class DaysSinceInstallResolver_Factory implements Factory<DaysSinceInstallResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public DaysSinceInstallResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DaysSinceInstallResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Static construction path, so injection code can build the factory without calling the
   * constructor directly; it does not touch the provider.
   */
  public static DaysSinceInstallResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new DaysSinceInstallResolver_Factory(eventRepositoryProvider);
  }

  public static DaysSinceInstallResolver newInstance(EventRepository eventRepository) {
    return new DaysSinceInstallResolver(eventRepository);
  }
}
