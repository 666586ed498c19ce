/*
 * Supplies the OkHttpClient from CampaignsConfig, retrieved through ConfigModule.INSTANCE and
 * checked to be non-null. The binding is unscoped here, so sharing one client across callers
 * depends on what the module returns.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  public ConfigModule_ProvideOkHttpClientFactory(Provider<CampaignsConfig> campaignsConfigProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every get() repeats the config lookup and the module call.
    return provideOkHttpClient(campaignsConfigProvider.get());
  }

  public static ConfigModule_ProvideOkHttpClientFactory create(
      Provider<CampaignsConfig> campaignsConfigProvider) {
    return new ConfigModule_ProvideOkHttpClientFactory(campaignsConfigProvider);
  }

  public static OkHttpClient provideOkHttpClient(CampaignsConfig campaignsConfig) {
    // A null client stops with NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideOkHttpClient(campaignsConfig));
  }
}
