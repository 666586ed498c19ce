/*
 * Builds NotificationWork objects for Dagger from four providers. get() asks each provider for a
 * value and passes the results to newInstance in constructor order: messaging manager,
 * notifications, context, tracker. Every call to get() therefore returns a new NotificationWork
 * built from what the providers supply at that moment. create wraps a set of providers in a
 * factory, and newInstance accepts ready values without any providers.
 */
package com.avast.android.campaigns.scheduling.work;

import android.content.Context;

import com.avast.android.campaigns.messaging.MessagingManager;
import com.avast.android.campaigns.messaging.notification.Notifications;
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
public final class NotificationWork_Factory implements Factory<NotificationWork> {
  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<Notifications> notificationsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  /**
   * The providers are only stored here. Nothing is resolved until get() is called, so building the
   * factory does not trigger any dependency lookup.
   */
  public NotificationWork_Factory(Provider<MessagingManager> messagingManagerProvider,
      Provider<Notifications> notificationsProvider, Provider<Context> contextProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    this.messagingManagerProvider = messagingManagerProvider;
    this.notificationsProvider = notificationsProvider;
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public NotificationWork get() {
    // Each provider is called once per get(), in argument order. Whether they return the same
    // object or a new one on each call depends on each provider's binding.
    return newInstance(messagingManagerProvider.get(), notificationsProvider.get(), contextProvider.get(), trackerProvider.get());
  }

  public static NotificationWork_Factory create(
      Provider<MessagingManager> messagingManagerProvider,
      Provider<Notifications> notificationsProvider, Provider<Context> contextProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    return new NotificationWork_Factory(messagingManagerProvider, notificationsProvider, contextProvider, trackerProvider);
  }

  /**
   * The arguments are passed straight through in this order, and they must match the
   * NotificationWork constructor's parameter order.
   */
  public static NotificationWork newInstance(MessagingManager messagingManager,
      Notifications notifications, Context context, Tracker<DomainEvent> tracker) {
    return new NotificationWork(messagingManager, notifications, context, tracker);
  }
}
