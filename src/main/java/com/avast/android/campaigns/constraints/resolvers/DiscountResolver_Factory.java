/*
 * Provides DiscountResolver instances, each constructed around the EventRepository that the stored
 * provider returns at the moment get is called.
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
public final class DiscountResolver_Factory implements Factory<DiscountResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public DiscountResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DiscountResolver get() {
    // No instance is cached: two get calls give two distinct resolvers.
    return newInstance(eventRepositoryProvider.get());
  }

  public static DiscountResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new DiscountResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Usable without a factory when the caller already has the repository; get itself routes through
   * here.
   */
  public static DiscountResolver newInstance(EventRepository eventRepository) {
    return new DiscountResolver(eventRepository);
  }
}
