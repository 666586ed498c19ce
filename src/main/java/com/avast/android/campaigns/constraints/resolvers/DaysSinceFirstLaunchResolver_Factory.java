/*
 * Creates DaysSinceFirstLaunchResolver instances for dependency injection, feeding each the
 * EventRepository from its provider.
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
public final class DaysSinceFirstLaunchResolver_Factory implements Factory<DaysSinceFirstLaunchResolver> {
  /**
   * Held as a provider rather than resolved, so the repository is looked up on each get call, not
   * when the factory is constructed.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public DaysSinceFirstLaunchResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DaysSinceFirstLaunchResolver get() {
    // A fresh resolver per call; the factory keeps no reference to the objects it returns.
    return newInstance(eventRepositoryProvider.get());
  }

  public static DaysSinceFirstLaunchResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new DaysSinceFirstLaunchResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository, bypassing the provider.
   */
  public static DaysSinceFirstLaunchResolver newInstance(EventRepository eventRepository) {
    return new DaysSinceFirstLaunchResolver(eventRepository);
  }
}
