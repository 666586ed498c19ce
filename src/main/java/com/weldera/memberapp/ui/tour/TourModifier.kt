package com.weldera.memberapp.ui.tour

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.unit.toSize

/**
 * CompositionLocal holding the current [TourTargetState], null by default.
 */
internal val LocalTourTargetState = compositionLocalOf<TourTargetState?> { null }

/**
 * Modifier extension to track bounds of a composable for guided tour targeting.
 *
 * Uses [onGloballyPositioned] to report the bounds on every layout pass.
 *
 * @param tourTargetKey The target key
 * @param onBoundsReady Callback with the bounds rect in window coordinates
 */
internal fun Modifier.tourTarget(
    tourTargetKey: String,
    onBoundsReady: (Rect) -> Unit
): Modifier {
    // Runs after each layout pass that may move the element, so onBoundsReady can receive the same
    // rect repeatedly.
    return this.onGloballyPositioned { coordinates ->
        onBoundsReady(coordinates.boundsInWindow())
    }
}

fun LayoutCoordinates.boundsInWindow(): Rect {
    val topLeft = positionInWindow()
    // Converts the integer pixel size to floats to match the Offset.
    val size = size.toSize()
    // Example: top-left (10, 20) and size 100x40 give left 10, top 20, right 110, bottom 60.
    return Rect(
        left = topLeft.x,
        top = topLeft.y,
        right = topLeft.x + size.width,
        bottom = topLeft.y + size.height
    )
}

/**
 * Remembers a [TourTargetState] instance for tracking tour target bounds.
 */
@Composable
internal fun rememberTourTargetState(): TourTargetState {
    return remember { TourTargetState() }
}
