package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * Standard monthly data - Full stacked bars
 * Each bar represents a month with different categories stacked
 */
private val UIStackedBarGraphLambda1: @Composable () -> Unit = {
    val monthlyData = listOf(
        UiStackedBarGraphData(
            label = "Jan",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0 ),
                UiStackedBar(UiTheme.colors.accent, 20)
            )
        ),
        UiStackedBarGraphData(
            label = "Feb",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),
                UiStackedBar(UiTheme.colors.accent, 22)
            )
        ),
        UiStackedBarGraphData(
            label = "Mar",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 0),
                UiStackedBar(UiTheme.colors.accent, 25)
            )
        ),
        UiStackedBarGraphData(
            label = "Apr",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 2),
                UiStackedBar(UiTheme.colors.accent, 15)
            )
        ),
        UiStackedBarGraphData(
            label = "May",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 4),
                UiStackedBar(UiTheme.colors.accent, 14)
            )
        ),
        UiStackedBarGraphData(
            label = "Jun",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 2),
                UiStackedBar(UiTheme.colors.accent, 16)
            )
        )
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = monthlyData)
    )
}
