package com.weldera.memberapp.ui.creditau

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

// The scaffold's own host state is ignored; snackbars are shown through the Material 3 host state.
@Composable
internal fun CreditMonitoringSnackbarHost(
    snackBarHostState: SnackbarHostState,
    hostState: androidx.compose.material.SnackbarHostState,
) {
    // Only snackbars sent to snackBarHostState appear; anything shown on hostState is never
    // displayed.
    SnackbarHost(hostState = snackBarHostState)
}
