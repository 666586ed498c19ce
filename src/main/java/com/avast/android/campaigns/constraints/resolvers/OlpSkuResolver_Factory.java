/*
 * Dagger factory for OlpSkuResolver. Its only state is the EventRepository provider passed in at
 * construction or through create; get() reads that provider and builds a new resolver through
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
public final class OlpSkuResolver_Factory implements Factory<OlpSkuResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public OlpSkuResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  /**
   * The repository is fetched at this point, not when the factory is made, so it reflects what the
   * provider returns at call time.
   */
  @Override
  public OlpSkuResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static OlpSkuResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new OlpSkuResolver_Factory(eventRepositoryProvider);
  }

  public static OlpSkuResolver newInstance(EventRepository eventRepository) {
    return new OlpSkuResolver(eventRepository);
  }
}
