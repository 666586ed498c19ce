package com.avast.android.ui.utils

import android.content.Context

import androidx.annotation.ArrayRes
import androidx.compose.ui.graphics.Color

internal object ArrayAttrUtils {

    fun resolveGradientColors(
        context: Context,
        @ArrayRes res: Int,
        default: Int,
    ): List<Color> {
        val typedArray = context.resources.obtainTypedArray(res)
        val result = mutableListOf<Color>()

        // Entries that cannot be read as colors become the color resolved from `default`.
        for (index in 0 until typedArray.length()) {
            result.add(Color(typedArray.getColor(index, ColorUtils.resolveColor(context, default))))
        }

        // The array is recycled before returning. An empty array gives a one-color list from
        // ColorUtils, never an empty gradient.
        typedArray.recycle()

        return if (result.isEmpty()) {
            // Fallback to using single color
            listOf(Color(ColorUtils.resolveColor(context, default)))
        } else {
            result
        }
    }
}
