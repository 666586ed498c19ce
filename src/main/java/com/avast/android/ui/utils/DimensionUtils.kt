/*
 * Resolves a theme dimension attribute to whole dp, yielding 0 when the theme lacks it. The packed
 * value becomes pixels first, then dp, and toInt truncates, so 15.9 becomes 15.
 */
package com.avast.android.ui.utils

import android.content.Context
import android.util.TypedValue

import androidx.annotation.AttrRes

internal object DimensionUtils {

    fun resolveDimenInDp(context: Context, @AttrRes attr: Int): Int {
        val typedValue = TypedValue()

        return if (!context.theme.resolveAttribute(attr, typedValue, true)) {
            0
        } else {
            val dimInDp = context.resources.displayMetrics.let {
                TypedValue.complexToDimension(typedValue.data, it)
            }

            ViewUtils.pixelToDp(context, dimInDp).toInt()
        }
    }
}
