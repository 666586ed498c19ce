package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiDimens
import com.avast.android.ui.compose.UiGradients
import com.avast.android.ui.compose.UiShapes

/**
 * A container for different styles of buttons used in the UI.
 *
 * Fields:
 * - [primary]: Style for the primary button.
 * - [premium]: Style for the premium button.
 * - [primaryCritical]: Style for the critical primary button.
 * - [secondary]: Style for the secondary button.
 * - [attention]: Style for the attention button.
 */
@Immutable
data class UiButtonStyles(
    val primary: UiButtonStyle.UiButtonPrimary,
    val premium: UiButtonStyle.UiButtonPremium,
    val primaryCritical: UiButtonStyle.UiButtonPrimaryCritical,
    val secondary: UiButtonStyle.UiButtonSecondary,
    val attention: UiButtonStyle.UiButtonAttention
) {
    companion object {
        /**
         * Builds the five default button styles from the theme tokens. All of them share the
         * corner radius from dimens, a 1.dp border, 1.dp shadow spacing and 24.dp start and end
         * padding. They differ in colours and, for secondary, in shadow settings.
         */
        fun getDefault(
            colors: UiColors,
            shapes: UiShapes,
            dimens: UiDimens,
            gradients: UiGradients
        ): UiButtonStyles {
            // This one instance is passed to every style, so changing it alters the spacing of all
            // five buttons at once. Horizontal padding (12.dp) is wider than vertical (8.dp),
            // while the icon-to-text space is 16.dp on both axes.
            val spacing = UiButtonSpacing(
                internalPaddingVertical = 8.dp,
                internalPaddingHorizontal = 12.dp,
                iconTextSpaceVertical = 16.dp,
                iconTextSpaceHorizontal = 16.dp,
                loaderTextSpace = 8.dp
            )
            // A one-entry colour list gives a flat colour. Premium uses the whole
            // gradients.premium list when it is present and otherwise wraps colors.premium, and it
            // makes the same choice for container, border and disabled container. Primary,
            // critical and attention keep their container colour when disabled, so only
            // contentDisabled changes. Only secondary sets a 1.dp shadow extension and
            // non-transparent shadow colours; the others pair shadowVisible = true with
            // transparent colours and zero extension. primaryCritical draws its border in
            // onBackground instead of its container colour.
            return UiButtonStyles(
                primary = UiButtonStyle.UiButtonPrimary(
                    container = listOf(colors.accent),
                    content = colors.onBackgroundLight,
                    contentHighlighted = colors.onAccent,
                    containerHighlighted = colors.onBackgroundDisabled,
                    shadowVisible = true,
                    shadowExtension = 0.dp,
                    shadowColor = Color.Transparent,
                    spotShadowColor = Color.Transparent,
                    shadowSpacing = 1.dp,
                    borderWidth = 1.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    borderColor = listOf(colors.accent),
                    containerDisabled = listOf(colors.accent),
                    contentDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    startPadding = 24.dp,
                    endPadding = 24.dp,
                ),
                premium = UiButtonStyle.UiButtonPremium(
                    container = gradients.premium ?: listOf(colors.premium),
                    content = colors.onBackgroundLight,
                    contentHighlighted = colors.onAccent,
                    containerHighlighted = colors.onBackgroundDisabled,
                    shadowVisible = true,
                    shadowExtension = 0.dp,
                    shadowColor = Color.Transparent,
                    spotShadowColor = Color.Transparent,
                    shadowSpacing = 1.dp,
                    borderWidth = 1.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    borderColor = gradients.premium ?: listOf(colors.premium),
                    containerDisabled = gradients.premium ?: listOf(colors.premium),
                    contentDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    startPadding = 24.dp,
                    endPadding = 24.dp,
                ),
                primaryCritical = UiButtonStyle.UiButtonPrimaryCritical(
                    container = listOf(colors.critical),
                    content = colors.onBackgroundLight,
                    contentHighlighted = colors.onCritical,
                    containerHighlighted = colors.onBackgroundDisabled,
                    shadowVisible = true,
                    shadowExtension = 0.dp,
                    shadowColor = Color.Transparent,
                    spotShadowColor = Color.Transparent,
                    shadowSpacing = 1.dp,
                    borderWidth = 1.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    borderColor = listOf(colors.onBackground),
                    containerDisabled = listOf(colors.critical),
                    contentDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    startPadding = 24.dp,
                    endPadding = 24.dp,
                ),
                secondary = UiButtonStyle.UiButtonSecondary(
                    container = listOf(Color.Transparent),
                    content = Color.Transparent,
                    contentHighlighted = colors.onBackground,
                    containerHighlighted = colors.onBackgroundDisabled,
                    shadowVisible = true,
                    shadowExtension = 1.dp,
                    shadowColor = colors.onBackgroundSecondary,
                    spotShadowColor = colors.onBackgroundDisabled,
                    shadowSpacing = 1.dp,
                    borderWidth = 1.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    borderColor = listOf(colors.onBackground),
                    containerDisabled = listOf(colors.onBackground),
                    contentDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    startPadding = 24.dp,
                    endPadding = 24.dp,
                ),
                attention = UiButtonStyle.UiButtonAttention(
                    container = listOf(colors.attention),
                    content = colors.onBackgroundLight,
                    contentHighlighted = colors.onAttention,
                    containerHighlighted = colors.onBackgroundDisabled,
                    shadowVisible = true,
                    shadowExtension = 0.dp,
                    shadowColor = Color.Transparent,
                    spotShadowColor = Color.Transparent,
                    shadowSpacing = 1.dp,
                    borderWidth = 1.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    borderColor = listOf(colors.attention),
                    containerDisabled = listOf(colors.attention),
                    contentDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    startPadding = 24.dp,
                    endPadding = 24.dp,
                )
            )
        }
    }
}
