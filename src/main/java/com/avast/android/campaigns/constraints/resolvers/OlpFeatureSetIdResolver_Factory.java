/*
 * Supplies OlpFeatureSetIdResolver to the Dagger graph. A provider of EventRepository is stored at
 * construction; get() resolves it and forwards the repository to newInstance, returning a fresh
 * resolver each time.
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
public final class OlpFeatureSetIdResolver_Factory implements Factory<OlpFeatureSetIdResolver> {
  /**
   * Final and set once, so this factory always draws its repository from the same provider.
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public OlpFeatureSetIdResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public OlpFeatureSetIdResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Same result as the public constructor: a factory that only holds the given provider.
   */
  public static OlpFeatureSetIdResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new OlpFeatureSetIdResolver_Factory(eventRepositoryProvider);
  }

  public static OlpFeatureSetIdResolver newInstance(EventRepository eventRepository) {
    return new OlpFeatureSetIdResolver(eventRepository);
  }
}
