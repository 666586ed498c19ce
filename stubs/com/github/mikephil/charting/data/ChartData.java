/* Stand-in for MPAndroidChart (see charts/Chart.java): the data sets a chart shows. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Data sets in a new list, with bounds computed on each call rather than cached.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    private final List<T> dataSets;
    private boolean highlightEnabled = true;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<T> getDataSets() { return dataSets; }
    public int getDataSetCount() { return dataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= dataSets.size() ? null : dataSets.get(index); }

    /** The entry a highlight names (by data set and x), or null. */
    public Entry getEntryForHighlight(Highlight highlight) {
        T set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getValues()) {
            // Matches on exact x only and ignores y, while the library looks up by x and y.
            if (e.getX() == highlight.getX()) return e;
        }
        return null;
    }

    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setHighlightEnabled(boolean enabled) { highlightEnabled = enabled; }

    public float getXMin() { float m = Float.MAX_VALUE; for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getXMin()); return m == Float.MAX_VALUE ? 0f : m; }
    public float getXMax() { float m = -Float.MAX_VALUE; for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getXMax()); return m == -Float.MAX_VALUE ? 0f : m; }
    public float getYMin() { float m = Float.MAX_VALUE; for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.min(m, s.getYMin()); return m == Float.MAX_VALUE ? 0f : m; }
    public float getYMax() { float m = -Float.MAX_VALUE; for (T s : dataSets) if (s.getEntryCount() > 0) m = Math.max(m, s.getYMax()); return m == -Float.MAX_VALUE ? 0f : m; }
}
