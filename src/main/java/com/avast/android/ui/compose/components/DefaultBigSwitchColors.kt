package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
private data class DefaultBigSwitchColors(
    private val checkedThumbColor: Color,
    private val checkedTrackColor: Color,
    private val checkedTextColor: Color,
    private val checkedIconColor: Color,
    private val uncheckedThumbColor: Color,
    private val uncheckedTrackColor: Color,
    private val uncheckedTextColor: Color,
    private val uncheckedIconColor: Color,
) : BigSwitchColors {

    @Composable
    override fun textColor(checked: Boolean): Color {
        return if (checked) checkedTextColor else uncheckedTextColor
    }

    @Composable
    override fun iconColor(checked: Boolean): Color {
        return if (checked) checkedIconColor else uncheckedIconColor
    }

    @Composable
    override fun thumbColor(checked: Boolean): Color {
        return if (checked) checkedThumbColor else uncheckedThumbColor
    }

    @Composable
    override fun trackColor(checked: Boolean): Color {
        return if (checked) checkedTrackColor else uncheckedTrackColor
    }
}
