/*
 * Provides DefinitionsFileRemovalHandler objects whose only dependency is a DomainEvent tracker.
 * get() fetches the tracker from the stored provider on each call and passes it through
 * newInstance to the constructor, so every call yields a new handler. The static create() is an
 * alias for the constructor.
 */
package com.avast.android.campaigns.config.persistence;

import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefinitionsFileRemovalHandler_Factory implements Factory<DefinitionsFileRemovalHandler> {
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  public DefinitionsFileRemovalHandler_Factory(Provider<Tracker<DomainEvent>> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public DefinitionsFileRemovalHandler get() {
    // The tracker is resolved here rather than in the factory constructor, so each later call sees
    // whatever the provider returns at that time.
    return newInstance(trackerProvider.get());
  }

  public static DefinitionsFileRemovalHandler_Factory create(
      Provider<Tracker<DomainEvent>> trackerProvider) {
    return new DefinitionsFileRemovalHandler_Factory(trackerProvider);
  }

  public static DefinitionsFileRemovalHandler newInstance(Tracker<DomainEvent> tracker) {
    return new DefinitionsFileRemovalHandler(tracker);
  }
}
