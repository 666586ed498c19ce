/* Stand-in for MPAndroidChart (see charts/Chart.java): a labelled series of entries and how it is drawn. */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Entries and drawing settings of one series, scanned linearly for bounds and lookups.
 */
public abstract class DataSet<T extends Entry> {
    private List<T> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));
    private boolean drawValues = true;
    private boolean drawIcons = true;
    private boolean highlightEnabled = true;

    public DataSet(List<T> values, String label) {
        // Copies the list, while the library keeps the caller's list itself.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
        this.label = label;
    }

    public List<T> getValues() { return values; }

    public void setValues(List<T> values) {
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public String getLabel() { return label; }
    public int getEntryCount() { return values.size(); }
    public T getEntryForIndex(int index) { return values.get(index); }

    /** The entry at x, else the one nearest to it (null for an empty set). */
    public T getEntryForXValue(float x) {
        T nearest = null;
        for (T e : values) {
            // Linear, so the entries need no x order; on a tie the earlier entry stays, so x=1.5
            // between entries at 1 and 2 gives the one at 1.
            if (nearest == null || Math.abs(e.getX() - x) < Math.abs(nearest.getX() - x)) nearest = e;
        }
        return nearest;
    }

    public int getColor() { return colors.get(0); }
    public int getColor(int index) { return colors.get(index % colors.size()); }
    public void setColor(int color) { colors = new ArrayList<>(Collections.singletonList(color)); }
    public List<Integer> getColors() { return colors; }
    public void setColors(List<Integer> colors) { this.colors = new ArrayList<>(colors); }

    public boolean isDrawValuesEnabled() { return drawValues; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }
    public boolean isDrawIconsEnabled() { return drawIcons; }
    public void setDrawIcons(boolean enabled) { drawIcons = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public float getXMin() { float m = Float.MAX_VALUE; for (T e : values) m = Math.min(m, e.getX()); return values.isEmpty() ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T e : values) m = Math.max(m, e.getX()); return values.isEmpty() ? 0f : m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T e : values) m = Math.min(m, e.getY()); return values.isEmpty() ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T e : values) m = Math.max(m, e.getY()); return values.isEmpty() ? 0f : m; }
}
