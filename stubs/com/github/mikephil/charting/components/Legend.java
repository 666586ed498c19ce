/* Stand-in for MPAndroidChart (see charts/Chart.java): the chart's legend (this stand-in draws none). */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
