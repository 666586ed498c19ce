package com.avast.android.campaigns.internal.web;

import androidx.webkit.WebViewAssetLoader;

import dagger.assisted.AssistedFactory;

import org.jetbrains.annotations.NotNull;

/**
 * Assisted factory for providing new instances of [BaseCampaignsWebViewClient].
 */
@AssistedFactory
public interface BaseCampaignsWebViewClientFactory {
    /**
     * Creates new instance of [BaseCampaignsWebViewClient].
     *
     * @param webAssetLoader - WebAssetLoader used by client
     */
    @NotNull BaseCampaignsWebViewClient create(@NotNull WebViewAssetLoader webAssetLoader);
}
