/*
 * Looks up the drawable resource id that a theme attribute points to, following references, and
 * returns default, 0 unless given, when the theme does not define the attribute.
 */
package com.avast.android.ui.utils

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes

internal object DrawableUtils {

    @DrawableRes
    fun resolveDrawable(
        context: Context,
        @AttrRes attr: Int,
        @DrawableRes default: Int = 0,
    ): Int {
        val typedValue = TypedValue()

        return if (context.theme.resolveAttribute(attr, typedValue, true)) {
            typedValue.resourceId
        } else {
            default
        }
    }
}
