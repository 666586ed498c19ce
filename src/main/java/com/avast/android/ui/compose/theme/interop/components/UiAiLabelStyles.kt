/*
 * Reads the AI label's look from the theme attributes of the given Context and packs it into one
 * UiAiLabelStyle.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiAiLabelStyle
import com.avast.android.ui.utils.AttrsUtils
import com.avast.android.ui.utils.ColorUtils

/**
 * Colors have no fallback. If the theme leaves the flags unset, showIcon is false and textAllCaps
 * is true.
 */
internal fun getAiLabelStyleFromResources(
    context: Context,
) = UiAiLabelStyle(
    showIcon = AttrsUtils.resolveBoolean(context, R.attr.uiAiLabelShowIcon, false),
    backgroundColor = Color(ColorUtils.resolveColor(context, R.attr.uiAiLabelBackgroundColor)),
    contentColor = Color(ColorUtils.resolveColor(context, R.attr.uiAiLabelContentColor)),
    textAllCaps = AttrsUtils.resolveBoolean(context, R.attr.uiAiLabelTextAllCaps, true),
)
