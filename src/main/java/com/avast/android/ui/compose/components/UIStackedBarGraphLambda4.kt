package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * malformed input - all amounts 0 in buckets
 */
private val UIStackedBarGraphLambda4: @Composable () -> Unit = {
    val monthlyData = listOf(
        UiStackedBarGraphData(
            label = "Jan",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),
                UiStackedBar(UiTheme.colors.accent, 0)
            )
        ),
        UiStackedBarGraphData(
            label = "Feb",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),
                UiStackedBar(UiTheme.colors.accent, 0)
            )
        )
        
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = monthlyData)
    )
}
