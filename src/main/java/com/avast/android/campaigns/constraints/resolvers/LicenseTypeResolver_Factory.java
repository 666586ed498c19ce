/*
 * Provides LicenseTypeResolver objects for dependency injection, constructed around the
 * EventRepository its provider returns whenever get is invoked.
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
public final class LicenseTypeResolver_Factory implements Factory<LicenseTypeResolver> {
  /**
   * Set once through the constructor or create and never replaced.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public LicenseTypeResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LicenseTypeResolver get() {
    // Each call yields a distinct resolver; the repository instance it receives depends on the
    // provider.
    return newInstance(eventRepositoryProvider.get());
  }

  public static LicenseTypeResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new LicenseTypeResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Same constructor call that get uses, for callers that already hold a repository.
   */
  public static LicenseTypeResolver newInstance(EventRepository eventRepository) {
    return new LicenseTypeResolver(eventRepository);
  }
}
