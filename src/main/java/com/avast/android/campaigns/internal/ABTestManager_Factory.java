/*
 * Dagger factory that builds an ABTestManager from a Settings and a MessagingMetadataRepository.
 * The component passes one provider for each to create(); each get() pulls a value from both
 * providers and passes them to newInstance, which calls the constructor.
 */
package com.avast.android.campaigns.internal;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the Singleton scope for the component, which caches the result. The factory itself
 * caches nothing and builds a new manager on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class ABTestManager_Factory implements Factory<ABTestManager> {
  private final Provider<Settings> settingsProvider;

  private final Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider;

  public ABTestManager_Factory(Provider<Settings> settingsProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider) {
    this.settingsProvider = settingsProvider;
    this.messagingMetadataRepositoryProvider = messagingMetadataRepositoryProvider;
  }

  @Override
  public ABTestManager get() {
    // Settings is resolved before the repository, matching the order of the constructor's
    // parameters.
    return newInstance(settingsProvider.get(), messagingMetadataRepositoryProvider.get());
  }

  public static ABTestManager_Factory create(Provider<Settings> settingsProvider,
      Provider<MessagingMetadataRepository> messagingMetadataRepositoryProvider) {
    return new ABTestManager_Factory(settingsProvider, messagingMetadataRepositoryProvider);
  }

  public static ABTestManager newInstance(Settings settings,
      MessagingMetadataRepository messagingMetadataRepository) {
    return new ABTestManager(settings, messagingMetadataRepository);
  }
}
