/*
 * Holds the immutable display settings of a bar graph, its colors, sizes and height, plus the
 * values to plot, each with a default.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
data class UiBarGraphViewState(
    val barColor: Color = Color.Unspecified,
    val maxBarWidth: Dp = 16.dp,
    val labelColor: Color = Color.Unspecified,
    val labelSize: Dp = 12.dp,
    val graphHeight: Dp = 120.dp,
    val data: List<UiBarGraphValue> = emptyList(),
)
