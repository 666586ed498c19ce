/*
 * Builds MessagingScheduler objects for Dagger from six providers, covering the event repository,
 * notifications, fired notifications, a channel of TypedScreenRequestKeyResult, the screen
 * fragment provider and an Android Context. get() resolves five of them eagerly and wraps the
 * fragment provider in a Lazy. It then hands everything to newInstance(), which just calls the
 * constructor. create() is a static alias for the constructor.
 */
package com.avast.android.campaigns.messaging;

import android.content.Context;

import com.avast.android.campaigns.TypedScreenRequestKeyResult;
import com.avast.android.campaigns.internal.MessagingScreenFragmentProvider;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager;
import com.avast.android.campaigns.messaging.notification.Notifications;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;

/**
 * The Singleton scope is only recorded as metadata. This class keeps no instance, so each get()
 * call constructs another scheduler.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class MessagingScheduler_Factory implements Factory<MessagingScheduler> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Notifications> notificationsProvider;

  private final Provider<FiredNotificationsManager> firedNotificationsManagerProvider;

  // This is a Provider of the whole Channel, not of its elements, so the scheduler receives
  // whichever channel object the provider returns.
  private final Provider<Channel<TypedScreenRequestKeyResult>> sendChannelProvider;

  private final Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider;

  private final Provider<Context> contextProvider;

  public MessagingScheduler_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Notifications> notificationsProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> sendChannelProvider,
      Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider,
      Provider<Context> contextProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.notificationsProvider = notificationsProvider;
    this.firedNotificationsManagerProvider = firedNotificationsManagerProvider;
    this.sendChannelProvider = sendChannelProvider;
    this.messagingScreenFragmentProvider = messagingScreenFragmentProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MessagingScheduler get() {
    // DoubleCheck.lazy defers messagingScreenFragmentProvider.get() until the scheduler first
    // calls get() on the Lazy, then caches that result. As a result, the fragment provider is
    // neither built nor required when the scheduler is constructed. The other five dependencies
    // are resolved immediately, left to right.
    return newInstance(eventRepositoryProvider.get(), notificationsProvider.get(), firedNotificationsManagerProvider.get(), sendChannelProvider.get(), DoubleCheck.lazy(messagingScreenFragmentProvider), contextProvider.get());
  }

  public static MessagingScheduler_Factory create(
      Provider<EventRepository> eventRepositoryProvider,
      Provider<Notifications> notificationsProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> sendChannelProvider,
      Provider<MessagingScreenFragmentProvider> messagingScreenFragmentProvider,
      Provider<Context> contextProvider) {
    return new MessagingScheduler_Factory(eventRepositoryProvider, notificationsProvider, firedNotificationsManagerProvider, sendChannelProvider, messagingScreenFragmentProvider, contextProvider);
  }

  // Takes the fragment provider as a Lazy, so callers outside Dagger must wrap their instance
  // themselves before calling this method.
  public static MessagingScheduler newInstance(EventRepository eventRepository,
      Notifications notifications, FiredNotificationsManager firedNotificationsManager,
      Channel<TypedScreenRequestKeyResult> sendChannel,
      Lazy<MessagingScreenFragmentProvider> messagingScreenFragmentProvider, Context context) {
    return new MessagingScheduler(eventRepository, notifications, firedNotificationsManager, sendChannel, messagingScreenFragmentProvider, context);
  }
}
