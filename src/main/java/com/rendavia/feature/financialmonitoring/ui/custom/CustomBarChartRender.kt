package com.rendavia.feature.financialmonitoring.ui.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the recurring-transaction bars with rounded top corners of [radius] pixels; the lower
 * parts of a stacked bar stay square so the stack reads as one bar.
 */
class CustomBarChartRender(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val radius: Int,
) : BarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawBar(canvas: Canvas, rect: RectF, paint: Paint, isTop: Boolean) {
        if (!isTop || radius <= 0) {
            canvas.drawRect(rect, paint)
            return
        }
        val r = minOf(radius.toFloat(), rect.width() / 2f, rect.height())
        val corners = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
        canvas.drawPath(Path().apply { addRoundRect(rect, corners, Path.Direction.CW) }, paint)
    }
}
