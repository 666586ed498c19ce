/*
 * Dagger factory for Notifications, holding one Provider for each constructor dependency, thirteen
 * in all. get() asks every provider for a value at call time and hands the values to newInstance,
 * which calls the Notifications constructor directly. create() only wraps the providers in a new
 * factory, so no dependency is resolved until get() runs. Singleton scope appears only as
 * metadata; this class builds a new Notifications on every get() call and caches nothing.
 */
package com.avast.android.campaigns.messaging.notification;

import android.content.Context;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.FileCache;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.tracking.ExperimentationEventFactory;
import com.avast.android.notifications.api.TrackingNotificationManager;
import com.avast.android.notifications.safeguard.api.SafeguardFilter;
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Notifications_Factory implements Factory<Notifications> {
  /**
   * Providers are stored instead of resolved values, so each dependency is obtained on every get()
   * call rather than when the factory is built.
   */
  private final Provider<TrackingNotificationManager> notificationManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CampaignsConfig> configProvider;

  private final Provider<FileCache> fileCacheProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<SafeguardFilter> safeGuardFilterProvider;

  /**
   * Same type that FiredNotificationsManager_Factory builds from a Settings provider; Settings is
   * also supplied separately through settingsProvider.
   */
  private final Provider<FiredNotificationsManager> firedNotificationsManagerProvider;

  private final Provider<PurchaseTrackingFunnel> trackingFunnelProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ExperimentationEventFactory> experimentationEventFactoryProvider;

  /**
   * The type argument is part of the Dagger binding key, so the component must bind exactly
   * Tracker<DomainEvent>.
   */
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  /**
   * Stores each provider unchanged. The parameter order here, in create() and in newInstance()
   * must stay aligned, because all three forward their arguments by position.
   */
  public Notifications_Factory(Provider<TrackingNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider, Provider<CampaignsConfig> configProvider,
      Provider<FileCache> fileCacheProvider, Provider<CampaignsManager> campaignsManagerProvider,
      Provider<SafeguardFilter> safeGuardFilterProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<PurchaseTrackingFunnel> trackingFunnelProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<ExperimentationEventFactory> experimentationEventFactoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.safeGuardFilterProvider = safeGuardFilterProvider;
    this.firedNotificationsManagerProvider = firedNotificationsManagerProvider;
    this.trackingFunnelProvider = trackingFunnelProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.experimentationEventFactoryProvider = experimentationEventFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Notifications get() {
    // Java evaluates arguments left to right, so the providers are queried once each in
    // constructor parameter order; if one throws, later providers are not called and no
    // Notifications is built.
    return newInstance(notificationManagerProvider.get(), contextProvider.get(), configProvider.get(), fileCacheProvider.get(), campaignsManagerProvider.get(), safeGuardFilterProvider.get(), firedNotificationsManagerProvider.get(), trackingFunnelProvider.get(), eventRepositoryProvider.get(), messagingMetadataRepositoryProvider.get(), settingsProvider.get(), experimentationEventFactoryProvider.get(), trackerProvider.get());
  }

  /**
   * Only delegates to the constructor and resolves no provider.
   */
  public static Notifications_Factory create(Provider<TrackingNotificationManager> notificationManagerProvider,
      Provider<Context> contextProvider, Provider<CampaignsConfig> configProvider,
      Provider<FileCache> fileCacheProvider, Provider<CampaignsManager> campaignsManagerProvider,
      Provider<SafeguardFilter> safeGuardFilterProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<PurchaseTrackingFunnel> trackingFunnelProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<Settings> settingsProvider,
      Provider<ExperimentationEventFactory> experimentationEventFactoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    return new Notifications_Factory(notificationManagerProvider, contextProvider, configProvider, fileCacheProvider, campaignsManagerProvider, safeGuardFilterProvider, firedNotificationsManagerProvider, trackingFunnelProvider, eventRepositoryProvider, messagingMetadataRepositoryProvider, settingsProvider, experimentationEventFactoryProvider, trackerProvider);
  }

  /**
   * Takes values that are already resolved, so it can be called without any providers; each call
   * returns a new object.
   */
  public static Notifications newInstance(TrackingNotificationManager notificationManager,
      Context context, CampaignsConfig config, FileCache fileCache,
      CampaignsManager campaignsManager, SafeguardFilter safeGuardFilter,
      FiredNotificationsManager firedNotificationsManager, PurchaseTrackingFunnel trackingFunnel,
      EventRepository eventRepository, MessagingMetadataRepository messagingMetadataRepository,
      Settings settings, ExperimentationEventFactory experimentationEventFactory,
      Tracker<DomainEvent> tracker) {
    // Argument order mirrors the Notifications constructor one for one, so any change to that
    // signature needs a matching change here.
    return new Notifications(notificationManager, context, config, fileCache, campaignsManager, safeGuardFilter, firedNotificationsManager, trackingFunnel, eventRepository, messagingMetadataRepository, settings, experimentationEventFactory, tracker);
  }
}
