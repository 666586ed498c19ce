/*
 * Builds the full set of Compose card styles from the theme of a Context. A single expression
 * fills ten UiCardStyle variants and returns them together as a UiCardStyles. Colors, corner
 * radius and elevation come from theme attributes, while padding, border widths and alpha are
 * fixed numbers. Every variant resolves uiCardCornerRadius on its own and uses 16.dp content
 * padding, so corners and padding match across all cards. Values are read once per call, so a
 * theme change needs a new call to take effect.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiCardBorderStyle
import com.avast.android.ui.compose.components.UiCardStyle
import com.avast.android.ui.compose.components.UiCardStyles
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.DimensionUtils

/**
 * Only default and prominent take uiCardElevation; every other variant sits flat at 0.dp.
 * Prominent differs from default only in its colorMain background. Default, prominent, tooltip and
 * disabled have no border, and tooltip uses colorOnBackgroundExtraLight. Missing has a transparent
 * background and a 1.5.dp dashed border in colorOnBackgroundLight. Accent, critical, attention,
 * success and premium all follow one pattern: a tinted background with a 1.dp solid border in the
 * matching full color, for example colorTintCritical with colorCritical. Disabled shares default's
 * colorSurface but drops elevation and sets contentAlpha to 0.4f, while all others use 1f.
 */
internal fun getCardStylesFromResources(
    context: Context,
) = UiCardStyles(
    default = UiCardStyle.UiCardDefault(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorSurface)),
        borderStyle = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardElevation).dp,
        contentAlpha = 1f,
    ),
    prominent = UiCardStyle.UiCardProminent(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorMain)),
        borderStyle = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardElevation).dp,
        contentAlpha = 1f,
    ),
    tooltip = UiCardStyle.UiCardTooltip(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundExtraLight)),
        borderStyle = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    missing = UiCardStyle.UiCardMissing(
        backgroundColor = Color.Transparent,
        borderStyle = UiCardBorderStyle.Dashed(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundLight)),
            width = 1.5.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    disabled = UiCardStyle.UiCardDisabled(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorSurface)),
        borderStyle = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 0.4f,
    ),
    accent = UiCardStyle.UiCardAccent(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintAccent)),
        borderStyle = UiCardBorderStyle.Solid(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorAccent)),
            width = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    critical = UiCardStyle.UiCardCritical(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintCritical)),
        borderStyle = UiCardBorderStyle.Solid(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorCritical)),
            width = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    attention = UiCardStyle.UiCardAttention(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintAttention)),
        borderStyle = UiCardBorderStyle.Solid(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorAttention)),
            width = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    success = UiCardStyle.UiCardSuccess(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintSuccess)),
        borderStyle = UiCardBorderStyle.Solid(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorSuccess)),
            width = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
    premium = UiCardStyle.UiCardPremium(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintPremium)),
        borderStyle = UiCardBorderStyle.Solid(
            color = Color(ColorUtils.resolveColor(context, R.attr.colorPremium)),
            width = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        contentPadding = 16.dp,
        elevation = 0.dp,
        contentAlpha = 1f,
    ),
)
