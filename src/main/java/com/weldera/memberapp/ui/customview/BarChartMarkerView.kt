package com.weldera.memberapp.ui.customview

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.github.mikephil.charting.components.MarkerView

/**
 * BarChartMarkerView extends MarkerView, presented on the selected bar
 */
@StabilityInferred(parameters = 1)
class BarChartMarkerView(
    context: Context,
    layoutResource: Int
) :
    MarkerView(context, layoutResource)
