/*
 * Supplies an optional CountryProvider read from CampaignsConfig through ConfigModule.INSTANCE. No
 * null check is applied, so get() can return null and code injecting it has to handle a missing
 * provider.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.campaigns.config.CountryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideCountryProviderFactory implements Factory<CountryProvider> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideCountryProviderFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public CountryProvider get() {
    // The config provider is asked on each call, and nothing is stored between calls.
    return provideCountryProvider(configProvider.get());
  }

  public static ConfigModule_ProvideCountryProviderFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideCountryProviderFactory(configProvider);
  }

  @Nullable
  public static CountryProvider provideCountryProvider(CampaignsConfig config) {
    // A null from the module is returned unchanged.
    return ConfigModule.INSTANCE.provideCountryProvider(config);
  }
}
