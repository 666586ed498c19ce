/* Stand-in for MPAndroidChart (see charts/Chart.java): one value at a position x. */
package com.github.mikephil.charting.data;

/**
 * Mutable point x, y with an optional attached object.
 */
public class Entry {
    private float x;
    private float y;
    private Object data;

    public Entry() {}

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
        this.data = data;
    }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }
    public float getY() { return y; }
    public void setY(float y) { this.y = y; }
    public Object getData() { return data; }
    public void setData(Object data) { this.data = data; }
}
