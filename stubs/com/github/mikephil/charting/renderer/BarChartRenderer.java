/*
 * Stand-in for MPAndroidChart (see charts/Chart.java): draws each bar (each part of a stacked bar
 * in its data set's next colour) through drawBar, which subclasses may override.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws every set; the library skips invisible ones.
 */
public class BarChartRenderer extends DataRenderer {
    protected final BarChart mChart;

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        Transformer trans = mChart.getTransformer(null);
        float half = data.getBarWidth() / 2f;
        for (BarDataSet set : data.getDataSets()) {
            for (BarEntry entry : set.getValues()) {
                float[] stack = entry.isStacked() ? entry.getYVals() : new float[] {entry.getY()};
                float bottom = 0f;
                for (int i = 0; i < stack.length; i++) {
                    // Parts stack up from zero in order, negative ones included; the library
                    // stacks negative parts downward from zero apart from the positive ones.
                    float top = bottom + stack[i] * mAnimator.getPhaseY();
                    RectF rect = new RectF(trans.pixelX(entry.getX() - half), trans.pixelY(top),
                        trans.pixelX(entry.getX() + half), trans.pixelY(bottom));
                    if (rect.right >= mViewPortHandler.contentLeft() && rect.left <= mViewPortHandler.contentRight()) {
                        mRenderPaint.setColor(set.getColor(i));
                        drawBar(canvas, rect, mRenderPaint, i == stack.length - 1);
                    }
                    bottom = top;
                }
            }
        }
    }

    /** Draws one bar (or one part of a stack; [isTop] for its topmost part). */
    protected void drawBar(Canvas canvas, RectF rect, Paint paint, boolean isTop) {
        canvas.drawRect(rect, paint);
    }
}
