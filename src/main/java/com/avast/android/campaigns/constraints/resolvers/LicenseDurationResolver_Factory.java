/*
 * Hands LicenseDurationResolver objects to dependency injection, each built with the
 * EventRepository that the provider supplies during get.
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
public final class LicenseDurationResolver_Factory implements Factory<LicenseDurationResolver> {
  /**
   * Kept as a provider, not a repository, so the lookup is deferred to each get call.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public LicenseDurationResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public LicenseDurationResolver get() {
    // Constructs a fresh resolver every time, routing through newInstance so both entry points
    // share one construction path.
    return newInstance(eventRepositoryProvider.get());
  }

  public static LicenseDurationResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new LicenseDurationResolver_Factory(eventRepositoryProvider);
  }

  public static LicenseDurationResolver newInstance(EventRepository eventRepository) {
    return new LicenseDurationResolver(eventRepository);
  }
}
