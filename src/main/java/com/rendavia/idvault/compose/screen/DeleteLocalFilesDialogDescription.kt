/*
 * Renders the description of the delete local files dialog as a single text block in the theme's
 * body2 style. The string is resolved from resources during composition.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

internal object DeleteLocalFilesDialogDescription {
    // Description text of the delete local files dialog.
    @Composable
    fun invoke() {
        Text(
            text = stringResource(id = R.string.id_vault_delete_local_files_dialog_description),
            style = UiTheme.typography.body2,
        )
    }
}
