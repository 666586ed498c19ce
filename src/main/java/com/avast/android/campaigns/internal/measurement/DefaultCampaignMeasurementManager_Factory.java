/*
 * Builds DefaultCampaignMeasurementManager for Dagger from three providers: a domain-event
 * tracker, settings and a coroutine dispatcher. Each get call resolves all three providers and
 * hands the results to the constructor through newInstance. The factory itself keeps no instance,
 * so every direct get builds a new manager, and the Singleton scope recorded on the class is left
 * to the component.
 */
package com.avast.android.campaigns.internal.measurement;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded Named qualifier means at least one injected dependency is chosen by name as well as
 * by type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DefaultCampaignMeasurementManager_Factory implements Factory<DefaultCampaignMeasurementManager> {
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DefaultCampaignMeasurementManager_Factory(Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.trackerProvider = trackerProvider;
    this.settingsProvider = settingsProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public DefaultCampaignMeasurementManager get() {
    // Providers are resolved in parameter order on each call; if one throws, the constructor is
    // never reached and the later providers are not queried.
    return newInstance(trackerProvider.get(), settingsProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DefaultCampaignMeasurementManager_Factory create(
      Provider<Tracker<DomainEvent>> trackerProvider, Provider<Settings> settingsProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DefaultCampaignMeasurementManager_Factory(trackerProvider, settingsProvider, coroutineDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static DefaultCampaignMeasurementManager newInstance(Tracker<DomainEvent> tracker,
      Settings settings, CoroutineDispatcher coroutineDispatcher) {
    return new DefaultCampaignMeasurementManager(tracker, settings, coroutineDispatcher);
  }
}
