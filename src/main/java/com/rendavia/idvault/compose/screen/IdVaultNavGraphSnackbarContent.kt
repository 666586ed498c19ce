/*
 * Holds a snackbar state and, when invoked, draws a Material 3 SnackbarHost that shows messages
 * posted to that state.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

class IdVaultNavGraphSnackbarContent(private val snackbarHostState: SnackbarHostState) {
    @Composable
    operator fun invoke() {
        SnackbarHost(hostState = snackbarHostState)
    }
}
