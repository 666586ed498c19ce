/* Stand-in for MPAndroidChart (see charts/Chart.java): a line chart. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.LineChartRenderer;

/**
 * Line chart drawn by a LineChartRenderer; it extends Chart directly, unlike the library's
 * BarLineChartBase subclass.
 */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context) { super(context); }
    public LineChart(Context context, AttributeSet attrs) { super(context, attrs); }
    public LineChart(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    @Override
    protected DataRenderer createRenderer() {
        return new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public LineData getLineData() { return mData; }
}
