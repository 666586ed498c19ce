/*
 * Supplies the PurchaseTrackingFunnel taken from CampaignsConfig by ConfigModule.INSTANCE and
 * requires a non-null result. The binding is unscoped, so get() yields whatever the module returns
 * for each request, with the config fetched anew every time.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_ProvideTrackingFunnelFactory implements Factory<PurchaseTrackingFunnel> {
  private final Provider<CampaignsConfig> campaignsConfigProvider;

  public ConfigModule_ProvideTrackingFunnelFactory(
      Provider<CampaignsConfig> campaignsConfigProvider) {
    this.campaignsConfigProvider = campaignsConfigProvider;
  }

  @Override
  public PurchaseTrackingFunnel get() {
    // The config provider is asked before the module, and a failure there propagates out of get().
    return provideTrackingFunnel(campaignsConfigProvider.get());
  }

  public static ConfigModule_ProvideTrackingFunnelFactory create(
      Provider<CampaignsConfig> campaignsConfigProvider) {
    return new ConfigModule_ProvideTrackingFunnelFactory(campaignsConfigProvider);
  }

  public static PurchaseTrackingFunnel provideTrackingFunnel(CampaignsConfig campaignsConfig) {
    // Throws NullPointerException rather than passing a null funnel on.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideTrackingFunnel(campaignsConfig));
  }
}
