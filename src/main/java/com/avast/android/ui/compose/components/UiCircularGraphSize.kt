/*
 * Pairs each circular graph's outer size with the space given to its centre content.
 */
package com.avast.android.ui.compose.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class UiCircularGraphSize(val graphSize: Dp, val centerContentSize: Dp) {
    DEFAULT(136.dp, 76.dp),
    LARGE(156.dp, 106.dp),
}
