package com.avast.android.ui.utils

import android.content.Context
import android.util.TypedValue

/**
 * Conversions between density-independent pixels and pixels with the display metrics of a context.
 */
object ViewUtils {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    @JvmStatic
    fun pixelToDp(context: Context, px: Float): Float = px / context.resources.displayMetrics.density
}
