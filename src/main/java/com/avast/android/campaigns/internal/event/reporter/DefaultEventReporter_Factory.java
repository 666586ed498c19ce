/*
 * Supplies DefaultEventReporter objects to Dagger, keeping one provider per constructor
 * dependency. get resolves the campaigns manager, messaging manager, settings, event repository
 * and executor in that order and passes them to newInstance, which calls the constructor in the
 * same order. create only wraps the providers in a new factory, while newInstance also lets
 * callers build a reporter from values they already hold.
 */
package com.avast.android.campaigns.internal.event.reporter;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.messaging.MessagingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DefaultEventReporter_Factory implements Factory<DefaultEventReporter> {
  private final Provider<CampaignsManager> campaignsManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<EventRepository> eventRepositoryProvider;

  // Which Executor the reporter receives is decided by the provider passed in, not by this
  // factory.
  private final Provider<Executor> executorProvider;

  public DefaultEventReporter_Factory(Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider, Provider<Settings> settingsProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Executor> executorProvider) {
    this.campaignsManagerProvider = campaignsManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.settingsProvider = settingsProvider;
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DefaultEventReporter get() {
    // Each call resolves all five providers again and constructs a new reporter, so reporters
    // share a dependency only when its provider hands back the same object; an exception from any
    // provider stops construction.
    return newInstance(campaignsManagerProvider.get(), messagingManagerProvider.get(), settingsProvider.get(), eventRepositoryProvider.get(), executorProvider.get());
  }

  public static DefaultEventReporter_Factory create(
      Provider<CampaignsManager> campaignsManagerProvider,
      Provider<MessagingManager> messagingManagerProvider, Provider<Settings> settingsProvider,
      Provider<EventRepository> eventRepositoryProvider, Provider<Executor> executorProvider) {
    return new DefaultEventReporter_Factory(campaignsManagerProvider, messagingManagerProvider, settingsProvider, eventRepositoryProvider, executorProvider);
  }

  public static DefaultEventReporter newInstance(CampaignsManager campaignsManager,
      MessagingManager messagingManager, Settings settings, EventRepository eventRepository,
      Executor executor) {
    // No null checks happen here; values reach the constructor as given.
    return new DefaultEventReporter(campaignsManager, messagingManager, settings, eventRepository, executor);
  }
}
