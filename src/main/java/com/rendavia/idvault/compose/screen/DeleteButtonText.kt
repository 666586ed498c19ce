/*
 * Supplies the "delete" label as a composable lambda with a RowScope receiver, for a row-based
 * content slot.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object DeleteButtonText {

    /**
     * The string, accent colour and body1 style are resolved on each composition. Changing one of
     * them here does not change the cancel label.
     */
    @Suppress("MagicNumber")
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.id_vault_delete),
            color = UiTheme.colors.accent,
            style = UiTheme.typography.body1
        )
    }
}
