package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * Mixed-height data with zero values
 * Shows irregular heights and zero values
 */
private val UIStackedBarGraphLambda7: @Composable () -> Unit = {
    val mixedData = listOf(
        UiStackedBarGraphData(
            label = "Jan",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),  // Zero value
                UiStackedBar(UiTheme.colors.accent, 15)
            )
        ),
        UiStackedBarGraphData(
            label = "Feb",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 10),
                UiStackedBar(UiTheme.colors.accent, 0)  // Zero value
            )
        ),
        UiStackedBarGraphData(
            label = "Mar",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),  // Zero value
                UiStackedBar(UiTheme.colors.accent, 0)      // Zero value
            )
        )
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = mixedData)
    )
}
