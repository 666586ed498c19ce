/*
 * Dagger Factory for NotificationEventExistsResolver: it keeps a Provider of EventRepository and
 * turns each get() into one provider lookup plus one constructor call through newInstance. Nothing
 * is cached here, so two get() calls yield two distinct resolvers.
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
public final class NotificationEventExistsResolver_Factory implements Factory<NotificationEventExistsResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public NotificationEventExistsResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public NotificationEventExistsResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static NotificationEventExistsResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new NotificationEventExistsResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Static, so a caller holding an EventRepository can build the resolver without a factory or
   * provider.
   */
  public static NotificationEventExistsResolver newInstance(EventRepository eventRepository) {
    return new NotificationEventExistsResolver(eventRepository);
  }
}
