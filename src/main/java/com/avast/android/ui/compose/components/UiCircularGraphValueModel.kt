package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Container for visual data points relevant to the [UiCircularGraph].
 * Create this object with specified value and color data. Apply data values at the time of initialization.
 * Value numbers should ideally be percentages. All points in the graph, as well as the total amount for all members, should not exceed 100.
 * @property value Data point (ideally percentage). All data points, as well as the total amount for all members, should not exceed 100 percent.
 * @property color Desired color of the drawn highlighted segment.
 */
@Stable
data class UiCircularGraphValueModel(
    val value: Int,
    val color: Color
)
