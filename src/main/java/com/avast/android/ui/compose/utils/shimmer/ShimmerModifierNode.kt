package com.avast.android.ui.compose.utils.shimmer

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.GlobalPositionAwareModifierNode

/**
 * Modifier that draws a shimmer area within the bounds of a [Composable].
 *
 * @param area The rectangle in which the shimmer will be drawn
 * @param effect The instance of the effect to use to create the shader filling that rectangle
 */
internal class ShimmerModifierNode(
    var area: UiShimmerDrawRect,
    var effect: UiShimmerEffect,
) : Modifier.Node(), DrawModifierNode, GlobalPositionAwareModifierNode {

    override fun ContentDrawScope.draw() {
        // All drawing is delegated to the effect, using the current area.
        with(effect) { this@draw.apply(area) }
    }

    override fun onGloballyPositioned(coordinates: LayoutCoordinates) {
        // Writes into the shared rect, so the next draw through effect sees the new bounds.
        area.shimmerBounds = getRealViewBounds(coordinates)
    }
}
