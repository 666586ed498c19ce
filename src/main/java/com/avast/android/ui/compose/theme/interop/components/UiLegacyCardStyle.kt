/*
 * Reads the legacy card's elevation and border from the theme of a Context.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiCardLegacyStyle
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.DimensionUtils

/**
 * Elevation reads the same uiCardElevation as the default and prominent cards in UiCardStyles, so
 * one attribute drives both.
 */
internal fun getCardLegacyStyleFromResources(
    context: Context,
) = UiCardLegacyStyle(
    elevation = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardElevation).dp,
    borderWidth = DimensionUtils.resolveDimenInDp(context, R.attr.uiCardBorderWidthDefault).dp,
    borderColor = Color(ColorUtils.resolveColor(context, R.attr.uiCardBackgroundDefaultBorderColor)),
)
