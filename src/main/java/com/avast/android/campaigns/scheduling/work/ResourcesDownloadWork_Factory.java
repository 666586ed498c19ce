/*
 * Builds ResourcesDownloadWork objects for Dagger. It holds five providers: messaging manager,
 * settings, failure storage, tracker and campaigns config. get() resolves all five on each call
 * and passes them to newInstance, which calls the ResourcesDownloadWork constructor in that same
 * order. create offers the provider-based route, and newInstance lets code build an instance from
 * values it already holds, without any providers.
 */
package com.avast.android.campaigns.scheduling.work;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.http.failures.FailuresStorage;
import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The dagger.Reusable scope allows Dagger to cache and reuse an instance where it can. It does not
 * promise that one instance is shared, so callers must not rely on getting the same object back.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class ResourcesDownloadWork_Factory implements Factory<ResourcesDownloadWork> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FailuresStorage> failureStorageProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<CampaignsConfig> campaignsConfigProvider;

  /**
   * The constructor only stores the providers, so building the factory resolves none of the five
   * dependencies.
   */
  public ResourcesDownloadWork_Factory(Provider<MessagingManager> messagingManagerProvider,
      Provider<Settings> settingsProvider, Provider<FailuresStorage> failureStorageProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<CampaignsConfig> campaignsConfigProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.settingsProvider = settingsProvider;
    this.failureStorageProvider = failureStorageProvider;
    this.trackerProvider = trackerProvider;
    this.campaignsConfigProvider = campaignsConfigProvider;
  }

  @Override
  public ResourcesDownloadWork get() {
    // All five providers are called on every get(), left to right. A provider that throws stops
    // construction before ResourcesDownloadWork is created.
    return newInstance(messagingManagerProvider.get(), settingsProvider.get(), failureStorageProvider.get(), trackerProvider.get(), campaignsConfigProvider.get());
  }

  public static ResourcesDownloadWork_Factory create(
      Provider<MessagingManager> messagingManagerProvider, Provider<Settings> settingsProvider,
      Provider<FailuresStorage> failureStorageProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<CampaignsConfig> campaignsConfigProvider) {
    return new ResourcesDownloadWork_Factory(messagingManagerProvider, settingsProvider, failureStorageProvider, trackerProvider, campaignsConfigProvider);
  }

  /**
   * The argument order here must stay in line with the ResourcesDownloadWork constructor. A
   * reorder there needs a matching change here and in get().
   */
  public static ResourcesDownloadWork newInstance(MessagingManager messagingManager,
      Settings settings, FailuresStorage failureStorage, Tracker<DomainEvent> tracker,
      CampaignsConfig campaignsConfig) {
    return new ResourcesDownloadWork(messagingManager, settings, failureStorage, tracker, campaignsConfig);
  }
}
