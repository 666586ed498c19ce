/*
 * Builds notification icon bitmaps: a source bitmap is scaled to a square size taken from
 * dimension resources and drawn at a padding offset onto a transparent ARGB_8888 canvas, over a
 * filled anti-aliased circle. The large variant draws the circle only when the color has nonzero
 * alpha, and picks different size and padding resources for each case. The small variant always
 * draws a circle and falls back to a theme-resolved color resource. toLargeIcon(resource, ...)
 * decodes a drawable first and returns null if decoding fails.
 */
package com.avast.android.campaigns.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.avast.android.campaigns.R
import com.avast.android.utils.android.UIUtils

object BitmapUtils {
    fun Bitmap.toLargeIcon(context: Context, @ColorInt color: Int): Bitmap {
        val res = context.resources
        val largeCircleSize = UIUtils.getPxFromDpi(
            context,
            res.getDimension(R.dimen.notification_custom_large_circle_size).toInt()
        )

        // Integer halving: a 45 px circle gives radius 22, so the circle is centred at (22, 22).
        val radius = largeCircleSize / 2
        // Only alpha decides: 0x00FF0000 skips the background circle, while 0x80FF0000 draws it.
        val hasBackground = Color.alpha(color) != 0

        val largeIconSize = UIUtils.getPxFromDpi(
            context,
            res.getDimension(if (hasBackground) R.dimen.notification_custom_large_icon_size
            else R.dimen.notification_custom_large_icon_size_no_background).toInt()
        )

        // Filtering is off, so scaling uses nearest-neighbour sampling, and the result is always
        // square at largeIconSize.
        val findBitmap = Bitmap.createScaledBitmap(this, largeIconSize, largeIconSize, false)
        // ARGB_8888 keeps transparency, so the area outside the circle stays see-through.
        val result = Bitmap.createBitmap(largeCircleSize, largeCircleSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // First draw a circle for a background
        if (hasBackground) {
            val paint = Paint().apply {
                flags = Paint.ANTI_ALIAS_FLAG
                setColor(color)
            }
            canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)
        }

        // Paint the scaled bitmap over the background
        val px = UIUtils.getPxFromDpi(
            context, res.getDimension(
                if (hasBackground) R.dimen.notification_custom_large_icon_padding
                else R.dimen.notification_custom_large_icon_padding_no_background
            ).toInt()
        ).toFloat()
        // The offset comes only from the padding resource, applied equally to x and y.
        canvas.drawBitmap(findBitmap, px, px, null)
        return result
    }

    /**
     * Returns null when the resource cannot be decoded, otherwise the large icon built from it.
     */
    fun toLargeIcon(@DrawableRes resource: Int, context: Context, @ColorInt color: Int): Bitmap? {
        val sourceBitmap = decodeBitmap(resource, context)
        return sourceBitmap?.toLargeIcon(context, color)
    }

    fun decodeBitmap(@DrawableRes resource: Int, context: Context): Bitmap? {
        return BitmapFactory.decodeResource(context.resources, resource)
    }

    fun Bitmap.toSmallIcon(context: Context, @ColorInt color: Int?): Bitmap {
        val res = context.resources

        // A null color falls back to the default background color resource, resolved against the
        // context theme.
        val bgColor = color ?: ResourcesCompat.getColor(
            res,
            R.color.notification_custom_background_default, context.theme
        )

        val smallCircleSize = UIUtils.getPxFromDpi(
            context,
            res.getDimension(R.dimen.notification_custom_small_circle_size).toInt()
        )
        val radius = smallCircleSize / 2
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            setColor(bgColor)
        }

        val smallIconSize = UIUtils.getPxFromDpi(
            context,
            res.getDimension(R.dimen.notification_custom_small_icon_size).toInt()
        )

        val findBitmap = Bitmap.createScaledBitmap(this, smallIconSize, smallIconSize, false)
        val result = Bitmap.createBitmap(smallCircleSize, smallCircleSize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // First draw a circle for a background
        canvas.drawCircle(radius.toFloat(), radius.toFloat(), radius.toFloat(), paint)

        // Paint the scaled bitmap over the background
        val px = UIUtils.getPxFromDpi(
            context,
            res.getDimension(R.dimen.notification_custom_small_icon_padding).toInt()
        ).toFloat()
        canvas.drawBitmap(findBitmap, px, px, null)
        return result
    }
}
