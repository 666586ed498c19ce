/*
 * Creates OtherAppsFeaturesResolver instances for injection from an EventRepository provider.
 * get() delegates to the provider for the repository and to newInstance for construction; create
 * and the constructor both just store the provider.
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
public final class OtherAppsFeaturesResolver_Factory implements Factory<OtherAppsFeaturesResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public OtherAppsFeaturesResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * Each call produces a separate resolver; any sharing happens only through the repository the
   * provider hands back.
   */
  @Override
  public OtherAppsFeaturesResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static OtherAppsFeaturesResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new OtherAppsFeaturesResolver_Factory(eventRepositoryProvider);
  }

  public static OtherAppsFeaturesResolver newInstance(EventRepository eventRepository) {
    return new OtherAppsFeaturesResolver(eventRepository);
  }
}
