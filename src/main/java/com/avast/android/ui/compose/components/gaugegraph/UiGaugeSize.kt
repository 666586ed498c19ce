package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * This data class holds the gauge dimensions: diameter, stroke width,
 * and inner content size.
 *
 * The ring dimensions (diameter, stroke) and the internal content block that
 * fits the texts inside the ring are defined separately.
 *
 * @param diameter Outer gauge diameter
 * @param stroke Ring stroke width
 * @param innerContentSize Maximum size of the internal content block
 * @param contentSpacing Vertical spacing between icon, title, subtitle, and chip
 * @param topIconSize Size of the optional top icon
 * @param maxScaleWithFontScaleFactor Maximum font scale factor for center content
 *                                     Limits text growth with system font scaling to keep gauge readable
 */
@Stable
data class UiGaugeSize private constructor(
    val diameter: Dp,
    val stroke: Dp,
    val innerContentSize: Dp,
    val contentSpacing: Dp,
    val topIconSize: Dp,
    val maxScaleWithFontScaleFactor: Float,
) {
    /**
     * The constructor is private, so these members are the only way to build a UiGaugeSize.
     * Because the companion is internal, they are reachable only inside this module.
     */
    internal companion object {
        /**
         * A maxScaleWithFontScaleFactor of 1.0 stops the center text from growing with the system
         * font scale.
         */
        val DEFAULT = UiGaugeSize(
            diameter = 180.dp,
            stroke = 8.dp,
            innerContentSize = 106.dp,
            contentSpacing = 6.dp,
            topIconSize = 32.dp,
            maxScaleWithFontScaleFactor = 1.0f,
        )

        val COMPACT = UiGaugeSize(
            diameter = 136.dp,
            stroke = 4.dp,
            innerContentSize = 76.dp,
            contentSpacing = 6.dp,
            topIconSize = 24.dp,
            maxScaleWithFontScaleFactor = 1.0f,
        )

        /**
         * Values are passed through unchecked. Keeping innerContentSize small enough to fit inside
         * the ring is up to the caller.
         */
        fun custom(
            diameter: Dp,
            stroke: Dp,
            innerContentSize: Dp,
            contentSpacing: Dp,
            topIconSize: Dp,
            maxScaleWithFontScaleFactor: Float,
        ): UiGaugeSize =
            UiGaugeSize(
                diameter = diameter,
                stroke = stroke,
                innerContentSize = innerContentSize,
                contentSpacing = contentSpacing,
                topIconSize = topIconSize,
                maxScaleWithFontScaleFactor = maxScaleWithFontScaleFactor,
            )
    }
}
