/*
 * Dagger factory that creates a NotificationDaysAfterEventResolver from an EventRepository. get()
 * fetches the repository from the stored provider and hands it to newInstance, which calls the
 * constructor, so each get() returns a new resolver; create wraps a provider, and newInstance
 * serves callers that already hold a repository.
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
public final class NotificationDaysAfterEventResolver_Factory implements Factory<NotificationDaysAfterEventResolver> {
  /**
   * Holding the provider, not a repository, defers obtaining the repository to each get().
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public NotificationDaysAfterEventResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public NotificationDaysAfterEventResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static NotificationDaysAfterEventResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new NotificationDaysAfterEventResolver_Factory(eventRepositoryProvider);
  }

  public static NotificationDaysAfterEventResolver newInstance(EventRepository eventRepository) {
    return new NotificationDaysAfterEventResolver(eventRepository);
  }
}
