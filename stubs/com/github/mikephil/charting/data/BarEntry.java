/* Stand-in for MPAndroidChart (see charts/Chart.java): a bar, plain or stacked (its y is the stack's sum). */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        this.yVals = vals;
    }

    /** The stack's values from the bottom up; null for a plain bar. */
    public float[] getYVals() { return yVals; }

    public boolean isStacked() { return yVals != null; }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) for (float v : vals) sum += v;
        return sum;
    }
}
