/*
 * Dagger factory for ApplicationVersionEvaluationManager, which takes an application Context,
 * Settings and the EventRepository. The providers are stored when the factory is built. Each get()
 * resolves all three afresh and passes them to newInstance in constructor order.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.event.data.EventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means the binding is unscoped, so each request through this factory yields
 * a separate manager instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ApplicationVersionEvaluationManager_Factory implements Factory<ApplicationVersionEvaluationManager> {
  // The factory does not check which Context arrives here; the binding that feeds this provider
  // decides that.
  private final Provider<Context> appContextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  public ApplicationVersionEvaluationManager_Factory(Provider<Context> appContextProvider,
      Provider<Settings> settingsProvider, Provider<EventRepository> eventRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.settingsProvider = settingsProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
  }

  @Override
  public ApplicationVersionEvaluationManager get() {
    // Providers resolve left to right: context, then settings, then event repository. If one of
    // them throws, construction stops before the manager exists.
    return newInstance(appContextProvider.get(), settingsProvider.get(), eventRepositoryProvider.get());
  }

  public static ApplicationVersionEvaluationManager_Factory create(
      Provider<Context> appContextProvider, Provider<Settings> settingsProvider,
      Provider<EventRepository> eventRepositoryProvider) {
    return new ApplicationVersionEvaluationManager_Factory(appContextProvider, settingsProvider, eventRepositoryProvider);
  }

  public static ApplicationVersionEvaluationManager newInstance(Context appContext,
      Settings settings, EventRepository eventRepository) {
    return new ApplicationVersionEvaluationManager(appContext, settings, eventRepository);
  }
}
