/*
 * Supplies the title of the delete-local-files dialog as a receiverless composable lambda, so it
 * fits plain content slots.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Suppress("MagicNumber", "UndocumentedPublicClass", "UndocumentedPublicFunction")
internal object DeleteLocalFilesDialogTitle {

    /**
     * No colour is passed, so the text takes its colour from the h4 style or from the surrounding
     * content colour.
     */
    @Suppress("MagicNumber")
    val content: @Composable () -> Unit =
        {
            Text(
                text = stringResource(
                    R.string.id_vault_delete_local_files_dialog_title
                ),
                style = UiTheme.typography.h4
            )
        }
}
