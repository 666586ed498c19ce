/*
 * Draws a Material 3 switch whose colors all come from the style in LocalUiSwitchStyle, except
 * that the checked and disabled-checked borders are transparent. Three disabled colors get a fixed
 * alpha. Each preview wraps a stateful helper in the preview theme with one enabled/checked pair,
 * so every state can be seen and toggled.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

/**
 * Holds no state: it shows whatever checked value the caller passes, and onCheckedChange is handed
 * to Switch unchanged, null included, so the caller must feed new values back.
 */
@Composable
fun UiSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = true,
    onCheckedChange: ((Boolean) -> Unit)? = {}
) {
    // Read on every composition, so the colors follow the nearest provider of this local.
    val style = LocalUiSwitchStyle.current

    // copy(alpha = …) replaces the style color's alpha instead of scaling it. For example, a
    // disabled checked track color with alpha 0.5 ends up at 0.3.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            // Colors when the Switch is checked and enabled.
            checkedThumbColor = style.checkedThumbColor,
            checkedTrackColor = style.checkedTrackColor,
            checkedBorderColor = Color.Transparent,

            // Colors when the Switch is unchecked and enabled.
            uncheckedThumbColor = style.uncheckedThumbColor,
            uncheckedTrackColor = style.uncheckedTrackColor,
            uncheckedBorderColor = style.uncheckedBorderColor,

            // Colors when the Switch is checked and disabled.
            disabledCheckedThumbColor = style.disabledCheckedThumbColor,
            disabledCheckedTrackColor = style.disabledCheckedTrackColor
                .copy(alpha = CHECKED_TRACK_DISABLED_COLOR_ALPHA),
            disabledCheckedBorderColor = Color.Transparent,
            // Colors when the Switch is unchecked and disabled.
            disabledUncheckedThumbColor = style.disabledUncheckedThumbColor
                .copy(alpha = UNCHECKED_THUMB_DISABLED_COLOR_ALPHA),
            disabledUncheckedTrackColor = style.disabledUncheckedTrackColor
                .copy(alpha = UNCHECKED_TRACK_DISABLED_COLOR_ALPHA),
            disabledUncheckedBorderColor = style.disabledUncheckedBorderColor
        )
    )
}

/**
 * Each preview fixes only enabled and checked, and the helper supplies the state and the callback.
 */
@Composable
@Preview
private fun PreviewNorton() {
    UiThemeWeldeRaPreview(
        content = { Preview(checked = false) }
    )
}

@Composable
@Preview
private fun PreviewNortonChecked() {
    UiThemeWeldeRaPreview(
        content = { Preview(checked = true) }
    )
}

@Composable
@Preview
private fun PreviewNortonDisabled() {
    UiThemeWeldeRaPreview(
        content = { Preview(enabled = false, checked = false) }
    )
}

@Composable
@Preview
private fun PreviewNortonDisabledChecked() {
    UiThemeWeldeRaPreview(
        content = { Preview(enabled = false, checked = true) }
    )
}

@Composable
@Preview
private fun PreviewAvast() {
    UiThemeWeldeRaPreview(
        content = { Preview(checked = false) }
    )
}

@Composable
@Preview
private fun PreviewAvastChecked() {
    UiThemeWeldeRaPreview(
        content = { Preview(checked = true) }
    )
}

@Composable
@Preview
private fun PreviewAvastDisabled() {
    UiThemeWeldeRaPreview(
        content = { Preview(enabled = false, checked = false) }
    )
}

@Composable
@Preview
private fun PreviewAvastDisabledChecked() {
    UiThemeWeldeRaPreview(
        content = { Preview(enabled = false, checked = true) }
    )
}

@Composable
private fun Preview(
    enabled: Boolean = true,
    checked: Boolean = true
) {
    // remember has no key, so checked only seeds the state on first composition. Later changes to
    // the parameter are ignored, and taps update checkedState instead.
    var checkedState by remember { mutableStateOf(checked) }
    UiSwitch(
        enabled = enabled,
        checked = checkedState,
        onCheckedChange = { checkedState = it }
    )
}

/**
 * These are absolute alpha values for disabled colors, used by copy in UiSwitch.
 */
private const val CHECKED_TRACK_DISABLED_COLOR_ALPHA = 0.3f
private const val UNCHECKED_THUMB_DISABLED_COLOR_ALPHA = 0.38f
private const val UNCHECKED_TRACK_DISABLED_COLOR_ALPHA = 0.12f
