/*
 * Implements the assisted factory interface by forwarding the caller-supplied WebViewAssetLoader
 * to BaseCampaignsWebViewClient_Factory, which adds the injected PageActionParser and builds the
 * client. Both static methods wrap one Impl in an InstanceFactory, so every request through the
 * returned provider yields that same factory object. They differ only in the declared Provider
 * type they return.
 */
package com.avast.android.campaigns.internal.web;

import androidx.webkit.WebViewAssetLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class BaseCampaignsWebViewClientFactory_Impl implements BaseCampaignsWebViewClientFactory {
  private final BaseCampaignsWebViewClient_Factory delegateFactory;

  BaseCampaignsWebViewClientFactory_Impl(BaseCampaignsWebViewClient_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BaseCampaignsWebViewClient create(WebViewAssetLoader webAssetLoader) {
    return delegateFactory.get(webAssetLoader);
  }

  public static Provider<BaseCampaignsWebViewClientFactory> create(
      BaseCampaignsWebViewClient_Factory delegateFactory) {
    return InstanceFactory.create(new BaseCampaignsWebViewClientFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BaseCampaignsWebViewClientFactory> createFactoryProvider(
      BaseCampaignsWebViewClient_Factory delegateFactory) {
    return InstanceFactory.create(new BaseCampaignsWebViewClientFactory_Impl(delegateFactory));
  }
}
