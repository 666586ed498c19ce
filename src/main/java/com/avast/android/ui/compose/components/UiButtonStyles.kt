/*
 * Gathers the five button variants of the design system into one immutable value, and builds their
 * defaults from the theme's colour, dimension and gradient tokens. The companion factory turns
 * those tokens into one style per variant. Each variant gets the same sizing, icon and spacing
 * values but its own fill, text and border colours. The result is meant to be supplied through
 * LocalUiButtonStyles, which a composable can read to learn how a given variant should look. The
 * class is a data class marked @Immutable, so Compose can compare two instances by value and skip
 * recomposing readers when an equal set of styles is provided again.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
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
    /**
     * The factory lives in the companion so that a theme can call UiButtonStyles.getDefault before
     * any instance exists. Every variant sets textAllCaps to false, uses 24.dp start and end
     * icons, and gives 1.dp as the default border width and 2.dp for the extra-large case. For
     * example, when gradients.premium is null, the premium background, text-button text and
     * text-button icon each become the one-entry list of colors.premium, so all three draw flat.
     * When a gradient list is present, those three share that same list. All five variants use
     * onBackgroundDisabled for disabled text, disabled border and disabled text-button text.
     */
    companion object {
        /**
         * Builds the five default button styles from the theme tokens. All of them share the
         * corner radius from dimens and a 1.dp border; they differ in colours.
         */
        fun getDefault(
            colors: UiColors,
            shapes: UiShapes,
            dimens: UiDimens,
            gradients: UiGradients
        ): UiButtonStyles {
            // This one instance is passed to every style, so changing it alters the spacing of all
            // five buttons at once.
            val spacing = UiButtonSpacing(
                horizontalPaddingSmall = 12.dp,
                horizontalPaddingMedium = 16.dp,
                horizontalPaddingLarge = 24.dp,
                horizontalPaddingExtraLarge = 32.dp,
                iconTextGap = 8.dp
            )
            // A one-entry colour list gives a flat colour. Premium uses the whole
            // gradients.premium list when it is present and otherwise wraps colors.premium.
            // Secondary is transparent with an onBackground border and text; primaryCritical also
            // draws its border in onBackground.
            return UiButtonStyles(
                primary = UiButtonStyle.UiButtonPrimary(
                    colors = listOf(colors.accent),
                    colorDisabled = colors.onBackgroundDisabled,
                    textColor = colors.onAccent,
                    textColorDisabled = colors.onBackgroundDisabled,
                    textAllCaps = false,
                    borderWidth = 1.dp,
                    borderColor = colors.accent,
                    borderColorDisabled = colors.onBackgroundDisabled,
                    borderWidthDefault = 1.dp,
                    borderWidthExtraLarge = 2.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    textButtonTextColor = listOf(colors.accent),
                    textButtonIconColor = listOf(colors.accent),
                    textButtonTextColorDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    iconStartSize = 24.dp,
                    iconEndSize = 24.dp,
                ),
                premium = UiButtonStyle.UiButtonPremium(
                    colors = gradients.premium ?: listOf(colors.premium),
                    colorDisabled = colors.onBackgroundDisabled,
                    textColor = colors.onPremium,
                    textColorDisabled = colors.onBackgroundDisabled,
                    textAllCaps = false,
                    borderWidth = 1.dp,
                    borderColor = colors.premium,
                    borderColorDisabled = colors.onBackgroundDisabled,
                    borderWidthDefault = 1.dp,
                    borderWidthExtraLarge = 2.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    textButtonTextColor = gradients.premium ?: listOf(colors.premium),
                    textButtonIconColor = gradients.premium ?: listOf(colors.premium),
                    textButtonTextColorDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    iconStartSize = 24.dp,
                    iconEndSize = 24.dp,
                ),
                primaryCritical = UiButtonStyle.UiButtonPrimaryCritical(
                    colors = listOf(colors.critical),
                    colorDisabled = colors.onBackgroundDisabled,
                    textColor = colors.onCritical,
                    textColorDisabled = colors.onBackgroundDisabled,
                    textAllCaps = false,
                    borderWidth = 1.dp,
                    borderColor = colors.onBackground,
                    borderColorDisabled = colors.onBackgroundDisabled,
                    borderWidthDefault = 1.dp,
                    borderWidthExtraLarge = 2.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    textButtonTextColor = listOf(colors.critical),
                    textButtonIconColor = listOf(colors.critical),
                    textButtonTextColorDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    iconStartSize = 24.dp,
                    iconEndSize = 24.dp,
                ),
                secondary = UiButtonStyle.UiButtonSecondary(
                    colors = listOf(Color.Transparent),
                    colorDisabled = Color.Transparent,
                    textColor = colors.onBackground,
                    textColorDisabled = colors.onBackgroundDisabled,
                    textAllCaps = false,
                    borderWidth = 1.dp,
                    borderColor = colors.onBackground,
                    borderColorDisabled = colors.onBackgroundDisabled,
                    borderWidthDefault = 1.dp,
                    borderWidthExtraLarge = 2.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    textButtonTextColor = listOf(colors.onBackground),
                    textButtonIconColor = listOf(colors.onBackground),
                    textButtonTextColorDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    iconStartSize = 24.dp,
                    iconEndSize = 24.dp,
                ),
                attention = UiButtonStyle.UiButtonAttention(
                    colors = listOf(colors.attention),
                    colorDisabled = colors.onBackgroundDisabled,
                    textColor = colors.onAttention,
                    textColorDisabled = colors.onBackgroundDisabled,
                    textAllCaps = false,
                    borderWidth = 1.dp,
                    borderColor = colors.attention,
                    borderColorDisabled = colors.onBackgroundDisabled,
                    borderWidthDefault = 1.dp,
                    borderWidthExtraLarge = 2.dp,
                    cornerRadius = dimens.corners.buttonCornerRadius,
                    textButtonTextColor = listOf(colors.attention),
                    textButtonIconColor = listOf(colors.attention),
                    textButtonTextColorDisabled = colors.onBackgroundDisabled,
                    spacing = spacing,
                    iconStartSize = 24.dp,
                    iconEndSize = 24.dp,
                )
            )
        }
    }
}

/**
 * This static composition local has no usable default. Reading it where no
 * CompositionLocalProvider supplies a value calls error, which throws IllegalStateException with
 * the message shown, so a theme must provide the styles above any composable that reads them.
 * Being static, it does not track which composables read it. Replacing the provided value
 * recomposes the whole content of the provider, which suits values that change rarely, such as a
 * theme's button styles.
 */
val LocalUiButtonStyles: ProvidableCompositionLocal<UiButtonStyles> = staticCompositionLocalOf { error("Button styles not defined") }
