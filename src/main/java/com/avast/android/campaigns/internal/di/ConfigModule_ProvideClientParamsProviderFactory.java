/*
 * Supplies the ClientParamsProvider taken from CampaignsConfig. get() fetches the config from its
 * provider and passes it to ConfigModule.INSTANCE, and a null result is rejected at once.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.rendavia.mobile.params.ClientParamsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideClientParamsProviderFactory implements Factory<ClientParamsProvider> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideClientParamsProviderFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ClientParamsProvider get() {
    // Nothing is cached, so each get() repeats the config lookup and the module call.
    return provideClientParamsProvider(configProvider.get());
  }

  public static ConfigModule_ProvideClientParamsProviderFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideClientParamsProviderFactory(configProvider);
  }

  public static ClientParamsProvider provideClientParamsProvider(CampaignsConfig config) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null, so the
    // failure shows up here rather than in the consumer.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideClientParamsProvider(config));
  }
}
