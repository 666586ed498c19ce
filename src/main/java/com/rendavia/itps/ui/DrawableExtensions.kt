package com.rendavia.itps.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Changes drawable color
 * @param context context to get color to be applied
 * @param colorToApplyResource color resource to be applied
 *
 * @return re tinted Drawable
 */
fun Drawable.setTintColor(context: Context, @ColorRes colorToApplyResource: Int): Drawable {
    // Tinting applies to the returned wrapper, so callers must use the return value. SRC_ATOP
    // colors only the opaque pixels and keeps the shape.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(
        wrappedDrawable,
        ContextCompat.getColor(context, colorToApplyResource)
    )
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
    return wrappedDrawable
}

fun Drawable.setTintColor(@ColorInt color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
    return wrappedDrawable
}

/**
 * Resizes drawable to a specific height in DP
 * @param resources resources of your application
 * @param sizeInDpResource dimen resource in DP
 *
 * @return Resized to specific Height Drawable
 */
fun Drawable.resize(resources: Resources, @DimenRes sizeInDpResource: Int): Drawable {
    // Works only for BitmapDrawable; any other type throws ClassCastException.
    val bitmap = (this as BitmapDrawable).bitmap
    // Keeps the aspect ratio. A 96x64 bitmap with a 48px target gives ratio 0.75, so 72x48.
    val ratio = resources.getDimensionPixelSize(sizeInDpResource) * 1f / bitmap.height
    val scaled = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * ratio).toInt(),
        (bitmap.height * ratio).toInt(),
        false
    )
    // Returns a new drawable and leaves the original unchanged.
    return BitmapDrawable(resources, scaled)
}
