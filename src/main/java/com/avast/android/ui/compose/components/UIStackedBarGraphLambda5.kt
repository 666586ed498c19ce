package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * Single bar demonstration - Full stack
 * Shows how a component looks with just one bar
 */
private val UIStackedBarGraphLambda5: @Composable () -> Unit = {
    val singleBarData = listOf(
        UiStackedBarGraphData(
            label = "Jan",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 25),
                UiStackedBar(UiTheme.colors.accent, 15)
            )
        )
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = singleBarData)
    )
}
