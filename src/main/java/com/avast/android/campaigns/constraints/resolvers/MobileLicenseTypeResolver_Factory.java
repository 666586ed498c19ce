/*
 * Supplies MobileLicenseTypeResolver instances, each wired to an EventRepository. Nothing is built
 * at factory creation; get asks the stored provider for the repository and then constructs the
 * resolver through newInstance.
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
public final class MobileLicenseTypeResolver_Factory implements Factory<MobileLicenseTypeResolver> {
  private final Provider<EventRepository> eventRepositoryProvider;

  public MobileLicenseTypeResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public MobileLicenseTypeResolver get() {
    // A new resolver on every call; the factory holds no reference to it afterwards.
    return newInstance(eventRepositoryProvider.get());
  }

  /**
   * Only wraps the provider.
   */
  public static MobileLicenseTypeResolver_Factory create(
      Provider<EventRepository> eventRepositoryProvider) {
    return new MobileLicenseTypeResolver_Factory(eventRepositoryProvider);
  }

  public static MobileLicenseTypeResolver newInstance(EventRepository eventRepository) {
    return new MobileLicenseTypeResolver(eventRepository);
  }
}
