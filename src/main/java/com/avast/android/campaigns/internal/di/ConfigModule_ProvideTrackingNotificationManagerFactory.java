/*
 * Supplies the TrackingNotificationManager from CampaignsConfig through ConfigModule.INSTANCE.
 * get() reads the config from its single provider, calls the module and checks that the result is
 * non-null. No instance is kept between calls.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.notifications.api.TrackingNotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideTrackingNotificationManagerFactory implements Factory<TrackingNotificationManager> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideTrackingNotificationManagerFactory(
      Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public TrackingNotificationManager get() {
    // An exception from the config provider or the module propagates unchanged to the caller.
    return provideTrackingNotificationManager(configProvider.get());
  }

  public static ConfigModule_ProvideTrackingNotificationManagerFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideTrackingNotificationManagerFactory(configProvider);
  }

  public static TrackingNotificationManager provideTrackingNotificationManager(
      CampaignsConfig config) {
    // A null manager raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideTrackingNotificationManager(config));
  }
}
