/* Stand-in for MPAndroidChart (see charts/Chart.java): a bar chart (bars may be stacked). */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

public class BarChart extends Chart<BarData> {
    private boolean drawValueAboveBar = true;
    private boolean highlightFullBar = false;

    public BarChart(Context context) { super(context); }
    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public BarChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected DataRenderer createRenderer() {
        return new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /**
     * Without data the padding is 0.5. With data this stub always widens the x range by half a bar
     * width at each end, where MPAndroidChart does so only after setFitBars(true).
     */
    @Override
    protected float getXPadding() {
        return mData == null ? 0.5f : mData.getBarWidth() / 2f;
    }

    public BarData getBarData() { return mData; }
    public boolean isDrawValueAboveBarEnabled() { return drawValueAboveBar; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }
    public boolean isHighlightFullBarEnabled() { return highlightFullBar; }
    public void setHighlightFullBarEnabled(boolean enabled) { highlightFullBar = enabled; }
}
