/*
 * Shows a snackbar with the text of a SnackbarMessage, suspending until that snackbar is
 * dismissed.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.SnackbarHostState
import com.rendavia.idvault.viewmodel.SnackbarMessage

private suspend fun showSnackbarMessage(
    snackbarHostState: SnackbarHostState,
    snackbarMessage: SnackbarMessage
) {
    snackbarHostState.showSnackbar(
        message = snackbarMessage.message
    )
}
