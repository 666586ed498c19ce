package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * Quarterly data - Single segments
 * Shows quarterly values with single value bars
 */
private val UIStackedBarGraphLambda6: @Composable () -> Unit = {
    val timeBasedData = listOf(
        UiStackedBarGraphData(
            label = "Q1",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 30)
            )
        ),
        UiStackedBarGraphData(
            label = "Q2",
            bars = listOf(
                UiStackedBar(UiTheme.colors.accent, 25)
            )
        ),
        UiStackedBarGraphData(
            label = "Q3",
            bars = listOf(
                UiStackedBar(UiTheme.colors.success, 40)
            )
        )
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = timeBasedData)
    )
}
