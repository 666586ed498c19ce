/*
 * Supplies a named CoroutineScope built from CampaignsConfig by ConfigModule.INSTANCE. The Named
 * qualifier in the metadata keeps it apart from any unqualified scope binding.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConfigModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideCoroutineScopeFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CoroutineScope get() {
    // The config and the scope are looked up afresh on each get(), so whether callers share one
    // scope depends on what the module returns.
    return provideCoroutineScope(configProvider.get());
  }

  public static ConfigModule_ProvideCoroutineScopeFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideCoroutineScopeFactory(configProvider);
  }

  public static CoroutineScope provideCoroutineScope(CampaignsConfig config) {
    // Rejects a null scope with NullPointerException before it reaches a consumer.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideCoroutineScope(config));
  }
}
