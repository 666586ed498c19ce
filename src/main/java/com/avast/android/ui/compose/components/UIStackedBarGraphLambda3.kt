package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Empty data demonstration
 */
private val UIStackedBarGraphLambda3: @Composable () -> Unit = {
    // No data
    UiStackedBarGraph(
        viewState = UiStackedBarGraphViewState(graphData = emptyList())
    )
}
