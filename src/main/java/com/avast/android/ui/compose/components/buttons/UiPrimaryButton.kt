/*
 * A filled Material 3 button whose colours and height come from single-value enums, with an
 * optional leading icon slot. The style maps to ButtonDefaults colours and the size maps to a
 * fixed height. Both go into Button together with 12 dp of horizontal padding.
 */
package com.avast.android.ui.compose.components.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.string

/**
 * Colour scheme of [UiPrimaryButton]; INVERTED draws the accent on the surface colour.
 */
enum class UiPrimaryButtonStyle { INVERTED }

/**
 * Height of [UiPrimaryButton]; SMALL is 32dp.
 */
enum class UiPrimaryButtonSize { SMALL }

/**
 * A filled button with a [label] and an optional icon before it.
 */
@Composable
fun UiPrimaryButton(
    label: LazyString,
    modifier: Modifier = Modifier,
    style: UiPrimaryButtonStyle = UiPrimaryButtonStyle.INVERTED,
    size: UiPrimaryButtonSize = UiPrimaryButtonSize.SMALL,
    iconStart: (@Composable () -> Unit)? = null,
    onClick: () -> Unit = {},
) {
    // The when has no else branch, so a new style constant fails to compile until it gets colours
    // here.
    val colors = when (style) {
        UiPrimaryButtonStyle.INVERTED -> ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.surface,
            contentColor = UiTheme.colors.accent,
        )
    }
    // A new size constant likewise needs a height here. The height is appended after the caller's
    // modifier.
    val height = when (size) {
        UiPrimaryButtonSize.SMALL -> 32.dp
    }
    Button(
        onClick = onClick,
        modifier = modifier.height(height),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 12.dp),
    ) {
        // The 8 dp spacer is added only with an icon, so a label-only button has no leading gap.
        if (iconStart != null) {
            iconStart()
            Spacer(Modifier.width(8.dp))
        }
        // The LazyString is resolved during composition.
        Text(text = label.string(), style = UiTheme.typography.buttonSmall)
    }
}
