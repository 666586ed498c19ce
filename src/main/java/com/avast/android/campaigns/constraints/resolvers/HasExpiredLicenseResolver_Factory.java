/*
 * Supplies HasExpiredLicenseResolver instances to dependency injection, each given the
 * EventRepository fetched from the stored provider.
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
public final class HasExpiredLicenseResolver_Factory implements Factory<HasExpiredLicenseResolver> {
  /**
   * Final and set once in the constructor; it is the only state the factory keeps.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public HasExpiredLicenseResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public HasExpiredLicenseResolver get() {
    // The repository lookup happens here, at call time, then newInstance constructs the resolver;
    // each call returns a new object.
    return newInstance(eventRepositoryProvider.get());
  }

  public static HasExpiredLicenseResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new HasExpiredLicenseResolver_Factory(eventRepositoryProvider);
  }

  public static HasExpiredLicenseResolver newInstance(EventRepository eventRepository) {
    return new HasExpiredLicenseResolver(eventRepository);
  }
}
