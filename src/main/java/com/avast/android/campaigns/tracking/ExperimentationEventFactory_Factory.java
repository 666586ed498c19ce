/*
 * Builds ExperimentationEventFactory objects through Dagger's Factory interface. The constructor
 * stores four providers, and nothing is resolved at that point. Each get() call then asks every
 * provider for a value and passes the four values to newInstance.
 */
package com.avast.android.campaigns.tracking;

import com.avast.android.campaigns.LicensingStageProvider;
import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.InstallationAgeSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExperimentationEventFactory_Factory implements Factory<ExperimentationEventFactory> {
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<InstallationAgeSource> installationAgeSourceProvider;

  private final Provider<LicensingStageProvider> licensingStageProvider;

  public ExperimentationEventFactory_Factory(Provider<CampaignsConfig> campaignsConfigProvider,
      Provider<Settings> settingsProvider,
      Provider<InstallationAgeSource> installationAgeSourceProvider,
      Provider<LicensingStageProvider> licensingStageProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
    this.settingsProvider = settingsProvider;
    this.installationAgeSourceProvider = installationAgeSourceProvider;
    this.licensingStageProvider = licensingStageProvider;
  }

  @Override
  public ExperimentationEventFactory get() {
    // Each call invokes all four providers and constructs a new ExperimentationEventFactory, since
    // nothing is cached in this class; any sharing of the dependencies comes only from the
    // providers themselves.
    return newInstance(campaignsConfigProvider.get(), settingsProvider.get(), installationAgeSourceProvider.get(), licensingStageProvider.get());
  }

  // Static counterpart of the constructor; it only wraps the providers, so none of them is called
  // until get() runs.
  public static ExperimentationEventFactory_Factory create(
      Provider<CampaignsConfig> campaignsConfigProvider, Provider<Settings> settingsProvider,
      Provider<InstallationAgeSource> installationAgeSourceProvider,
      Provider<LicensingStageProvider> licensingStageProvider) {
    return new ExperimentationEventFactory_Factory(campaignsConfigProvider, settingsProvider, installationAgeSourceProvider, licensingStageProvider);
  }

  // Builds from values that are already resolved and skips the providers; the arguments are passed
  // in the same order the ExperimentationEventFactory constructor takes them.
  public static ExperimentationEventFactory newInstance(CampaignsConfig campaignsConfig,
      Settings settings, InstallationAgeSource installationAgeSource,
      LicensingStageProvider licensingStageProvider) {
    return new ExperimentationEventFactory(campaignsConfig, settings, installationAgeSource, licensingStageProvider);
  }
}
