/*
 * Draws a span of text in bold inside a filled rounded rectangle, shifted right by a start margin.
 * getSize and draw both measure with a temporary bold typeface so the reserved width matches what
 * is drawn, and each restores the paint's typeface afterwards because the paint is shared with the
 * rest of the line.
 */
package com.weldera.memberapp.ui.extension

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt

internal class RoundedBackgroundSpan(
    @ColorInt private val backgroundColor: Int,
    @ColorInt private val textColor: Int,
    private val cornerRadius: Float,
    private val paddingH: Float,
    private val paddingV: Float,
    private val marginStart: Float
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val originalTypeface = paint.typeface
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)
        // For marginStart 8, text width 40 and paddingH 6 this reserves 8 + 40 + 12 = 60 px; fm is
        // left untouched, so line height is unchanged.
        val size = (marginStart + paint.measureText(text, start, end) + paddingH * 2).toInt()
        paint.typeface = originalTypeface
        return size
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val originalTypeface = paint.typeface
        paint.typeface = Typeface.create(paint.typeface, Typeface.BOLD)

        val textWidth = paint.measureText(text, start, end)

        // The box spans the font's ascent to descent around the baseline y, widened by paddingV
        // above and below.
        val rect = RectF(
            x + marginStart,
            y + paint.fontMetrics.ascent - paddingV,
            x + marginStart + textWidth + paddingH * 2,
            y + paint.fontMetrics.descent + paddingV
        )

        paint.color = backgroundColor
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)

        paint.color = textColor
        canvas.drawText(text!!, start, end, x + marginStart + paddingH, y.toFloat(), paint)

        paint.typeface = originalTypeface
    }
}
