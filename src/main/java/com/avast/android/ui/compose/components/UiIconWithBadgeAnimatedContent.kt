/*
 * Draws the progress-mode backdrop of the badged icon: a filled, inset circle with a progress ring
 * drawn over it. UiIconWithBadgeBoxContent shows it inside an AnimatedVisibility and passes dimens
 * that are already scaled to the measured box, so the ring width and cutouts track the rendered
 * size.
 */
package com.avast.android.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.Dp

/**
 * Every size here comes from scaledDimens and componentPadding, so the caller must pass dimens
 * that are already scaled.
 */
@Composable
internal fun AnimatedVisibilityScope.UiIconWithBadgeAnimatedContent(
    componentPadding: Dp,
    backgroundColor: Color,
    progress: Float?,
    progressColor: Color,
    scaledDimens: UiIconWithBadge.Dimens,
    hasCutout: Boolean,
    badgeTopEnd: UiIconWithBadge.Badge?,
    badgeBottomEnd: UiIconWithBadge.Badge?,
) {
    // Padding comes before background, so the circle is inset by componentPadding. The same
    // padding goes to rememberCutoutItems, which keeps the cutouts aligned with that inset circle.
    // An unspecified progressColor falls back to LocalContentColor through takeOrElse.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(componentPadding)
            .background(backgroundColor, CircleShape)
            .progressCircleBackground(
                progress = progress,
                color = progressColor.takeOrElse { LocalContentColor.current },
                strokeWidth = scaledDimens.progressStrokeWith,
                cutoutItems = rememberCutoutItems(
                    dimens = scaledDimens,
                    hasCutout = hasCutout,
                    badgeTopEnd = badgeTopEnd,
                    badgeBottomEnd = badgeBottomEnd,
                    padding = componentPadding
                )
            )
    )
}
