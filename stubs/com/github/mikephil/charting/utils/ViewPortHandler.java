/* Stand-in for MPAndroidChart (see charts/Chart.java): the chart's content area in pixels. */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    final RectF content = new RectF();
    float chartWidth;
    float chartHeight;

    /**
     * The library's version takes only width and height, keeping offsets set by restrainViewPort;
     * here offsets come in.
     */
    public void setChartDimens(float width, float height, float left, float top, float right, float bottom) {
        chartWidth = width;
        chartHeight = height;
        content.set(left, top, width - right, height - bottom);
    }

    public RectF getContentRect() { return content; }
    public float contentTop() { return content.top; }
    public float contentBottom() { return content.bottom; }
    public float contentLeft() { return content.left; }
    public float contentRight() { return content.right; }
    public float contentWidth() { return content.width(); }
    public float contentHeight() { return content.height(); }
    public float offsetRight() { return chartWidth - content.right; }
    public float getChartWidth() { return chartWidth; }
    public float getChartHeight() { return chartHeight; }

    public boolean isInBoundsX(float x) {
        return x >= content.left - 1f && x <= content.right + 1f;
    }
}
