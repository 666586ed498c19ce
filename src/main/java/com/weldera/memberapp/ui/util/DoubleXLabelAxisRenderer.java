/*
 * Draws MPAndroidChart x-axis labels, adding a second label row for one axis position.
 * renderAxisLabels styles the label paint from the axis and takes a pooled anchor point. It then
 * picks a baseline per position, and for the four named positions it draws the usual single row
 * through the inherited drawLabels. For any other position it first calls drawLabelsTop, which
 * formats the same entries through the extra formatter above the content bottom, then draws the
 * regular row below it.
 */
package com.weldera.memberapp.ui.util;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/*
  X axis renderer that can draw a second row of x labels, formatted by a separate
  formatter, in addition to the regular labels at the bottom of the chart.
 */
public class DoubleXLabelAxisRenderer extends XAxisRenderer {

    /**
     * Formats the extra row only; the regular row keeps using the axis's own formatter through
     * drawLabels.
     */
    private ValueFormatter topValueFormatter;

    public DoubleXLabelAxisRenderer(ViewPortHandler viewPortHandler,
                                    XAxis xAxis,
                                    Transformer transformer,
                                    ValueFormatter topValueFormatter) {
        super(viewPortHandler, xAxis, transformer);
        this.topValueFormatter = topValueFormatter;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        // Nothing is drawn when the axis or its labels are disabled, and in that case no pooled
        // point is taken.
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float yoffset = mXAxis.getYOffset();
            mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
            mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            MPPointF pointF = MPPointF.getInstance(0, 0);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() - yoffset, pointF);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 1.0f;
                drawLabels(c, mViewPortHandler.contentTop() + yoffset + mXAxis.mLabelRotatedHeight, pointF);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
            } else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() - yoffset - mXAxis.mLabelRotatedHeight, pointF);
            } else {
                // The extra row sits inside the content area, raised by the offset and rotated
                // label height, with the anchor centred vertically. The regular row then goes
                // below contentBottom as in the BOTTOM case.
                pointF.x = 0.5f;
                pointF.y = 0.5f;
                drawLabelsTop(c, mViewPortHandler.contentBottom() - yoffset - mXAxis.mLabelRotatedHeight, pointF);
                pointF.x = 0.5f;
                pointF.y = 0.0f;
                drawLabels(c, mViewPortHandler.contentBottom() + yoffset, pointF);
            }
            // Returns the point to the pool that getInstance took it from.
            MPPointF.recycleInstance(pointF);
        }
    }

    /**
     * draws the top x-labels on the specified y-position
     *
     * @param pos
     */
    private void drawLabelsTop(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Holds x,y pairs for pointValuesToPixel. Only even slots are filled; y slots stay zero
        // because the vertical position comes from pos.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                positions[i] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i] = mXAxis.mEntries[i / 2];
            }
        }

        // Converts the pairs to pixels in place, so from here on positions[i] is a screen x.
        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            if (mViewPortHandler.isInBoundsX(x)) {
                // The formatted value is always the raw entry, even when the positions came from
                // the centred entries.
                String label = topValueFormatter.getFormattedValue(mXAxis.mEntries[i / 2]);

                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // avoid clipping of the last
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);

                        // Example: a 60-pixel label with offsetRight 20 exceeds 40, and if x + 60
                        // passes the chart width, x moves left by 30.
                        if (width > mViewPortHandler.offsetRight() * 2
                                && x + width > mViewPortHandler.getChartWidth())
                            x -= width / 2f;

                        // avoid clipping of the first
                    } else if (i == 0) {
                        // The first label moves right by half its width, with no check against the
                        // left offset.
                        float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                        x += width / 2f;
                    }
                }

                drawLabel(c, label, x, pos, anchor, labelRotationAngleDegrees);
            }
        }
    }
}
