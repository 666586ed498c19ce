/*
 * Builds NotificationEventCountResolver objects for Dagger from whatever EventRepository the
 * provider yields. The static create and the constructor do the same thing; newInstance is the one
 * place that calls the resolver's constructor, used both by get() and by code that passes a
 * repository directly.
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
public final class NotificationEventCountResolver_Factory implements Factory<NotificationEventCountResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public NotificationEventCountResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * Calls the provider on every invocation, so whether repeated calls share one repository depends
   * on that provider.
   */
  @Override
  public NotificationEventCountResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static NotificationEventCountResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new NotificationEventCountResolver_Factory(eventRepositoryProvider);
  }

  public static NotificationEventCountResolver newInstance(EventRepository eventRepository) {
    return new NotificationEventCountResolver(eventRepository);
  }
}
