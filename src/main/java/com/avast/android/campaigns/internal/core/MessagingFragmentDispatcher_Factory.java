/*
 * Dagger factory for MessagingFragmentDispatcher, which is built from a CoroutineScope and a
 * DomainEvent tracker. get() resolves both providers and calls the constructor through
 * newInstance.
 */
package com.avast.android.campaigns.internal.core;

import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * No scope is recorded, so each get() call yields a separate dispatcher unless the caller caches
 * the result.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingFragmentDispatcher_Factory implements Factory<MessagingFragmentDispatcher> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  public MessagingFragmentDispatcher_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    this.scopeProvider = scopeProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MessagingFragmentDispatcher get() {
    // The scope is resolved before the tracker, and both are fetched again on every call.
    return newInstance(scopeProvider.get(), trackerProvider.get());
  }

  public static MessagingFragmentDispatcher_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    return new MessagingFragmentDispatcher_Factory(scopeProvider, trackerProvider);
  }

  // Static, so a caller holding a ready scope and tracker can build a dispatcher without
  // providers.
  public static MessagingFragmentDispatcher newInstance(CoroutineScope scope,
      Tracker<DomainEvent> tracker) {
    return new MessagingFragmentDispatcher(scope, tracker);
  }
}
