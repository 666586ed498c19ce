/*
 * Builds MessagingScreenFragmentProvider objects for Dagger from eleven providers held in final
 * fields. The constructor and create only store the providers, and nothing is resolved until
 * get(). Then get() pulls one value from every provider except the Context one and hands them, in
 * constructor order, to newInstance. The Context provider is passed through unresolved, so the
 * built object decides when and how often to read the Context. Each get() call makes a fresh
 * object, so any reuse depends on how the caller wraps this factory.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.core.MessagingFragmentDispatcher;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager;
import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The Singleton scope and Named qualifier appear here only as metadata; no code in this class
 * enforces a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessagingScreenFragmentProvider_Factory implements Factory<MessagingScreenFragmentProvider> {
  // Kept as a provider rather than a resolved Context, because get() forwards it without calling
  // get() on it.
  private final Provider<Context> contextProvider;

  private final Provider<CampaignsConfig> campaignsConfigProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<MessagingFragmentDispatcher> fragmentDispatcherProvider;

  private final Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public MessagingScreenFragmentProvider_Factory(Provider<Context> contextProvider,
      Provider<CampaignsConfig> campaignsConfigProvider, Provider<Settings> settingsProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<MessagingFragmentDispatcher> fragmentDispatcherProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<Tracker<DomainEvent>> trackerProvider, Provider<CoroutineScope> scopeProvider) {
    this.contextProvider = contextProvider;
    this.campaignsConfigProvider = campaignsConfigProvider;
    this.settingsProvider = settingsProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.fragmentDispatcherProvider = fragmentDispatcherProvider;
    this.campaignMeasurementManagerProvider = campaignMeasurementManagerProvider;
    this.trackerProvider = trackerProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public MessagingScreenFragmentProvider get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from
    // campaignsConfigProvider to scopeProvider. If one throws, the later ones are never asked and
    // no object is created. Two get() calls resolve every provider twice.
    return newInstance(contextProvider, campaignsConfigProvider.get(), settingsProvider.get(), messagingMetadataRepositoryProvider.get(), eventRepositoryProvider.get(), campaignsManagerProvider.get(), messagingManagerProvider.get(), fragmentDispatcherProvider.get(), campaignMeasurementManagerProvider.get(), trackerProvider.get(), scopeProvider.get());
  }

  public static MessagingScreenFragmentProvider_Factory create(Provider<Context> contextProvider,
      Provider<CampaignsConfig> campaignsConfigProvider, Provider<Settings> settingsProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<MessagingFragmentDispatcher> fragmentDispatcherProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<Tracker<DomainEvent>> trackerProvider, Provider<CoroutineScope> scopeProvider) {
    // Only wraps the providers. No dependency is built yet, so the factory can exist before any of
    // them can be satisfied.
    return new MessagingScreenFragmentProvider_Factory(contextProvider, campaignsConfigProvider, settingsProvider, messagingMetadataRepositoryProvider, eventRepositoryProvider, campaignsManagerProvider, messagingManagerProvider, fragmentDispatcherProvider, campaignMeasurementManagerProvider, trackerProvider, scopeProvider);
  }

  public static MessagingScreenFragmentProvider newInstance(Provider<Context> contextProvider,
      CampaignsConfig campaignsConfig, Settings settings,
      MessagingMetadataRepository messagingMetadataRepository, EventRepository eventRepository,
      CampaignsManager campaignsManager, MessagingManager messagingManager,
      MessagingFragmentDispatcher fragmentDispatcher,
      CampaignMeasurementManager campaignMeasurementManager, Tracker<DomainEvent> tracker,
      CoroutineScope scope) {
    // Arguments reach the constructor by position. Adding or reordering a dependency means
    // updating the fields, the constructor, get(), create and this call together.
    return new MessagingScreenFragmentProvider(contextProvider, campaignsConfig, settings, messagingMetadataRepository, eventRepository, campaignsManager, messagingManager, fragmentDispatcher, campaignMeasurementManager, tracker, scope);
  }
}
