/*
 * Pairs a 24-hour-format flag with an enabled flag as one immutable value.
 */
package com.avast.android.ui.compose.components

internal data class TimeSpinnerPreviewState(
    val is24HourFormat: Boolean,
    val isEnabled: Boolean
)
