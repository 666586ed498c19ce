/*
 * Supplies CampaignsManager instances from five providers: the campaign evaluator, settings, the
 * fired-notifications manager, the campaign keys repository and a DomainEvent tracker. get()
 * resolves each provider in that order and passes the results to newInstance, which calls the
 * constructor with the same argument order. The scope metadata names javax.inject.Singleton, but
 * the factory keeps no instance of its own, so each get() call builds a new manager.
 */
package com.avast.android.campaigns.campaigns;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.config.persistence.keys.repository.CampaignKeysRepository;
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager;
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
public final class CampaignsManager_Factory implements Factory<CampaignsManager> {
  private final Provider<CampaignEvaluator> campaignEvaluatorProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FiredNotificationsManager> firedNotificationsManagerProvider;

  private final Provider<CampaignKeysRepository> campaignKeysRepositoryProvider;

  /**
   * The tracker is typed to DomainEvent, so a provider of a tracker for any other event type will
   * not compile here.
   */
  private final Provider<Tracker<DomainEvent>> trackerProvider;

  public CampaignsManager_Factory(Provider<CampaignEvaluator> campaignEvaluatorProvider,
      Provider<Settings> settingsProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<CampaignKeysRepository> campaignKeysRepositoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    this.campaignEvaluatorProvider = campaignEvaluatorProvider;
    this.settingsProvider = settingsProvider;
    this.firedNotificationsManagerProvider = firedNotificationsManagerProvider;
    this.campaignKeysRepositoryProvider = campaignKeysRepositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public CampaignsManager get() {
    // The providers are queried left to right on every call. If one of them throws, the later ones
    // are not asked and no manager is built.
    return newInstance(campaignEvaluatorProvider.get(), settingsProvider.get(), firedNotificationsManagerProvider.get(), campaignKeysRepositoryProvider.get(), trackerProvider.get());
  }

  public static CampaignsManager_Factory create(
      Provider<CampaignEvaluator> campaignEvaluatorProvider, Provider<Settings> settingsProvider,
      Provider<FiredNotificationsManager> firedNotificationsManagerProvider,
      Provider<CampaignKeysRepository> campaignKeysRepositoryProvider,
      Provider<Tracker<DomainEvent>> trackerProvider) {
    return new CampaignsManager_Factory(campaignEvaluatorProvider, settingsProvider, firedNotificationsManagerProvider, campaignKeysRepositoryProvider, trackerProvider);
  }

  /**
   * This is the direct construction path that get() also uses. Any change to the CampaignsManager
   * constructor's parameters has to be mirrored here, in get(), in create() and in the fields.
   */
  public static CampaignsManager newInstance(CampaignEvaluator campaignEvaluator,
      Settings settings, FiredNotificationsManager firedNotificationsManager,
      CampaignKeysRepository campaignKeysRepository, Tracker<DomainEvent> tracker) {
    return new CampaignsManager(campaignEvaluator, settings, firedNotificationsManager, campaignKeysRepository, tracker);
  }
}
