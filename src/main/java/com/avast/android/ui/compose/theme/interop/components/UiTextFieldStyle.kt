/*
 * Builds a Compose text field style from the color theme attributes of an Android Context, so
 * Compose text fields pick up the same colors as the surrounding theme. It fills four
 * UiTextFieldColors groups and two single colors, all resolved from that context on each call.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiTextFieldColors
import com.avast.android.ui.compose.components.UiTextFieldStyle
import com.avast.android.ui.utils.ColorUtils

/**
 * Each color is looked up as an int through ColorUtils.resolveColor and wrapped in a Compose
 * Color. The values are passed by position, so reordering them swaps their roles in the style. The
 * second and third groups resolve the same four attributes. A new call is needed to reflect a
 * different context or theme.
 */
public fun getTextFieldsStyleFromResources(context: Context): UiTextFieldStyle =
    UiTextFieldStyle(
        UiTextFieldColors(
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackground)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackground)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackground)),
        ),
        UiTextFieldColors(
            Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
            Color(ColorUtils.resolveColor(context, R.attr.colorCritical)),
        ),
        UiTextFieldColors(
            Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
            Color(ColorUtils.resolveColor(context, R.attr.colorCritical)),
        ),
        UiTextFieldColors(
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundSecondary)),
            Color(ColorUtils.resolveColor(context, R.attr.colorOnBackgroundDisabled)),
            Color(ColorUtils.resolveColor(context, R.attr.colorCritical)),
        ),
        Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast)),
        Color(ColorUtils.resolveColor(context, R.attr.colorAccentHighContrast)),
    )
