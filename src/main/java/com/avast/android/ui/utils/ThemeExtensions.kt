package com.avast.android.ui.utils

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.color.MaterialColors

/**
 * Retrieve the color resolved by the [attr] in the current [android.content.res.Resources.Theme].
 */
@ColorInt
public fun Context.getColorFromTheme(@AttrRes attr: Int, @ColorInt fallbackColor: Int): Int {
    return MaterialColors.getColor(this, attr, fallbackColor)
}


/**
 * Retrieve the resource ID resolved by the [attr] in the application's theme.
 */
public fun Context.getResourceIdFromTheme(@AttrRes attr: Int): Int {
    // Resolves against the application's manifest theme, not this context's theme, so activity
    // themes and overlays are ignored.
    val contextThemeWrapper = ContextThemeWrapper(this, applicationInfo.theme)
    val typedValue = TypedValue()
    // The result is not checked. An unresolved attribute leaves resourceId at 0.
    contextThemeWrapper.theme.resolveAttribute(attr, typedValue, true)
    return typedValue.resourceId
}
