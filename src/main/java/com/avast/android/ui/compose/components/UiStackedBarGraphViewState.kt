/*
 * Collects the sizes, label styling and entries that describe a stacked bar graph, with a default
 * for every field.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Built with all defaults, the graph is 120 dp tall and has no entries.
 */
@Stable
data class UiStackedBarGraphViewState(
    val maxBarWidth: Dp = 16.dp,
    val labelColor: Color = Color.Unspecified,
    val labelSize: Dp = 12.dp,
    val graphHeight: Dp = 120.dp,
    val barPadding: Dp = 2.dp,
    val stackSpacing: Dp = 3.dp,
    val graphDataEntries: List<UiStackedBarGraphData> = emptyList()
)
