/*
 * Drawable that darkens its whole canvas with a translucent shadow but leaves a rounded hole over
 * the screen region of the view named in the constructor, a region it reads from the
 * ExhibitHighlightingBackground base. A single Paint holds the color, fill style, alpha and
 * SRC_OUT mode, and setAlpha and setColorFilter change that same Paint for later draws.
 */
package com.avast.android.ui.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

class Spotlight(
    viewSpotlightIsBeingCastOn: View,
    private val spotlightCornerRadiusPx: Float = 20f,
    color: Int,
) : ExhibitHighlightingBackground(viewSpotlightIsBeingCastOn) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = color
        style = Paint.Style.FILL
        alpha = DEFAULT_SHADOW_ALPHA
        // SRC_OUT keeps the source only where the destination is still transparent, and draw
        // relies on this to cut the hole.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    /**
     * Draws the shadow over the [canvas], leaving a rounded transparent hole
     * through which the user will see the spotlit UI-element.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(
            RectF(regionOfScreenViewIsLocatedToHighlight),
            spotlightCornerRadiusPx,
            spotlightCornerRadiusPx,
            paint
        )
        // Order matters: the rounded rect must be drawn first, so this full-canvas fill is cut
        // back where that rect already covers the canvas.
        canvas.drawPaint(paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(filter: ColorFilter?) {
        paint.colorFilter = filter
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    companion object {
        private const val DEFAULT_SHADOW_ALPHA = 200
    }
}
