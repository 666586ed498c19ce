/*
 * Injection factory for RecurringLicensesResolver. It stores one Provider of EventRepository and,
 * on get(), passes the provided repository to newInstance, which constructs the resolver; no
 * instance is cached here.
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
public final class RecurringLicensesResolver_Factory implements Factory<RecurringLicensesResolver> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final Provider<EventRepository> eventRepositoryProvider;

  public RecurringLicensesResolver_Factory(Provider<EventRepository> eventRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public RecurringLicensesResolver get() {
    return newInstance(eventRepositoryProvider.get());
  }

  public static RecurringLicensesResolver_Factory create(Provider<EventRepository> eventRepositoryProvider) {
    return new RecurringLicensesResolver_Factory(eventRepositoryProvider);
  }

  /**
   * Builds a resolver straight from a repository, bypassing the provider.
   */
  public static RecurringLicensesResolver newInstance(EventRepository eventRepository) {
    return new RecurringLicensesResolver(eventRepository);
  }
}
