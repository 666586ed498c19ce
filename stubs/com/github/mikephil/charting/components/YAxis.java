/* Stand-in for MPAndroidChart (see charts/Chart.java): a y axis (left or right). */
package com.github.mikephil.charting.components;

/**
 * Y axis tied to one side, set when it is constructed.
 */
public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private boolean drawZeroLine = false;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() { return dependency; }
    public boolean isDrawZeroLineEnabled() { return drawZeroLine; }
    public void setDrawZeroLine(boolean enabled) { drawZeroLine = enabled; }
}
