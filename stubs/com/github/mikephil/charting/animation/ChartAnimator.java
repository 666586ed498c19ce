/* Stand-in for MPAndroidChart (see charts/Chart.java): the chart shows its data without animation. */
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseX() { return 1f; }
    public float getPhaseY() { return 1f; }
}
