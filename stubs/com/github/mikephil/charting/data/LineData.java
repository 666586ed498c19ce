/* Stand-in for MPAndroidChart (see charts/Chart.java): the line data sets of a line chart. */
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
