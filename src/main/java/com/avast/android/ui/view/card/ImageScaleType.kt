/*
 * Pairs each fixed integer id with an ImageView.ScaleType; forId turns an id back into its entry.
 */
package com.avast.android.ui.view.card

import android.widget.ImageView
import kotlin.jvm.JvmStatic

enum class ImageScaleType(val id: Int, val scaleType: ImageView.ScaleType) {
    MATRIX(0, ImageView.ScaleType.MATRIX),
    FIT_XY(1, ImageView.ScaleType.FIT_XY),
    FIT_START(2, ImageView.ScaleType.FIT_START),
    FIT_CENTER(3, ImageView.ScaleType.FIT_CENTER),
    FIT_END(4, ImageView.ScaleType.FIT_END),
    CENTER(5, ImageView.ScaleType.CENTER),
    CENTER_CROP(6, ImageView.ScaleType.CENTER_CROP),
    CENTER_INSIDE(7, ImageView.ScaleType.CENTER_INSIDE);

    companion object {
        @JvmStatic
        fun forId(id: Int): ImageScaleType? {
            // Linear scan over all entries. For example, forId(6) gives CENTER_CROP, and an id
            // with no entry gives null.
            return values().find { type -> type.id == id }
        }
    }
}
