/*
 * Holds one bar's label and integer value, marked stable for Compose.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Stable

@Stable
data class UiBarGraphValue(
    val label: String,
    val value: Int
)
