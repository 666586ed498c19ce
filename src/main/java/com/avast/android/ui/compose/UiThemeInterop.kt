/*
 * Connects the Android view theme to the Compose theme. It reads the theme id attribute from the
 * current context, loads the interop params from resources, and passes each param group to the
 * full UiTheme overload, which wraps the content.
 */
package com.avast.android.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import com.avast.android.ui.R
import com.avast.android.ui.compose.theme.interop.UiThemeInteropParams
import com.avast.android.ui.utils.AttrsUtils

/**
 * This is the fallback when the theme has no uiThemeID, so all such themes share one remember key.
 */
private const val UNSPECIFIED_THEME_ID = "unknown"

@Composable
fun UiTheme(content: @Composable () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current

    val themeId = AttrsUtils.resolveString(context, R.attr.uiThemeID, UNSPECIFIED_THEME_ID)

    // Params are read from the theme again only when the theme id changes
    val themeParams = remember(themeId) {
        // Density is captured only here, so a density change with the same theme id keeps the old
        // params.
        UiThemeInteropParams.getFromResources(context, density)
    }
    UiTheme(themeParams, content)
}

@Composable
private fun UiTheme(params: UiThemeInteropParams, content: @Composable () -> Unit) {
    UiTheme(
        colors = params.colors,
        typography = params.typography,
        dimens = params.dimens,
        buttonStyles = params.buttonStyles,
        iconWithBadgeStyle = params.iconWithBadgeStyle,
        textFieldStyle = params.textFieldStyle,
        cardStyles = params.cardStyle,
        aiLabelStyle = params.aiLabelStyle,
        content = content
    )
}
