/*
 * Picks a button style's color for text or border content, and returns the disabled variant
 * whenever the button is not enabled.
 */
package com.avast.android.ui.compose.utils.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.components.UiButtonStyle

@Composable
internal fun UiButtonStyle.resolveButtonContentColors(
    enabled: Boolean,
    type: ButtonContentType = ButtonContentType.TEXT,
): Color = when (type) {
    // Text is the default content type.
    ButtonContentType.TEXT -> if (enabled) textColor else textColorDisabled
    ButtonContentType.BORDER -> if (enabled) borderColor else borderColorDisabled
}
