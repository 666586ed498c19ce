package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * The constructor is private, so code outside this class cannot construct instances directly.
 */
@Stable
public data class UiStackedBar private constructor(
    val color: Color,
    val value: Int,
)
