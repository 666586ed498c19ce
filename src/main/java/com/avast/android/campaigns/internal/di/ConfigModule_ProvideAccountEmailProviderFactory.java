/*
 * Supplies an optional AccountEmailProvider read from the CampaignsConfig that its single provider
 * returns. Unlike the non-null factories beside it, it skips the null check. get() may therefore
 * return null, and consumers must handle that case.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.AccountEmailProvider;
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
public final class ConfigModule_ProvideAccountEmailProviderFactory implements Factory<AccountEmailProvider> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideAccountEmailProviderFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  @Nullable
  public AccountEmailProvider get() {
    // The config is fetched again on every get(), and nothing is cached here.
    return provideAccountEmailProvider(configProvider.get());
  }

  public static ConfigModule_ProvideAccountEmailProviderFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideAccountEmailProviderFactory(configProvider);
  }

  @Nullable
  public static AccountEmailProvider provideAccountEmailProvider(CampaignsConfig config) {
    return ConfigModule.INSTANCE.provideAccountEmailProvider(config);
  }
}
