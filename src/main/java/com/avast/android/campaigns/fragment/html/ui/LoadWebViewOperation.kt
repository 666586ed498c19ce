/*
 * Builds a new messaging web view for the fragment held in the pair and resolves which screen
 * theme to use. It records the theme source and the remote theme on that fragment, then loads the
 * content. The load outcome, the pair's Boolean and the web view go to onContentLoaded, whose
 * Int-or-String result is returned.
 */
package com.avast.android.campaigns.fragment.html.ui

import android.content.Context
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.config.ScreenThemeConfigResolver
import com.avast.android.campaigns.internal.web.MessagingWebView
import com.avast.android.campaigns.internal.web.content.loader.ContentLoaderInfo
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.util.Result
import javax.inject.Provider

internal suspend fun HtmlMessagingFragment.loadWebViewOperation(
    contextProvider: Provider<Context>,
    messagingOptions: MessagingOptions?,
    applicationTheme: RequestedScreenTheme,
    key: MessagingKey,
    loaderInfo: ContentLoaderInfo,
    it: Pair<HtmlMessagingFragment, Boolean>
): Result<Int, String> {
            // The reload flag is cleared before the web view is created or any content is loaded.
            it.first.isReloadingNeeded = false
            val webView = MessagingWebView.createNewInstance(contextProvider.get(), it.first)
            // Inputs are the fragment's arguments, the options' theme (null when the options are
            // null) and the app theme; first is the theme source and second is the theme used for
            // loading.
            val resolveThemeAndSource = ScreenThemeConfigResolver.resolveThemeAndSource(
                    contextProvider.get(),
                    it.first.arguments,
                    messagingOptions?.theme,
                    applicationTheme
            )
            it.first.resolvedScreenThemeSource = resolveThemeAndSource.first
            it.first.remoteTheme = messagingOptions?.theme
            // Content is loaded with the resolved theme and the fragment's shownTheme.
            return onContentLoaded(
                    webView.createLoadContent(
                            key,
                            loaderInfo,
                            resolveThemeAndSource.second,
                            it.first.shownTheme,
                            it.first),
                    it.first,
                    it.second,
                    webView
            )
        }
