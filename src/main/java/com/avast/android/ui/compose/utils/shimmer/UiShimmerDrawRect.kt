package com.avast.android.ui.compose.utils.shimmer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Representation of the rectangle in which the shimmer should be drawn,
 * and various calculations needed to properly animate the shimmer.
 */
internal data class UiShimmerDrawRect(
    private val shimmerWidthPx: Float,
    private val rotationDegrees: Float,
) {

    /**
     * [Rect] bounding the drawing area.
     */
    var shimmerBounds: Rect = Rect.Zero
        set(value) {
            // Repeated equal bounds skip the recomputation below.
            if (value == field) return
            field = value
            // Size must be set before refreshAnimationDistance, which reads it.
            shimmerSize = value.size
            refreshAnimationDistance()
            refreshShimmerPivotPoint()
        }

    private var shimmerSize: Size = Size.Zero

    /**
     * The distance for which the shimmer
     * should travel in x-axis to cover all the visible content.
     */
    var horizontalAnimationDistance: Float = 0f
        private set

    /**
     * The point in the center of the [shimmerBounds],
     * used as the point, around which the shader rotates.
     */
    var shimmerPivotPoint: Offset = Offset.Unspecified
        private set

    private val rotationsRadians = degreeToRadians(rotationDegrees)

    private fun refreshShimmerPivotPoint() {
        // Center relative to the rect's own origin, i.e. half its size: (10,20)-(110,80) gives
        // (50,30).
        shimmerPivotPoint = -shimmerBounds.topLeft + shimmerBounds.center
    }

    /**
     * Projects the rect's half-diagonal onto the rotated axis and adds the band width. Example:
     * 200x200 at 0° gives hyp≈141.4 and cos(45°)≈0.707, so 200 + width. Zero size gives 0/0, so
     * NaN.
     */
    private fun refreshAnimationDistance() {
        val w = shimmerSize.width / 2
        val h = shimmerSize.height / 2
        val hyp = sqrt(w.pow(2) + h.pow(2))
        val beta = cos(acos(w / hyp) - rotationsRadians)

        horizontalAnimationDistance = (beta * hyp * 2) + shimmerWidthPx
    }

    private fun degreeToRadians(degree: Float): Float {
        // 180 degrees maps to π.
        return (degree / 180) * PI.toFloat()
    }
}
