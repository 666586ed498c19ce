/*
 * Wraps a Material 3 TextButton around a single Text, so a link-styled label gets the button's
 * click handling. The caller's style is copied with an underline added, and its other attributes
 * are kept.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme

/**
 * Link button with underlined text
 */
@Composable
public fun LinkButton(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = UiTheme.typography.body1,
    onClick: () -> Unit,
) {
    TextButton(
        onClick = onClick,
        modifier = modifier,
    ) {
        // copy replaces only the decoration, so a caller style that sets another decoration, such
        // as a line-through, gets an underline instead.
        Text(
            text = text,
            style = style.copy(
                textDecoration = TextDecoration.Underline,
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
public fun LinkButtonPreview() {
    UiThemeWeldeRaPreview {
        // The click handler is empty, so the preview only shows the look.
        LinkButton("Show more") {
        }
    }
}
