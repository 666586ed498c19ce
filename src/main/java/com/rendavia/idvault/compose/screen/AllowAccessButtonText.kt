/*
 * Supplies the "allow access" label as a reusable composable lambda with a RowScope receiver, so
 * it can be passed directly as the content slot of a row-based component such as a button.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object AllowAccessButtonText {

    /**
     * Text colour is onExtraBrand and the style is the theme's button style, which sets it apart
     * from the accent-coloured body1 labels beside it.
     */
    @Suppress("MagicNumber")
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.id_vault_allow_access),
            color = UiTheme.colors.onExtraBrand,
            style = UiTheme.typography.button
        )
    }
}
