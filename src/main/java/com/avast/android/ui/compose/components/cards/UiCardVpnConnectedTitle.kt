/*
 * Renders a fixed "VPN" title with a "Connected" subtitle for list item content, using the theme's
 * success color for the subtitle.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.components.listitems.UiListItemContentScope
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString

internal object UiCardVpnConnectedTitle

@Composable
internal operator fun UiCardVpnConnectedTitle.invoke(it: UiListItemContentScope) {
    val title = { LazyString.Str("VPN") }
    val subtitle = { LazyString.Str("Connected") }
    // The color is read from LocalUiColors during composition, so it follows whatever color set
    // the enclosing provider supplies.
    val subtitleColor = LocalUiColors.current.success
    // UiWidgetTitleSubtitle is an extension on UiListItemContentScope, so it is called through the
    // scope passed in as it.
    it.UiWidgetTitleSubtitle(title = title.invoke(), subtitle = subtitle.invoke(), subtitleColor = subtitleColor)
}
