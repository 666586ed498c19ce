/* Stand-in for MPAndroidChart (see charts/Chart.java): the x axis, labelled at each whole x in view. */
package com.github.mikephil.charting.components;

/**
 * X axis whose labels ignore the label count, unlike the library's.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public int mLabelRotatedHeight = 1;
    private XAxisPosition position = XAxisPosition.TOP;
    private float labelRotationAngle = 0f;
    private boolean avoidFirstLastClipping = false;

    public XAxisPosition getPosition() { return position; }
    public void setPosition(XAxisPosition position) { this.position = position; }
    public float getLabelRotationAngle() { return labelRotationAngle; }
    public void setLabelRotationAngle(float angle) { labelRotationAngle = angle; }
    public boolean isAvoidFirstLastClippingEnabled() { return avoidFirstLastClipping; }
    public void setAvoidFirstLastClipping(boolean enabled) { avoidFirstLastClipping = enabled; }

    /** One label at each whole x from min to max. */
    @Override
    public void computeEntries(float min, float max) {
        // 0.5..3.2 gives labels 1, 2 and 3, and 0.2..0.8 gives none.
        int first = (int) Math.ceil(min);
        int last = (int) Math.floor(max);
        int count = Math.max(0, last - first + 1);
        mEntryCount = count;
        mEntries = new float[count];
        mCenteredEntries = new float[count];
        for (int i = 0; i < count; i++) {
            mEntries[i] = first + i;
            mCenteredEntries[i] = first + i + 0.5f;
        }
    }
}
