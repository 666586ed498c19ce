/*
 * Holds an item width in both dp and pixels, plus horizontal scroll-area padding.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

@Immutable
internal data class MetroViewDimensConfig(
    val itemWidth: Dp,
    val itemWidthPx: Float,
    val horizontalScrollAreaPadding: Dp,
)
