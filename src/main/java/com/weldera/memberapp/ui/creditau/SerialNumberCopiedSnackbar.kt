/*
 * Shows the serial-number-copied message as a long snackbar. It suspends until the snackbar is
 * dismissed, so callers run it inside a coroutine.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.fragment.app.FragmentActivity
import com.weldera.memberapp.R

internal suspend fun showSerialNumberCopied(
    snackBarHostState: SnackbarHostState,
    activity: FragmentActivity,
) {
    val serialNumberCopiedMessage = activity.getString(R.string.cm_au_serial_number_copied)
    snackBarHostState.showSnackbar(
        message = serialNumberCopiedMessage,
        duration = SnackbarDuration.Long,
    )
}
