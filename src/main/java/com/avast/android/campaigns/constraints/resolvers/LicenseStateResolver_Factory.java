/*
 * Builds LicenseStateResolver instances, each receiving an EventRepository from the stored
 * provider. create wraps a provider in a new factory, and get turns it into a resolver through
 * newInstance.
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
public final class LicenseStateResolver_Factory implements Factory<LicenseStateResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public LicenseStateResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LicenseStateResolver get() {
    // Calls the provider on every invocation; the factory caches nothing it returns.
    return newInstance(eventRepositoryProvider.get());
  }

  public static LicenseStateResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new LicenseStateResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Bypasses the provider when the caller supplies the repository itself.
   */
  public static LicenseStateResolver newInstance(EventRepository eventRepository) {
    return new LicenseStateResolver(eventRepository);
  }
}
