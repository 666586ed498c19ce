/*
 * Reads the badged icon's look from the theme of a Context.
 */
package com.avast.android.ui.compose.theme.interop.components

import android.content.Context
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.components.UiIconWithBadgeStyle
import com.avast.android.ui.utils.AttrsUtils
import com.avast.android.ui.utils.DimensionUtils

/**
 * Copies UiIconWithBadgeStyle.default, so any field not set here keeps the default's value. If the
 * flags are unset, the icon gets no background, an outline and the exclamation triangle. Padding
 * has no fallback.
 */
internal fun getIconWithBadgeStyleFromResources(
    context: Context,
) = UiIconWithBadgeStyle.default.copy(
    hasBackground = AttrsUtils.resolveBoolean(context, R.attr.uiIconWithBadgeBackground, false),
    hasOutline = AttrsUtils.resolveBoolean(context, R.attr.uiIconWithBadgeOutlined, true),
    useExclamationTriangle = AttrsUtils.resolveBoolean(context, R.attr.uiIconWithBadgeExclamationTriangle, true),
    padding = DimensionUtils.resolveDimenInDp(context, R.attr.uiIconWithBadgePadding).dp,
)
