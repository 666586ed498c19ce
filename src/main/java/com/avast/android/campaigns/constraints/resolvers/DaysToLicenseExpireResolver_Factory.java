/*
 * Builds DaysToLicenseExpireResolver objects for dependency injection. Construction is deferred:
 * create only stores the provider. The EventRepository is drawn from it each time get runs, then
 * passed to the resolver's constructor by newInstance.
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
public final class DaysToLicenseExpireResolver_Factory implements Factory<DaysToLicenseExpireResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public DaysToLicenseExpireResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public DaysToLicenseExpireResolver get() {
    // The provider is queried on every call, so repeated calls may or may not yield resolvers
    // sharing one repository, as the provider decides.
    return newInstance(eventRepositoryProvider.get());
  }

  public static DaysToLicenseExpireResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new DaysToLicenseExpireResolver_Factory(eventRepositoryProvider);
  }

  public static DaysToLicenseExpireResolver newInstance(EventRepository eventRepository) {
    return new DaysToLicenseExpireResolver(eventRepository);
  }
}
