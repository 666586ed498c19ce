package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

/**
 * Quarterly data with up to three segments - Full stacked bars
 * Shows data broken down into categories per quarter
 */
private val UIStackedBarGraphLambda2: @Composable () -> Unit = {
    val quarterlyData = listOf(
        UiStackedBarGraphData(
            label = "Q1",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 15),
                UiStackedBar(UiTheme.colors.accent, 25),
                UiStackedBar(UiTheme.colors.success, 10)
            )
        ),
        UiStackedBarGraphData(
            label = "Q2",
            bars = listOf(
                UiStackedBar(UiTheme.colors.success, 35),
                UiStackedBar(UiTheme.colors.attention, 10)
            )
        ),
        UiStackedBarGraphData(
            label = "Q3",
            bars = listOf(
                UiStackedBar(UiTheme.colors.attention, 20),
                UiStackedBar(UiTheme.colors.accent, 40)
            )
        )
    )

    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = quarterlyData)
    )
}
