package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * Colors of [UiBigSwitch] for its checked and unchecked states. Stable contract: an implementation
 * must return equal colors for equal inputs.
 */
@Stable
interface BigSwitchColors {
    @Composable
    fun trackColor(checked: Boolean): Color

    @Composable
    fun thumbColor(checked: Boolean): Color

    @Composable
    fun iconColor(checked: Boolean): Color

    @Composable
    fun textColor(checked: Boolean): Color
}
