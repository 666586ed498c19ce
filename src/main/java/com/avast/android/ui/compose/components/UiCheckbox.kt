/*
 * Wraps the Material 3 Checkbox in a composable whose colors come from the checkbox style provided
 * through composition, plus private previews that render it in each enabled and checked
 * combination. UiCheckbox reads the current style, lifts the minimum touch-target size inside its
 * own scope, builds a color set from the style and passes the state and callback straight through
 * to Checkbox. The component keeps no state of its own: the caller owns checked and must update it
 * from onCheckedChange, as the Preview helper does with remembered state.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Standard checkbox
 * @param modifier A [Modifier] for this component.
 * @param enabled Whether the [UiCheckbox] is enabled for user interaction or not.
 * @param checked The value of the [UiCheckbox].
 * @param onCheckedChange A callback letting the caller know when the component is clicked to change the [UiCheckbox] value.
 * @param contentPadding A custom padding to adjust the default Material's spacing.
 */
@Composable
fun UiCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = {},
    contentPadding: PaddingValues = PaddingValues(0.dp)
) {
    // Read from the nearest provider, so the colors follow whatever style the surrounding theme
    // supplies.
    val style = LocalUiCheckboxStyle.current

    // An unspecified minimum interactive size stops Material from enlarging the checkbox to its
    // default touch target, so its footprint is the box plus contentPadding; the override reaches
    // only the content of this block.
    CompositionLocalProvider(
        LocalMinimumInteractiveComponentSize provides Dp.Unspecified
    ) {
        // Disabled colors take the style's alpha through copy, which replaces the base color's own
        // alpha; an alpha of 0.38, for example, draws the disabled box at 38% opacity whatever its
        // base opacity.
        val checkboxColors = CheckboxDefaults.colors(
            checkedColor = style.checkedBoxColor,
            uncheckedColor = style.uncheckedBoxColor,
            checkmarkColor = style.checkmarkColor,
            disabledCheckedColor = style.disabledCheckedBoxColor.copy(alpha = style.disabledCheckedBoxAlpha),
            disabledUncheckedColor = style.disabledUncheckedBoxColor.copy(alpha = style.disabledUncheckedBoxAlpha)
        )
        // The padding is appended after the caller's modifier, so it is added inside whatever the
        // caller's chain already applies.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier.padding(contentPadding),
            enabled = enabled,
            colors = checkboxColors
        )
    }
}

// Compose previews
@Preview
@Composable
private fun PreviewNorton() {
    // The previews differ only in their starting flags; in interactive mode, tapping toggles just
    // the enabled ones.
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = true,
            checked = false
        )
    }
}

@Preview
@Composable
private fun PreviewNortonChecked() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = true,
            checked = true
        )
    }
}

@Preview
@Composable
private fun PreviewNortonDisabled() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = false,
            checked = false
        )
    }
}

@Preview
@Composable
private fun PreviewNortonDisabledChecked() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = false,
            checked = true
        )
    }
}

@Preview
@Composable
private fun PreviewAvast() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = true,
            checked = false
        )
    }
}

@Preview
@Composable
private fun PreviewAvastChecked() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = true,
            checked = true
        )
    }
}

@Preview
@Composable
private fun PreviewAvastDisabled() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = false,
            checked = false
        )
    }
}

@Preview
@Composable
private fun PreviewAvastDisabledChecked() {
    UiThemeWeldeRaPreview(
    ) {
        Preview(
            enabled = false,
            checked = true
        )
    }
}

@Composable
private fun Preview(
    enabled: Boolean = true,
    checked: Boolean = true
) {
    // Seeded once from checked, since remember has no key; the callback writes back so the
    // stateless UiCheckbox redraws with the new value.
    var isChecked by remember { mutableStateOf(checked) }
    UiCheckbox(
        enabled = enabled,
        checked = isChecked,
        onCheckedChange = { isChecked = it }
    )
}
