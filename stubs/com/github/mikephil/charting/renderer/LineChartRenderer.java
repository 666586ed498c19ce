/* Stand-in for MPAndroidChart (see charts/Chart.java): draws each line data set as a line with a circle on each entry. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    private final LineChart chart;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        linePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void drawData(Canvas canvas) {
        LineData data = chart.getLineData();
        if (data == null) return;
        Transformer trans = chart.getTransformer(null);
        // Draws every set; the library skips invisible or empty ones.
        for (LineDataSet set : data.getDataSets()) {
            // Straight segments only; the library supports cubic, bezier and stepped modes.
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getValues()) {
                float x = trans.pixelX(e.getX());
                float y = trans.pixelY(e.getY() * mAnimator.getPhaseY());
                if (first) path.moveTo(x, y); else path.lineTo(x, y);
                first = false;
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, linePaint);
            // Circles and holes always appear; the library needs the set to enable them.
            for (Entry e : set.getValues()) {
                float x = trans.pixelX(e.getX());
                float y = trans.pixelY(e.getY() * mAnimator.getPhaseY());
                mRenderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleRadius(), mRenderPaint);
                mRenderPaint.setColor(set.getCircleHoleColor());
                canvas.drawCircle(x, y, set.getCircleHoleRadius(), mRenderPaint);
            }
        }
    }
}
