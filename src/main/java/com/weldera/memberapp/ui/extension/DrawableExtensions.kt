/*
 * Tinting and resizing helpers for drawables and image views. Drawable tints go through
 * DrawableCompat wrapping and use SRC_ATOP, which paints the colour only over the drawable's own
 * opaque pixels and leaves transparent areas clear.
 */
package com.weldera.memberapp.ui.extension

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

fun Drawable.setTintColor(context: Context, @ColorRes id: Int): Drawable {
    // Callers must use the returned drawable, since the tint is set on the wrapped one.
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, id))
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
    return wrappedDrawable
}

fun Drawable.setTintColor(@ColorInt color: Int): Drawable {
    val wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, color)
    DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_ATOP)
    return wrappedDrawable
}

fun Drawable.resize(resources: Resources, @DimenRes ratioResId: Int): Drawable {
    // Only a BitmapDrawable works here; any other drawable throws ClassCastException.
    val bitmap = (this as BitmapDrawable).bitmap
    // Scales so the height matches the dimension and keeps the aspect ratio: a 200x100 bitmap and
    // a 50 px dimension give ratio 0.5 and 100x50, without filtering.
    val ratio = resources.getDimensionPixelSize(ratioResId) * 1.0f / bitmap.height
    val bitmapResized = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt(), (bitmap.height * ratio).toInt(), false)
    return BitmapDrawable(resources, bitmapResized)
}

/** Tints this image with the colour resource [id]. */
fun android.widget.ImageView.setTintColor(@ColorRes id: Int) {
    // Sets a tint list on the view itself instead of changing its drawable.
    androidx.core.widget.ImageViewCompat.setImageTintList(
        this,
        android.content.res.ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context, id))
    )
}
