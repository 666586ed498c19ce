/*
 * Dagger factory that assembles CampaignsCore from seventeen dependencies: configuration, the
 * campaign and messaging managers, remote config and metadata repositories, event storage,
 * notifications, tracking, file cache migration, a coroutine scope with a screen-request channel,
 * an executor, the campaigns updater, a fragment provider and the version evaluation manager. The
 * component hands one Provider per dependency to create(), which stores them unchanged. Each get()
 * resolves every provider and hands the values to newInstance, which only forwards them to the
 * CampaignsCore constructor. The constructor, create() and newInstance must keep parameter lists
 * of the same order and length.
 */
package com.avast.android.campaigns.internal;

import com.avast.android.campaigns.TypedScreenRequestKeyResult;
import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.RemoteConfigRepository;
import com.avast.android.campaigns.internal.core.CampaignsUpdater;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;
import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.campaigns.messaging.notification.Notifications;
import com.avast.android.notifications.api.TrackingNotificationEventListener;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;
import com.avast.android.utils.config.ConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class CampaignsCore_Factory implements Factory<CampaignsCore> {
  // Every field is final and set once in the constructor, so a factory instance keeps the same
  // seventeen providers for its whole lifetime.
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  // Like every dependency here, the remote configuration and messaging metadata repositories are
  // resolved at get() time, not when the factory is built.
  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  // The wildcard type lets CampaignsCore receive the config provider without knowing its
  // configuration type.
  private final Provider<ConfigProvider<?>> dynamicConfigProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Notifications> notificationsProvider;

  // The Tracker is parameterized by DomainEvent, so only a binding of Tracker<DomainEvent>
  // satisfies this provider.
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<FileCacheMigrationHelper> fileCacheMigrationHelperProvider;

  private final Provider<CoroutineScope> scopeProvider;

  // The channel is passed through exactly as the binding supplies it. Whether it is shared with
  // other consumers depends on how the component binds it.
  private final Provider<Channel<TypedScreenRequestKeyResult>> showScreenChannelProvider;

  private final Provider<TrackingNotificationEventListener> notificationEventListenerProvider;

  // A plain java.util.concurrent Executor, passed through untouched alongside the coroutine scope.
  private final Provider<Executor> executorProvider;

  private final Provider<CampaignsUpdater> campaignsUpdaterProvider;

  // This field lacks the usual Provider suffix because the dependency type is itself
  // MessagingScreenFragmentProvider; this javax Provider wraps that type.
  private final Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider;

  private final Provider<ApplicationVersionEvaluationManager> versionEvaluationManagerProvider;

  // The constructor only stores the providers and calls none of them, so building the factory
  // never creates a dependency.
  public CampaignsCore_Factory(Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ConfigProvider<?>> dynamicConfigProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Notifications> notificationsProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<FileCacheMigrationHelper> fileCacheMigrationHelperProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> showScreenChannelProvider,
      Provider<TrackingNotificationEventListener> notificationEventListenerProvider,
      Provider<Executor> executorProvider, Provider<CampaignsUpdater> campaignsUpdaterProvider,
      Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider,
      Provider<ApplicationVersionEvaluationManager> versionEvaluationManagerProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
    this.dynamicConfigProvider = dynamicConfigProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.trackerProvider = trackerProvider;
    this.fileCacheMigrationHelperProvider = fileCacheMigrationHelperProvider;
    this.scopeProvider = scopeProvider;
    this.showScreenChannelProvider = showScreenChannelProvider;
    this.notificationEventListenerProvider = notificationEventListenerProvider;
    this.executorProvider = executorProvider;
    this.campaignsUpdaterProvider = campaignsUpdaterProvider;
    this.messagingScreenFragmentProvider = messagingScreenFragmentProvider;
    this.versionEvaluationManagerProvider = versionEvaluationManagerProvider;
  }

  @Override
  public CampaignsCore get() {
    // Each get() calls all seventeen providers in declaration order and builds a new
    // CampaignsCore. A dependency whose own binding is unscoped is therefore created again, while
    // a scoped one comes back cached from the component.
    return newInstance(campaignsConfigProvider.get(), campaignsManagerProvider.get(), messagingManagerProvider.get(), remoteConfigRepositoryProvider.get(), messagingMetadataRepositoryProvider.get(), dynamicConfigProvider.get(), eventRepositoryProvider.get(), notificationsProvider.get(), trackerProvider.get(), fileCacheMigrationHelperProvider.get(), scopeProvider.get(), showScreenChannelProvider.get(), notificationEventListenerProvider.get(), executorProvider.get(), campaignsUpdaterProvider.get(), messagingScreenFragmentProvider.get(), versionEvaluationManagerProvider.get());
  }

  // Static entry point the component uses instead of the constructor; the arguments pass through
  // in the same order.
  public static CampaignsCore_Factory create(Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider,
      Provider<ConfigProvider<?>> dynamicConfigProvider,
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Notifications> notificationsProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<FileCacheMigrationHelper> fileCacheMigrationHelperProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> showScreenChannelProvider,
      Provider<TrackingNotificationEventListener> notificationEventListenerProvider,
      Provider<Executor> executorProvider, Provider<CampaignsUpdater> campaignsUpdaterProvider,
      Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider,
      Provider<ApplicationVersionEvaluationManager> versionEvaluationManagerProvider) {
    return new CampaignsCore_Factory(campaignsConfigProvider, campaignsManagerProvider, messagingManagerProvider, remoteConfigRepositoryProvider, messagingMetadataRepositoryProvider, dynamicConfigProvider, eventRepositoryProvider, notificationsProvider, trackerProvider, fileCacheMigrationHelperProvider, scopeProvider, showScreenChannelProvider, notificationEventListenerProvider, executorProvider, campaignsUpdaterProvider, messagingScreenFragmentProvider, versionEvaluationManagerProvider);
  }

  // Direct construction path that bypasses the providers, usable when the values are already at
  // hand. Its argument order mirrors the CampaignsCore constructor and must stay in step with it.
  public static CampaignsCore newInstance(CampaignsConfig campaignsConfig,
      CampaignsManager campaignsManager, MessagingManager messagingManager,
      RemoteConfigRepository remoteConfigRepository,
      MessagingMetadataRepository messagingMetadataRepository,
      ConfigProvider<?> dynamicConfigProvider, EventRepository eventRepository,
      Notifications notifications, Tracker<DomainEvent> tracker,
      FileCacheMigrationHelper fileCacheMigrationHelper, CoroutineScope scope,
      Channel<TypedScreenRequestKeyResult> showScreenChannel,
      TrackingNotificationEventListener notificationEventListener, Executor executor,
      CampaignsUpdater campaignsUpdater,
      MessagingScreenFragmentProvider messagingScreenFragmentProvider,
      ApplicationVersionEvaluationManager versionEvaluationManager) {
    // Positional call: the seventeen arguments must line up one to one with the CampaignsCore
    // constructor. All their types differ here, so a misordering fails to compile rather than
    // silently swapping values.
    return new CampaignsCore(campaignsConfig, campaignsManager, messagingManager, remoteConfigRepository, messagingMetadataRepository, dynamicConfigProvider, eventRepository, notifications, tracker, fileCacheMigrationHelper, scope, showScreenChannel, notificationEventListener, executor, campaignsUpdater, messagingScreenFragmentProvider, versionEvaluationManager);
  }
}
