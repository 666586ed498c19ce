/*
 * Factory for FeaturesResolver: it holds a provider of EventRepository and, on each get, asks it
 * for a repository and constructs a new resolver around it through newInstance.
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
public final class FeaturesResolver_Factory implements Factory<FeaturesResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public FeaturesResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public FeaturesResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; nothing is requested from it until get, so creating the factory does
   * not call the provider.
   */
  public static FeaturesResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new FeaturesResolver_Factory(eventRepositoryProvider);
  }

  public static FeaturesResolver newInstance(EventRepository eventRepository) {
    return new FeaturesResolver(eventRepository);
  }
}
