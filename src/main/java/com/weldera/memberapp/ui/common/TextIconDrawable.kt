package com.weldera.memberapp.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R

/**
 * [Drawable] that draws a background (rounded rect) with specified alpha and solid color,
 * and draws a solid color text above with specified ratio to the background size.
 */
class TextIconDrawable(
    private val context: Context,
    private val text: String,
    private val bgColor: Int = R.color.ll_surface_black_text,
    private val bgAlpha: Float = 0.1f,
    private val textColor: Int = R.color.ll_primary,
    private val textSizeRatio: Float = 0.6f
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, textColor)
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        paint.color = ContextCompat.getColor(context, bgColor)
        // Set after the color, because setting the color also replaces the paint's alpha. 0.1
        // gives 25 out of 255.
        paint.alpha = (bgAlpha * 255).toInt()

        val bounds = bounds
        // Corner radius is 20% of the width, e.g. 8px for a 40px icon.
        val cornerRx = bounds.width() * 0.2f
        canvas.drawRoundRect(
            bounds.left.toFloat(),
            bounds.top.toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            cornerRx,
            cornerRx,
            paint
        )

        // The text scales with the width, e.g. 24px for a 40px icon at the default ratio.
        textPaint.textSize = bounds.width() * textSizeRatio
        val x = bounds.exactCenterX()
        // Shifts the baseline so the glyphs are centred vertically. With ascent -22 and descent 6
        // the baseline sits 8px below centre.
        val y = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2.0f
        canvas.drawText(text, x, y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        // intentionally left blank
        // alpha of background and text are set in the corresponding properties
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // intentionally left blank
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    // Drawable.getOpacity is deprecated, but it is still implemented here
    // in case something calls it.
    @Deprecated("Deprecated in java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
