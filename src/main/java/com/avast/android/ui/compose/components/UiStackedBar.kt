package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * One segment of a stacked bar: its colour and its value.
 */
@Stable
public data class UiStackedBar(
    val color: Color,
    val value: Int,
)
