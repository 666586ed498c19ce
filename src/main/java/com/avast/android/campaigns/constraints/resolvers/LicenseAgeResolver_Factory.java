/*
 * Creates LicenseAgeResolver objects for dependency injection. The factory stores an
 * EventRepository provider; get queries it and passes the repository to newInstance, which calls
 * the resolver constructor.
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
public final class LicenseAgeResolver_Factory implements Factory<LicenseAgeResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public LicenseAgeResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LicenseAgeResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Wraps the provider only; the repository is not requested until get.
   */
  public static LicenseAgeResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new LicenseAgeResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Callable on its own when a repository is already available, skipping the provider.
   */
  public static LicenseAgeResolver newInstance(EventRepository eventRepository) {
    return new LicenseAgeResolver(eventRepository);
  }
}
