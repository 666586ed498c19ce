/*
 * Draws the chart's X-axis labels and can add a second row of labels above the regular ones.
 * renderAxisLabels sets up the label paint and picks a position from the axis setting. For any
 * position other than the four single-sided ones, it calls drawLabelsTop, which uses
 * topValueFormatter, and then the inherited drawLabels. The anchor point is shared by both rows
 * and changed between the two calls.
 */
package com.rendavia.feature.financialmonitoring.util;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class DoubleXLabelAxisRenderer extends XAxisRenderer {
    /**
     * Formats the extra row only; it is read only in drawLabelsTop, so single-sided positions
     * never use it.
     */
    private ValueFormatter topValueFormatter;
    
    public DoubleXLabelAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans,
            ValueFormatter topValueFormatter) {
        super(viewPortHandler, xAxis, trans);
        this.topValueFormatter = topValueFormatter;
    }
    
    @Override
    public void renderAxisLabels(Canvas c) {
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float yOffset = mXAxis.getYOffset();
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            // The point comes from a pool and is changed in each branch, so it must be returned at
            // the end of this block.
            MPPointF anchor = MPPointF.getInstance(0.0F, 0.0F);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                anchor.x = 0.5F;
                anchor.y = 1.0F;
                drawLabels(c, mViewPortHandler.contentTop() - yOffset, anchor);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                anchor.x = 0.5F;
                anchor.y = 1.0F;
                drawLabels(c, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelRotatedHeight, anchor);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                anchor.x = 0.5F;
                anchor.y = 0.0F;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                anchor.x = 0.5F;
                anchor.y = 0.0F;
                drawLabels(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, anchor);
            } else {
                // Both sides: an extra row from topValueFormatter above the regular bottom labels
                anchor.x = 0.5F;
                anchor.y = 0.5F;
                // The anchor's vertical centre sits at contentBottom - yOffset - rotated label
                // height, which puts this row inside the chart, just above the regular labels
                // drawn below contentBottom.
                drawLabelsTop(c, mViewPortHandler.contentBottom() - yOffset - mXAxis.mLabelRotatedHeight, anchor);
                anchor.x = 0.5F;
                anchor.y = 0.0F;
                drawLabels(c, mViewPortHandler.contentBottom() + yOffset, anchor);
            }
            // Returns the pooled point; skipping this would leak pool instances on every redraw.
            MPPointF.recycleInstance(anchor);
        }
    }
    
    private void drawLabelsTop(Canvas c, float y, MPPointF anchor) {
        float labelRotationAngle = mXAxis.getLabelRotationAngle();
        boolean centerAxisLabels = mXAxis.isCenterAxisLabelsEnabled();
        // Holds x,y pairs, but only the x values are filled in. For 3 entries this gives 6 floats
        // [e0,0,e1,0,e2,0], and only the even slots are read after the pixel transform.
        int count = mXAxis.mEntryCount * 2;
        float[] positions = new float[count];
        for (int j = 0; j < count; j += 2) {
            if (centerAxisLabels) {
                positions[j] = mXAxis.mCenteredEntries[j / 2];
            } else {
                positions[j] = mXAxis.mEntries[j / 2];
            }
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < count; i += 2) {
            float x = positions[i];
            if (mViewPortHandler.isInBoundsX(x)) {
                // The text always comes from mEntries, even when centered positions are used to
                // place it.
                String label = topValueFormatter.getFormattedValue(mXAxis.mEntries[i / 2]);
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    int entryCount = mXAxis.mEntryCount;
                    // With a single entry this test fails, so the i == 0 branch shifts the label
                    // right instead.
                    if (i / 2 == entryCount - 1 && entryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        // The last label moves left by half its width only if it is wider than
                        // twice the right offset and would run past the chart's width.
                        if (width > mViewPortHandler.offsetRight() * 2.0F && x + width > mViewPortHandler.getChartWidth()) {
                            x -= width / 2.0F;
                        }
                    } else if (i == 0) {
                        x += Utils.calcTextWidth(mAxisLabelPaint, label) / 2.0F;
                    }
                }
                drawLabel(c, label, x, y, anchor, labelRotationAngle);
            }
        }
    }
}
