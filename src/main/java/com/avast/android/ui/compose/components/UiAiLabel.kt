/*
 * Draws a small text label whose icon, colours and capitalisation come from the UiAiLabelStyle in
 * LocalUiAiLabelStyle. It must therefore be composed under a provider of that style. The two
 * previews wrap it in UiThemeWeldeRaPreview.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.R

@Composable
fun UiAiLabel(text: String, modifier: Modifier = Modifier) {
    // The style is read from the composition local. When showIcon is false, the icon argument is
    // null instead of the drawable, and textAllCaps is forwarded as uppercase.
    UiLabel(
        text = text,
        modifier = modifier,
        icon = if (LocalUiAiLabelStyle.current.showIcon) R.drawable.ui_ic_genie_ai else null,
        backgroundColor = LocalUiAiLabelStyle.current.backgroundColor,
        contentColor = LocalUiAiLabelStyle.current.contentColor,
        uppercase = LocalUiAiLabelStyle.current.textAllCaps,
    )
}

/**
 * This preview fixes the day (non-night) UI mode. The other preview differs only in leaving uiMode
 * unset.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun UiAiLabelNortonPreview() {
    UiThemeWeldeRaPreview(
        content = {
            UiAiLabel(text = "BETA")
        },
    )
}

@Preview(showBackground = true)
@Composable
fun UiAiLabelAvastPreview() {
    UiThemeWeldeRaPreview(
        content = {
            UiAiLabel(text = "BETA")
        },
    )
}
