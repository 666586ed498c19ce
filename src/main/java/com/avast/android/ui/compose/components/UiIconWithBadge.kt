/*
 * Defines the sizes, badge variants and shapes for an icon that carries a small badge. Dimens
 * holds every size for one icon size, with preset sets for 24 dp and 48 dp icons, and can scale
 * itself or give the size and padding for a given badge kind. Badge is a closed set of dot, icon
 * and text variants. Its companion builds themed status badges that read colors from UiTheme and
 * pick a triangle or circle background from LocalUiIconWithBadgeStyle, so those builders only run
 * inside composition.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

object UiIconWithBadge {

    @Immutable
    data class Dimens(
        val size: Dp,
        val iconSizeInProgressMode: Dp,
        val badgeSizeDot: Dp,
        val badgeSizeText: Dp,
        val badgeSizeIcon: Dp,
        val badgePaddingDot: Dp,
        val badgePaddingText: Dp,
        val badgePaddingIcon: Dp,
        val badgePaddingIconInner: Dp,
        val progressStrokeWith: Dp,
    ) {
        /**
         * Multiplies every Dp field by the same factor, so the ratios between icon, badge and
         * padding stay fixed; for example, 1.5 applied to dimensIcon24 gives size 36.dp,
         * badgeSizeDot 12.dp and badgePaddingDot 3.dp. A field added to Dimens but left out here
         * keeps its unscaled value through copy.
         */
        internal fun scaleBy(factor: Float): Dimens = copy(
            size = size * factor,
            iconSizeInProgressMode = iconSizeInProgressMode * factor,
            badgeSizeDot = badgeSizeDot * factor,
            badgeSizeText = badgeSizeText * factor,
            badgeSizeIcon = badgeSizeIcon * factor,
            badgePaddingDot = badgePaddingDot * factor,
            badgePaddingText = badgePaddingText * factor,
            badgePaddingIcon = badgePaddingIcon * factor,
            badgePaddingIconInner = badgePaddingIconInner * factor,
            progressStrokeWith = progressStrokeWith * factor,
        )

        /**
         * The when is exhaustive over the sealed Badge, so adding a new Badge subtype stops
         * compilation here until it is given a size.
         */
        internal fun getSize(badge: Badge) = when (badge) {
            is Badge.Dot -> badgeSizeDot
            is Badge.Icon -> badgeSizeIcon
            is Badge.Text -> badgeSizeText
        }

        /**
         * Follows the same mapping as getSize but returns padding; in both presets only Dot has a
         * nonzero padding.
         */
        internal fun getPadding(badge: Badge) = when (badge) {
            is Badge.Dot -> badgePaddingDot
            is Badge.Icon -> badgePaddingIcon
            is Badge.Text -> badgePaddingText
        }
    }

    /**
     * Being a getter, each read builds a new Dimens instead of sharing one instance.
     */
    val dimensIcon24: Dimens
        get() = Dimens(
            size = 24.dp,
            iconSizeInProgressMode = 18.dp,
            badgeSizeDot = 8.dp,
            badgeSizeText = 12.dp,
            badgeSizeIcon = 12.dp,
            badgePaddingDot = 2.dp,
            badgePaddingText = 0.dp,
            badgePaddingIcon = 0.dp,
            badgePaddingIconInner = 2.dp,
            progressStrokeWith = 1.dp,
        )

    /**
     * This set is not a doubling of dimensIcon24: doubling would give a 16.dp dot badge, but this
     * uses 10.dp.
     */
    val dimensIcon48: Dimens
        get() = Dimens(
            size = 48.dp,
            iconSizeInProgressMode = 24.dp,
            badgeSizeDot = 10.dp,
            badgeSizeText = 16.dp,
            badgeSizeIcon = 16.dp,
            badgePaddingDot = 4.dp,
            badgePaddingText = 0.dp,
            badgePaddingIcon = 0.dp,
            badgePaddingIconInner = 2.dp,
            progressStrokeWith = 2.dp,
        )

    /**
     * The private constructor keeps all subclasses inside this class, which is what lets the when
     * expressions in Dimens stay exhaustive. Dot and Text pass no shape, so they keep CircleShape.
     */
    @Immutable
    sealed class Badge private constructor(
        open val color: Color,
        open val shape: Shape = CircleShape,
    ) {
        /**
         * Displays a dot badge.
         *
         * @param color color of the dot
         */
        @Immutable
        data class Dot(
            override val color: Color,
        ) : Badge(color)

        /**
         * Displays an icon badge.
         *
         * @param res resources id
         * @param color color of the badge background
         * @param shape shape of the badge background
         * @param tint tint used for the badge icon
         */
        @Immutable
        data class Icon(
            val res: Int,
            override val color: Color,
            override val shape: Shape = CircleShape,
            val tint: Color? = null,
        ) : Badge(color)

        /**
         * Displays a text badge.
         *
         * @param text to be displayed
         * @param color color of the badge background
         * @param textColor color of the text
         */
        @Immutable
        data class Text(
            val text: String,
            override val color: Color,
            val textColor: Color? = null,
        ) : Badge(color)

        // Prepared Status Icons
        companion object StatusIcon {

            /**
             * Unlike the other three builders, this one always uses the default CircleShape and
             * ignores the triangle setting.
             */
            @Composable
            @ReadOnlyComposable
            fun success() = Icon(
                res = R.drawable.ui_ic_16_status_success,
                color = UiTheme.colors.success,
            )

            @Composable
            @ReadOnlyComposable
            fun attention() = Icon(
                res = R.drawable.ui_ic_16_status_attention,
                color = UiTheme.colors.attention,
                shape = shapeForExclamationMark(),
            )

            @Composable
            @ReadOnlyComposable
            fun critical() = Icon(
                res = R.drawable.ui_ic_16_status_critical_warning,
                color = UiTheme.colors.critical,
                shape = shapeForExclamationMark(),
            )

            /**
             * Uses the same color as critical() and differs from it only in the drawable.
             */
            @Composable
            @ReadOnlyComposable
            fun error() = Icon(
                res = R.drawable.ui_ic_16_status_failed,
                color = UiTheme.colors.critical,
                shape = shapeForExclamationMark(),
            )

            @Composable
            @ReadOnlyComposable
            private fun shapeForExclamationMark(): Shape {
                // Reading this composition local is why this function and its callers must be
                // @Composable.
                return when (LocalUiIconWithBadgeStyle.current.useExclamationTriangle) {
                    true -> UiIconWithBadge.triangleShape
                    false -> CircleShape
                }
            }
        }
    }

    /**
     * A new GenericShape is built on each read. The path is drawn in an 18 by 16 unit box, and its
     * curve control points reach slightly outside that box.
     */
    val triangleShape: Shape
        get() = GenericShape { size, _ ->
            // shape used for exclamation mark
            moveTo(2.2242f, 16f)
            // The rounded corners are cubic curves placed between the straight edges.
            cubicTo(0.2427f, 16f, -0.5679f, 14.6083f, 0.4228f, 12.9077f)
            lineTo(7.19864f, 1.27578f)
            cubicTo(8.1894f, -0.4253f, 9.8106f, -0.4253f, 10.8014f, 1.2758f)
            lineTo(17.5772f, 12.9077f)
            cubicTo(18.5679f, 14.6087f, 17.7573f, 16f, 15.7758f, 16f)
            lineTo(2.2242f, 16f)

            val matrix = Matrix()
            // Both axes are divided by 18, so the 16-unit-tall path fills only part of the height.
            // With a 12 by 12 size the factor is 0.667, so the base at y 16 lands at about 10.7,
            // leaving a strip empty at the bottom.
            matrix.scale(size.width / 18f, size.height / 18f)
            // The transform acts on the points already added, so it must come after the path is
            // built; called any earlier, it would leave the triangle unscaled.
            transform(matrix)
        }

    @Stable
    data class CutoutItem(val offset: DpOffset, val size: DpSize, val shape: Shape)
}
