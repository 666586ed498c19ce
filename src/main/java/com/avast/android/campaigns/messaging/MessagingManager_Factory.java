/*
 * Assembles a MessagingManager from nine collaborators, each held as a Provider in a final field.
 * get() resolves all nine and hands them to newInstance(), which is a plain constructor call that
 * code already holding the objects can use without providers. create() is a static alias for the
 * constructor and does no work beyond storing the providers.
 */
package com.avast.android.campaigns.messaging;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.config.persistence.keys.repository.MessagingKeysRepository;
import com.avast.android.campaigns.internal.ContentDownloader;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.messaging.notification.Notifications;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. This class itself never caches, so
 * calling get() twice on the same factory yields two separate managers.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingManager_Factory implements Factory<MessagingManager> {
  private final Provider<MessagingScheduler> messagingSchedulerProvider;

  private final Provider<MessagingEvaluator> messagingEvaluatorProvider;

  private final Provider<ContentDownloader> contentDownloaderProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<MessagingKeysRepository> campaignKeysRepositoryProvider;

  // The tracker is typed to DomainEvent, so only a Provider of a Tracker with exactly that type
  // argument can be passed in.
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  // Supplies the same Notifications type that MessagingScheduler_Factory also injects into the
  // scheduler.
  private final Provider<Notifications> notificationManagerProvider;

  public MessagingManager_Factory(Provider<MessagingScheduler> messagingSchedulerProvider,
      Provider<MessagingEvaluator> messagingEvaluatorProvider,
      Provider<ContentDownloader> contentDownloaderProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingKeysRepository> campaignKeysRepositoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<Notifications> notificationManagerProvider) {
    this.messagingSchedulerProvider = messagingSchedulerProvider;
    this.messagingEvaluatorProvider = messagingEvaluatorProvider;
    this.contentDownloaderProvider = contentDownloaderProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.campaignKeysRepositoryProvider = campaignKeysRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public MessagingManager get() {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order. If any provider throws, no manager is built and the objects already resolved are
    // simply dropped.
    return newInstance(messagingSchedulerProvider.get(), messagingEvaluatorProvider.get(), contentDownloaderProvider.get(), eventRepositoryProvider.get(), settingsProvider.get(), campaignsManagerProvider.get(), campaignKeysRepositoryProvider.get(), trackerProvider.get(), notificationManagerProvider.get());
  }

  public static MessagingManager_Factory create(
      Provider<MessagingScheduler> messagingSchedulerProvider,
      Provider<MessagingEvaluator> messagingEvaluatorProvider,
      Provider<ContentDownloader> contentDownloaderProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingKeysRepository> campaignKeysRepositoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<Notifications> notificationManagerProvider) {
    return new MessagingManager_Factory(messagingSchedulerProvider, messagingEvaluatorProvider, contentDownloaderProvider, eventRepositoryProvider, settingsProvider, campaignsManagerProvider, campaignKeysRepositoryProvider, trackerProvider, notificationManagerProvider);
  }

  // Passes the objects straight to MessagingManager's constructor in the same order. No checks
  // happen here, so whatever the caller supplies, null included, is exactly what the manager
  // receives.
  public static MessagingManager newInstance(MessagingScheduler messagingScheduler,
      MessagingEvaluator messagingEvaluator, ContentDownloader contentDownloader,
      EventRepository eventRepository, Settings settings, CampaignsManager campaignsManager,
      MessagingKeysRepository campaignKeysRepository, Tracker<DomainEvent> tracker,
      Notifications notificationManager) {
    return new MessagingManager(messagingScheduler, messagingEvaluator, contentDownloader, eventRepository, settings, campaignsManager, campaignKeysRepository, tracker, notificationManager);
  }
}
