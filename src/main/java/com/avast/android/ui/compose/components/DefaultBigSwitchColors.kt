/*
 * Supplies the color set for a big switch. BigSwitchDefaults.colors reads its defaults from
 * UiTheme and packs eight colors into a private immutable holder. Each accessor on that holder
 * returns the checked or unchecked color according to its flag.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiTheme

/**
 * Being a data class, two holders with the same eight colors compare equal, which lets Compose
 * treat a repeated colors() result as unchanged.
 */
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

    /**
     * All four accessors follow one rule: true returns the checked field and false returns the
     * unchecked one.
     */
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

/**
 * Default values for [UiBigSwitch]: the checked track takes the accent color, the unchecked one the
 * surface color.
 */
object BigSwitchDefaults {
    /**
     * Defaults are read from UiTheme when this is called, so it must run inside composition. By
     * default the checked icon shares the accent color of the checked track.
     */
    @Composable
    fun colors(
        checkedThumbColor: Color = UiTheme.colors.onAccent,
        checkedTrackColor: Color = UiTheme.colors.accent,
        checkedTextColor: Color = UiTheme.colors.onAccent,
        checkedIconColor: Color = UiTheme.colors.accent,
        uncheckedThumbColor: Color = UiTheme.colors.onSurface,
        uncheckedTrackColor: Color = UiTheme.colors.surface,
        uncheckedTextColor: Color = UiTheme.colors.onSurface,
        uncheckedIconColor: Color = UiTheme.colors.surface,
    ): BigSwitchColors = DefaultBigSwitchColors(
        checkedThumbColor, checkedTrackColor, checkedTextColor, checkedIconColor,
        uncheckedThumbColor, uncheckedTrackColor, uncheckedTextColor, uncheckedIconColor,
    )
}
