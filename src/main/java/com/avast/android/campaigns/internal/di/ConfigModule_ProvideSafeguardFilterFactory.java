/*
 * Supplies the SafeguardFilter from CampaignsConfig. get() takes the config from its provider,
 * asks ConfigModule.INSTANCE for the filter and rejects a null answer. No state is held apart from
 * the config provider.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.notifications.safeguard.api.SafeguardFilter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideSafeguardFilterFactory implements Factory<SafeguardFilter> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideSafeguardFilterFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SafeguardFilter get() {
    // Nothing is cached, so a second call fetches the config and the filter again.
    return provideSafeguardFilter(configProvider.get());
  }

  public static ConfigModule_ProvideSafeguardFilterFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideSafeguardFilterFactory(configProvider);
  }

  public static SafeguardFilter provideSafeguardFilter(CampaignsConfig config) {
    // checkNotNullFromProvides throws NullPointerException on a null filter, so consumers of this
    // factory never receive one.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideSafeguardFilter(config));
  }
}
