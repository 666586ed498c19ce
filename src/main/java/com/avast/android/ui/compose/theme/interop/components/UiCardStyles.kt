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
 * All nine card styles share uiCardCornerRadius and a fixed 16.dp padding, so the radius attribute
 * changes every card at once. Only default and prominent read uiCardElevation; all the others are
 * flat at 0.dp. Accent, critical, attention, success and premium each pair a colorTint background
 * with a 1.dp solid border in the matching full color, so renaming one color attribute touches two
 * fields. Disabled keeps the surface background of default but draws at 0.4f alpha with no
 * elevation. Missing has a transparent background and a 1.5.dp dashed border in
 * colorOnBackgroundLight. Tooltip uses colorOnBackgroundExtraLight with no border. Every value is
 * read once, when this is called.
 */
internal fun getCardStylesFromResources(
    context: Context,
) = UiCardStyles(
    default = UiCardStyle.UiCardDefault(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorSurface)),
        border = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardElevation).dp,
        alpha = 1f,
    ),
    prominent = UiCardStyle.UiCardProminent(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorMain)),
        border = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardElevation).dp,
        alpha = 1f,
    ),
    tooltip = UiCardStyle.UiCardTooltip(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundExtraLight)),
        border = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    missing = UiCardStyle.UiCardMissing(
        backgroundColor = Color.Transparent,
        border = UiCardBorderStyle.Dashed(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundLight)),
            borderWidth = 1.5.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    disabled = UiCardStyle.UiCardDisabled(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorSurface)),
        border = UiCardBorderStyle.None(),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 0.4f,
    ),
    accent = UiCardStyle.UiCardAccent(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintAccent)),
        border = UiCardBorderStyle.Solid(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorAccent)),
            borderWidth = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    critical = UiCardStyle.UiCardCritical(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintCritical)),
        border = UiCardBorderStyle.Solid(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorCritical)),
            borderWidth = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    attention = UiCardStyle.UiCardAttention(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintAttention)),
        border = UiCardBorderStyle.Solid(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorAttention)),
            borderWidth = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    success = UiCardStyle.UiCardSuccess(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintSuccess)),
        border = UiCardBorderStyle.Solid(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorSuccess)),
            borderWidth = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
    premium = UiCardStyle.UiCardPremium(
        backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.colorTintPremium)),
        border = UiCardBorderStyle.Solid(
            borderColor = Color(ColorUtils.resolveColor(context, R.attr.colorPremium)),
            borderWidth = 1.dp,
        ),
        cornerRadius = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardCornerRadius).dp,
        padding = 16.dp,
        elevation = 0.dp,
        alpha = 1f,
    ),
)
