/*
 * Builds the ten card variants a theme supplies and exposes them through a composition local.
 * getDefault takes background and border colors from the given UiColors and the card corner radius
 * from UiDimens. It fills in the remaining values from local constants that the variants share.
 * The result is meant to be provided through LocalUiCardStyles. Reading that local where nothing
 * was provided throws IllegalStateException, because its factory calls error instead of returning
 * a default.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiDimens
import com.avast.android.ui.compose.components.UiCardStyle.UiCardAccent
import com.avast.android.ui.compose.components.UiCardStyle.UiCardAttention
import com.avast.android.ui.compose.components.UiCardStyle.UiCardCritical
import com.avast.android.ui.compose.components.UiCardStyle.UiCardDefault
import com.avast.android.ui.compose.components.UiCardStyle.UiCardDisabled
import com.avast.android.ui.compose.components.UiCardStyle.UiCardMissing
import com.avast.android.ui.compose.components.UiCardStyle.UiCardPremium
import com.avast.android.ui.compose.components.UiCardStyle.UiCardProminent
import com.avast.android.ui.compose.components.UiCardStyle.UiCardSuccess
import com.avast.android.ui.compose.components.UiCardStyle.UiCardTooltip

/**
 * Card styles define common shapes and effects used for the card types.
 */
data class UiCardStyles(
    val default: UiCardDefault,
    val prominent: UiCardProminent,
    val tooltip: UiCardTooltip,
    val missing: UiCardMissing,
    val disabled: UiCardDisabled,
    val accent: UiCardAccent,
    val critical: UiCardCritical,
    val attention: UiCardAttention,
    val success: UiCardSuccess,
    val premium: UiCardPremium,
) {
    companion object {

        /**
         * Every variant gets dimens.corners.cardCornerRadius and the same padding; they differ
         * only in background, border, elevation and alpha. Each call constructs new style objects,
         * so passing different colors or dimens yields a separate, independent set.
         */
        fun getDefault(
            colors: UiColors,
            dimens: UiDimens,
        ): UiCardStyles {
            // Shared by all ten variants; changing it changes the inner spacing of every card type
            // at once.
            val padding = 16.dp // Standard padding
            // Used by tooltip, missing, disabled and the five tinted variants, which makes them
            // sit flat.
            val flatElevation = 0.dp
            // Only default and prominent receive this, so they are the two raised card types.
            val raisedElevation = 2.dp
            // Passed only to disabled, which otherwise matches default's surface background and
            // lack of border but sits flat; every other variant passes 1f.
            val disabledAlpha = 0.4f
            // Solid border width for accent, critical, attention, success and premium. Each of
            // these pairs a tint color as background with the matching full color as border, for
            // example tintCritical with critical.
            val borderWidth = 1.dp
            // Thicker than borderWidth and used only for the dashed border of missing, whose
            // background is Color.Transparent and whose border color is onBackgroundLight.
            val conturBorderWeight = 1.5.dp

            // Arguments: background color, border, corner radius, padding, elevation, alpha
            return UiCardStyles(
                default = UiCardDefault(
                    colors.surface,
                    UiCardBorderStyle.None(),
                    dimens.corners.cardCornerRadius,
                    padding,
                    raisedElevation,
                    1f,
                ),
                prominent = UiCardProminent(
                    colors.main,
                    UiCardBorderStyle.None(),
                    dimens.corners.cardCornerRadius,
                    padding,
                    raisedElevation,
                    1f,
                ),
                tooltip = UiCardTooltip(
                    colors.onBackgroundExtraLight,
                    UiCardBorderStyle.None(),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                missing = UiCardMissing(
                    Color.Transparent,
                    UiCardBorderStyle.Dashed(
                        colors.onBackgroundLight,
                        conturBorderWeight
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                disabled = UiCardDisabled(
                    colors.surface,
                    UiCardBorderStyle.None(),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    disabledAlpha,
                ),
                accent = UiCardAccent(
                    colors.tintAccent,
                    UiCardBorderStyle.Solid(
                        colors.accent,
                        borderWidth
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                critical = UiCardCritical(
                    colors.tintCritical,
                    UiCardBorderStyle.Solid(
                        colors.critical,
                        borderWidth
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                attention = UiCardAttention(
                    colors.tintAttention,
                    UiCardBorderStyle.Solid(
                        colors.attention,
                        borderWidth
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                success = UiCardSuccess(
                    colors.tintSuccess,
                    UiCardBorderStyle.Solid(
                        colors.success,
                        borderWidth
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
                premium = UiCardPremium(
                    colors.tintPremium,
                    UiCardBorderStyle.Solid(
                        colors.premium,
                        borderWidth
                    ),
                    dimens.corners.cardCornerRadius,
                    padding,
                    flatElevation,
                    1f,
                ),
            )
        }
    }
}

/**
 * Follows the same no-default pattern as LocalUiCardStyle. Because it is a
 * staticCompositionLocalOf, replacing the provided value recomposes the whole providing scope
 * rather than only the readers.
 */
val LocalUiCardStyles: ProvidableCompositionLocal<UiCardStyles> = staticCompositionLocalOf { error("Card styles not defined") }
