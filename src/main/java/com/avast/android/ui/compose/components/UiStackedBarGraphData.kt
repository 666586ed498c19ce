/*
 * Holds one label together with the stacked bars shown for it as a graph entry.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable

@Stable
data class UiStackedBarGraphData(
    val label: String,
    val values: List<UiStackedBar>
)
