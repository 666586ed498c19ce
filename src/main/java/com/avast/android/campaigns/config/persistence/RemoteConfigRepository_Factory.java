/*
 * Assembles RemoteConfigRepository objects from three collaborators: Settings and the campaigns
 * and messaging definitions repositories. The providers are stored at construction and only
 * queried inside get(), which resolves them in that order and forwards the values to newInstance.
 * The metadata records no scope and the factory caches no instance, so each get() returns a
 * separate repository even when the providers behind it return shared objects.
 */
package com.avast.android.campaigns.config.persistence;

import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository;
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteConfigRepository_Factory implements Factory<RemoteConfigRepository> {
  private final Provider<Settings> settingsProvider;

  private final Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider;

  private final Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider;

  public RemoteConfigRepository_Factory(Provider<Settings> settingsProvider,
      Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider,
      Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.campaignsDefinitionsRepositoryProvider = campaignsDefinitionsRepositoryProvider;
    this.messagingDefinitionsRepositoryProvider = messagingDefinitionsRepositoryProvider;
  }

  @Override
  public RemoteConfigRepository get() {
    // Resolution order is settings, then campaigns definitions, then messaging definitions. A
    // provider that fails aborts the call before the later ones are touched.
    return newInstance(settingsProvider.get(), campaignsDefinitionsRepositoryProvider.get(), messagingDefinitionsRepositoryProvider.get());
  }

  public static RemoteConfigRepository_Factory create(Provider<Settings> settingsProvider,
      Provider<CampaignsDefinitionsRepository> campaignsDefinitionsRepositoryProvider,
      Provider<MessagingDefinitionsRepository> messagingDefinitionsRepositoryProvider) {
    return new RemoteConfigRepository_Factory(settingsProvider, campaignsDefinitionsRepositoryProvider, messagingDefinitionsRepositoryProvider);
  }

  /**
   * The two definitions repositories have distinct types, so swapping them in a call fails at
   * compile time instead of producing a miswired repository.
   */
  public static RemoteConfigRepository newInstance(Settings settings,
      CampaignsDefinitionsRepository campaignsDefinitionsRepository,
      MessagingDefinitionsRepository messagingDefinitionsRepository) {
    return new RemoteConfigRepository(settings, campaignsDefinitionsRepository, messagingDefinitionsRepository);
  }
}
