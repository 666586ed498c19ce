/*
 * Supplies a Tracker for DomainEvent values, obtained from CampaignsConfig by
 * ConfigModule.INSTANCE and required to be non-null. The binding has neither scope nor qualifier,
 * so injection points request Tracker<DomainEvent> by type alone.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideEventTrackerFactory implements Factory<Tracker<DomainEvent>> {
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  public ConfigModule_ProvideEventTrackerFactory(
      Provider<CampaignsConfig> campaignsConfigProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
  }

  @Override
  public Tracker<DomainEvent> get() {
    // Each get() reads the config again and calls the module again.
    return provideEventTracker(campaignsConfigProvider.get());
  }

  public static ConfigModule_ProvideEventTrackerFactory create(
      Provider<CampaignsConfig> campaignsConfigProvider) {
    return new ConfigModule_ProvideEventTrackerFactory(campaignsConfigProvider);
  }

  public static Tracker<DomainEvent> provideEventTracker(CampaignsConfig campaignsConfig) {
    // NullPointerException is thrown here if the module returns no tracker.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideEventTracker(campaignsConfig));
  }
}
