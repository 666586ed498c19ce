/*
 * Stand-in for MPAndroidChart (not served by any registry): the parts of the chart library that
 * the credit score history and the financial monitoring bar charts call. See charts/Chart.java.
 */
package com.github.mikephil.charting.utils;

/** A point in pixels, also used as a relative anchor (0..1) of a label. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {}

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static void recycleInstance(MPPointF instance) {}
}
