/*
 * Defines composable lambdas that each draw text badges labelled "Badge" with a theme color. Theme
 * colors are read when a lambda runs inside composition, not when the object is created.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

internal object UiBadgeTextSamples {

    /**
     * Puts an accent badge and a surface badge side by side in one Row.
     */
    internal val accentAndSurfaceMediumBadges: @Composable () -> Unit = {
        Row {
            UiBadgeTextMedium("Badge", color = UiTheme.colors.accent)
            UiBadgeTextMedium(
                "Badge",
                color = UiTheme.colors.surface
            )
        }
    }

    /**
     * Draws one medium badge with the surface color and no Row around it.
     */
    internal val surfaceMediumBadge: @Composable () -> Unit = {
            UiBadgeTextMedium(
                "Badge",
            color = UiTheme.colors.surface
            )
        }

    /**
     * Draws the large variant with the accent color.
     */
    internal val accentLargeBadge: @Composable () -> Unit = {
            UiBadgeTextLarge(
                "Badge",
                color = UiTheme.colors.accent
            )
        }
}
