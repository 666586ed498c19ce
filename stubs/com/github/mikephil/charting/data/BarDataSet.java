/* Stand-in for MPAndroidChart (see charts/Chart.java): bars, each stack part in the next colour. */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {
    private String[] stackLabels = new String[] {""};

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public String[] getStackLabels() { return stackLabels; }
    public void setStackLabels(String[] labels) { stackLabels = labels; }
}
