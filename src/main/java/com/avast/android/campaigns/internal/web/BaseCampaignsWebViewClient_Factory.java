/*
 * Builds BaseCampaignsWebViewClient from two inputs: a WebViewAssetLoader given at call time and a
 * PageActionParser drawn from the injected provider. It does not implement Factory, because its
 * get method takes a parameter; the assisted factory implementation calls it instead.
 */
package com.avast.android.campaigns.internal.web;

import androidx.webkit.WebViewAssetLoader;

import com.avast.android.campaigns.internal.web.actions.PageActionParser;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseCampaignsWebViewClient_Factory {
  private final Provider<PageActionParser> pageActionParserProvider;

  public BaseCampaignsWebViewClient_Factory(
      Provider<PageActionParser> pageActionParserProvider) {
    this.pageActionParserProvider = pageActionParserProvider;
  }

  /**
   * A parser is taken from the provider on each call, so two clients share one parser only if that
   * provider is scoped.
   */
  public BaseCampaignsWebViewClient get(WebViewAssetLoader webAssetLoader) {
    return newInstance(webAssetLoader, pageActionParserProvider.get());
  }

  public static BaseCampaignsWebViewClient_Factory create(
      Provider<PageActionParser> pageActionParserProvider) {
    return new BaseCampaignsWebViewClient_Factory(pageActionParserProvider);
  }

  public static BaseCampaignsWebViewClient newInstance(WebViewAssetLoader webAssetLoader,
      PageActionParser pageActionParser) {
    return new BaseCampaignsWebViewClient(webAssetLoader, pageActionParser);
  }
}
