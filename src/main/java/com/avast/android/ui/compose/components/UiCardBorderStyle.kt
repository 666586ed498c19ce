package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * UiCardBorderStyle defines the styling for the border of a card in the UI.
 *
 * Use it to configure how a card's border should look.
 *
 * Fields:
 * - [color]: The color of the border.
 * - [width]: The thickness of the border.
 */
@Immutable
sealed interface UiCardBorderStyle {
    /**
     * Every variant carries a colour and a width, so callers can read both without checking the
     * type. None defaults to Color.Transparent and 0.dp, while Dashed and Solid require both
     * values.
     */
    val color: Color
    val width: Dp

    /**
     * Defines a dashed border style.
     *
     * Fields:
     * - [color]: The color of the border.
     * - [width]: The thickness of the border.
     */
    @Immutable
    data class Dashed(override val color: Color, override val width: Dp) : UiCardBorderStyle

    /**
     * Represents the absence of a border.
     *
     * Fields:
     * - [color]: The color of the border.
     * - [width]: The thickness of the border.
     */
    @Immutable
    data class None(override val color: Color = Color.Transparent, override val width: Dp = 0.dp) : UiCardBorderStyle

    /**
     * Defines a solid border style.
     *
     * Fields:
     * - [color]: The color of the border.
     * - [width]: The thickness of the border.
     */
    @Immutable
    data class Solid(override val color: Color, override val width: Dp) : UiCardBorderStyle
}
