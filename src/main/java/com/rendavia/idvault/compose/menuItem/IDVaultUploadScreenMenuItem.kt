/*
 * Shows a close-icon button for the upload screen, built on the same pattern as the scanning
 * action. If an upload is already running, it binds the upload view model to its service on first
 * composition and unbinds when the action leaves composition. Tapping the icon opens the shared
 * cancel confirmation dialog, driven by a remembered flag. Confirming cancels the upload, marks
 * onboarding as done and navigates to the content screen.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.R as WelderaR
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.screen.getIdVaultStartId
import com.rendavia.idvault.compose.screen.Screen
import com.rendavia.idvault.extensions.isUploadInProgress
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.idvault.viewmodel.IDVaultFileUploadViewModel
import com.rendavia.weldera.util.AvastLog
import org.koin.androidx.compose.koinViewModel

private val cancelButtonContent: @Composable (RowScope.() -> Unit) = { Text(text = stringResource(WelderaR.string.ll_cancel), style = UiTheme.typography.button) }


@Composable
fun IDVaultUploadScreenMenuAction(
    navController: NavController
) {
    val uploadViewModel = koinViewModel<IDVaultFileUploadViewModel>()

    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Held with remember so an open dialog survives recomposition; it is cleared by both the
    // confirm and the cancel callbacks.
    var showConfirmDialogState by remember { mutableStateOf(false) }

    Button(
        onClick = { showConfirmDialogState = true },
        enabled = true,
        colors = ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.surface
        ),
        content = {
            Icon(
                imageVector = Icons.Rounded.Close,
                contentDescription = stringResource(R.string.idvault_search_cancel_icon_description)
            )
        }
    )

    // Runs once per entry into composition; the bind is attempted only while an upload is in
    // progress.
    LaunchedEffect(Unit) {
        if (context.isUploadInProgress()) {
            AvastLog.app.d("Calling upload service bind from UploadScreenMenuItem")
            uploadViewModel.bindService(context, lifecycleOwner)
        }
    }

    // Passed as onDismiss, so the No button, a back press and an outside tap all just hide the
    // dialog without touching the upload.
    val onCancel = { showConfirmDialogState = false }
    val onConfirm = {
        AvastLog.app.d("IDVaultUploadScreenMenuAction IDVaultUploadScreenMenuAction: onConfirm")

        showConfirmDialogState = false
        uploadViewModel.cancelUpload()
        context.idVaultOnboarded = true

        // Go to the content screen, removing the IDVault setup screens from the back stack
        navController.navigate(Screen.ContentScreen.Default.route) {
            // With inclusive set to true, the start destination is popped along with everything
            // above it, so pressing back from the content screen cannot return to it.
            popUpTo(navController.graph.getIdVaultStartId()) {
                inclusive = true
            }
        }
    }
    CancelConfirmationDialog(
        showConfirmDialogState,
        onConfirm,
        onCancel
    )

    // Releases the upload service connection when the action leaves composition, whether or not
    // the launch effect bound it.
    DisposableEffect(Unit) {
        onDispose {
            uploadViewModel.unbindService(context)
        }
    }
}
