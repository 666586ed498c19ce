/*
 * Supplies the "cancel" label as a composable lambda with a RowScope receiver, ready to be handed
 * to any row-based content slot.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object CancelButtonText {

    /**
     * Styled with the accent colour and body1, exactly like the delete label, so both secondary
     * actions look the same.
     */
    @Suppress("MagicNumber")
    val content: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.id_vault_cancel),
            color = UiTheme.colors.accent,
            style = UiTheme.typography.body1
        )
    }
}
