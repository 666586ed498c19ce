package com.avast.android.ui.compose.utils.shimmer

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that draws a shimmer area within the bounds of a composable.
 *
 * @param drawRect The rectangle in which the shimmer will be drawn
 * @param effect The instance of the effect to use to create the shader filling that rectangle
 */
internal data class ShimmerElement(
    var drawRect: UiShimmerDrawRect,
    var effect: UiShimmerEffect
) : ModifierNodeElement<ShimmerModifierNode>() {

    override fun create(): ShimmerModifierNode = ShimmerModifierNode(drawRect, effect)

    /**
     * Compose reuses the existing node here instead of calling create. Both fields must be copied,
     * or the node keeps the old rect or effect.
     */
    override fun update(node: ShimmerModifierNode) {
        node.area = drawRect
        node.effect = effect
    }
}
