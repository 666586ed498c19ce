/*
 * Attaches the shimmer to a modifier chain. uiShimmer converts the configured width to pixels,
 * remembers a UiShimmerDrawRect for that width and rotation, and appends a ShimmerElement carrying
 * the rect and the shimmer's effect. getRealViewBounds returns a node's rectangle in window
 * coordinates, or Rect.Zero if reading the coordinates throws IllegalStateException.
 */
package com.avast.android.ui.compose.utils.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalDensity

/**
 * Draws the [shimmer] effect over the element this modifier is applied to.
 */
@Composable
fun Modifier.uiShimmer(
    shimmer: UiShimmer = rememberUiShimmer(),
): Modifier {
    val density = LocalDensity.current
    val width = with (density) { shimmer.config.width.toPx() }

    // The rect is recreated only when the pixel width or the rotation angle changes.
    val drawRect = remember(width, shimmer.config.rotationAngle) {
        UiShimmerDrawRect(
            shimmerWidthPx = width,
            rotationDegrees = shimmer.config.rotationAngle,
        )
    }

    return this
        .then(
            ShimmerElement(drawRect, shimmer.effect)
        )
}

internal fun getRealViewBounds(coordinates: LayoutCoordinates): Rect = try {
    val position = coordinates.positionInWindow()
    val bounds = coordinates.size
    // For example, position (10, 20) and size 100x50 give Rect(10, 20, 110, 70).
    Rect(position.x, position.y, position.x + bounds.width, position.y + bounds.height)
} catch (e: IllegalStateException) {
    Rect.Zero
}
