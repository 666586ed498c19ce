/*
 * Shows a plain string in a snackbar, suspending until it is dismissed.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.SnackbarHostState

private suspend fun showSnackbarText(
    snackbarHostState: SnackbarHostState,
    message: String
) {
    snackbarHostState.showSnackbar(
        message = message
    )

}
