package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable

/**
 * State object for the [UiCircularGraph] composable.
 *
 * Container for visual data points relevant to the graph. Create this object with specified values
 * and center content. Apply data values and center content at the time of initialization.
 *
 * @property values List of values and their corresponding colors.
 * @property centerContentModel Content to be displayed in the center of the graph.
 */
@Stable
data class UiCircularGraphState(
    val values: List<UiCircularGraphValueModel> = emptyList(),
    val centerContentModel: UiCircularGraphCenterContent? = null
)
