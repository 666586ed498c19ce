/*
 * Decides whether a screen is drawn LIGHT or DARK. resolveThemeAndSource first picks a requested
 * theme by priority: the request bundle, then the remote configuration, then the application
 * default. It then maps that theme to a concrete ResolvedScreenTheme, reading the device night
 * mode for CURRENT and INVERT. The returned pair also records which source won.
 */
package com.avast.android.campaigns.config

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import com.avast.android.campaigns.config.ResolvedScreenTheme.DARK
import com.avast.android.campaigns.config.ResolvedScreenTheme.LIGHT

/**
 * Resolver of the theme / mode of a screen. Serves as the central place to determine the final mode of screens based
 * on the application configuration and request source.
 */
object ScreenThemeConfigResolver {

    fun resolveThemeAndSource(
        context: Context,
        requestArgs: Bundle?,
        remoteTheme: RequestedScreenTheme?,
        applicationTheme: RequestedScreenTheme
    ): Pair<ResolvedScreenThemeSource, ResolvedScreenTheme> {
        val (source, requestedTheme) = determineRequestSource(
            RequestedScreenTheme.unwrapFromBundle(requestArgs),
            remoteTheme,
            applicationTheme
        )

        // The APPLICATION branch must not go through resolveScreenTheme, because there the
        // requested and application themes are the same value. INVERT over INVERT would give
        // not(not(current)), which is back to the device mode, instead of a single inversion.
        return when (source) {
            ResolvedScreenThemeSource.APPLICATION -> source to resolveScreenThemeForApp(requestedTheme, context, ::resolveCurrentTheme)
            else -> source to resolveScreenTheme(requestedTheme, applicationTheme, context, ::resolveCurrentTheme)
        }
    }

    /**
     * Picks the requested theme together with its source. A theme passed in the request arguments wins over the
     * remote configuration, which wins over the application theme.
     */
    @VisibleForTesting
    fun determineRequestSource(
        requestScreenTheme: RequestedScreenTheme?,
        remoteScreenTheme: RequestedScreenTheme?,
        applicationTheme: RequestedScreenTheme
    ): Pair<ResolvedScreenThemeSource, RequestedScreenTheme> {
        // The order of the branches sets the priority, and a null means that source gave no theme.
        // Example: request null and remote DARK give REMOTE_CONFIGURATION to DARK.
        return when {
            requestScreenTheme != null -> ResolvedScreenThemeSource.APPLICATION_OVERRIDE to requestScreenTheme
            remoteScreenTheme != null -> ResolvedScreenThemeSource.REMOTE_CONFIGURATION to remoteScreenTheme
            else -> ResolvedScreenThemeSource.APPLICATION to applicationTheme
        }
    }

    /**
     * Lays an overriding or remote theme over the application theme. LIGHT and DARK are absolute,
     * CURRENT takes whatever the application theme resolves to, and INVERT applies not to that
     * result. The device lookup is passed in, so a fixed function can replace resolveCurrentTheme.
     */
    @VisibleForTesting
    fun resolveScreenTheme(
        requestedScreenTheme: RequestedScreenTheme,
        applicationScreenTheme: RequestedScreenTheme,
        context: Context,
        currentSchemeResolver: (Context) -> ResolvedScreenTheme
    ): ResolvedScreenTheme {
        return when (requestedScreenTheme) {
            RequestedScreenTheme.CURRENT -> when (applicationScreenTheme) {
                RequestedScreenTheme.CURRENT -> currentSchemeResolver(context)
                RequestedScreenTheme.LIGHT -> LIGHT
                RequestedScreenTheme.DARK -> DARK
                RequestedScreenTheme.INVERT -> !currentSchemeResolver(context)
            }
            RequestedScreenTheme.LIGHT -> LIGHT
            RequestedScreenTheme.DARK -> DARK
            // Example: request INVERT with application LIGHT gives not(LIGHT). With application
            // INVERT, the two nots cancel and the device mode is returned.
            RequestedScreenTheme.INVERT -> when (applicationScreenTheme) {
                RequestedScreenTheme.CURRENT -> currentSchemeResolver(context)
                RequestedScreenTheme.LIGHT -> LIGHT
                RequestedScreenTheme.DARK -> DARK
                RequestedScreenTheme.INVERT -> !currentSchemeResolver(context)
            }.not()
        }
    }

    private fun resolveScreenThemeForApp(theme: RequestedScreenTheme, context: Context, currentSchemeResolver: (Context) -> ResolvedScreenTheme) = when (theme) {
        RequestedScreenTheme.CURRENT -> currentSchemeResolver(context)
        RequestedScreenTheme.LIGHT -> LIGHT
        RequestedScreenTheme.DARK -> DARK
        RequestedScreenTheme.INVERT -> !currentSchemeResolver(context)
    }

    private fun resolveCurrentTheme(
        context: Context,
    ): ResolvedScreenTheme {
        // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO and
        // UI_MODE_NIGHT_UNDEFINED both fall through to LIGHT.
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) ResolvedScreenTheme.DARK else ResolvedScreenTheme.LIGHT
    }
}
