/*
 * Supplies an optional LicensingStageProvider from CampaignsConfig via ConfigModule.INSTANCE. The
 * result is marked nullable and is not checked. A null from the module therefore comes back as
 * null from get() rather than as an exception.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.LicensingStageProvider;
import com.avast.android.campaigns.config.CampaignsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideLicensingStageProviderFactory implements Factory<LicensingStageProvider> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideLicensingStageProviderFactory(
      Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public LicensingStageProvider get() {
    // The config is fetched from its provider on every call, and no result is kept.
    return provideLicensingStageProvider(configProvider.get());
  }

  public static ConfigModule_ProvideLicensingStageProviderFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideLicensingStageProviderFactory(configProvider);
  }

  @Nullable
  public static LicensingStageProvider provideLicensingStageProvider(CampaignsConfig config) {
    // Passes the module's answer straight back, null included.
    return ConfigModule.INSTANCE.provideLicensingStageProvider(config);
  }
}
