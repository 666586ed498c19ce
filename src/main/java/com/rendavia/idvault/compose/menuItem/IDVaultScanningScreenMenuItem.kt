/*
 * Shows a cancel button for the scanning screen and, if a scan is already running, connects the
 * screen's view model to the scan service for as long as the button stays on screen. Tapping the
 * button only opens a yes/no confirmation dialog. Confirming cancels the scan, marks onboarding as
 * done and pops the back stack. Declining or dismissing just hides the dialog again. The dialog is
 * stateless: the caller holds the flag that drives it, and the upload screen's action reuses it
 * the same way. Binding is attempted once on first composition, and unbinding happens when the
 * action leaves composition.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.extensions.isScanInProgress
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.idvault.viewmodel.ScanningViewModel
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.setTagAndId
import org.koin.androidx.compose.koinViewModel

private val lambda1: @Composable (RowScope.() -> Unit) = { }

private val lambda2: @Composable (RowScope.() -> Unit) = { }

private val lambda3: @Composable (RowScope.() -> Unit) = { }

private val lambda4: @Composable (() -> Unit) = { }

private val lambda5: @Composable (() -> Unit) = { }

private val lambda6: @Composable (() -> Unit) = { }


@Composable
fun IDVaultScanningScreenMenuAction(navController: NavController) {
    // Koin resolves this against the current ViewModelStoreOwner, so recomposition reuses the same
    // instance rather than creating a new one.
    val model: ScanningViewModel = koinViewModel()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // remember keeps the flag across recompositions; without it, every recomposition would reset
    // it to false and close an open dialog.
    var showDialog by remember { mutableStateOf(false) }

    // The click does not cancel anything by itself; it only sets the flag, so the confirmation
    // dialog appears on the next recomposition.
    Button(
        modifier = Modifier.setTagAndId("id_vault_scan_cancel_btn"),
        colors = ButtonDefaults.buttonColors(containerColor = UiTheme.colors.surface),
        onClick = { showDialog = true }) {
        Text(
            fontFamily = UiTheme.typography.button.fontFamily,
            fontWeight = UiTheme.typography.button.fontWeight,
            fontSize = UiTheme.typography.button.fontSize,
            lineHeight = UiTheme.typography.button.lineHeight,
            text = stringResource(id = R.string.id_vault_common_action_cancel)
        )
    }

    // The Unit key runs this once when the action enters composition, not on each recomposition.
    // When no scan is in progress, no bind is attempted.
    LaunchedEffect(Unit) {
        if (context.isScanInProgress()) {
            AvastLog.app.d("Calling bindService from ScanningScreenMenuItem")
            model.bindService(context, lifecycleOwner)
        }
    }

    // The confirm callback runs in order: it hides the dialog, stops the scan, records onboarding
    // as complete, then leaves the screen by popping to the previous destination.
    CancelConfirmationDialog(showDialog, {
        showDialog = false
        model.cancelScanning()
        context.idVaultOnboarded = true
        navController.popBackStack()
    }) {
        showDialog = false
    }
    // onDispose runs when the action leaves composition, so the service connection lasts only
    // while the button is shown; this call is made whether or not the launch effect bound.
    DisposableEffect(Unit) {
        onDispose {
            model.unbindService(context)
        }
    }
}

/**
 * Renders nothing while showDialog is false, so the caller controls visibility and each callback
 * must reset the flag itself. A back press or a tap outside reaches onDismiss, just like the No
 * button.
 */
@Composable
fun CancelConfirmationDialog(
    showDialog: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    if (showDialog) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onConfirm
                ) {
                    Text(
                        fontFamily = UiTheme.typography.button.fontFamily,
                        fontWeight = UiTheme.typography.button.fontWeight,
                        fontSize = UiTheme.typography.button.fontSize,
                        lineHeight = UiTheme.typography.button.lineHeight,
                        text = stringResource(id = R.string.id_vault_common_action_yes)
                    )
                }
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss
                ) {
                    Text(
                        fontFamily = UiTheme.typography.button.fontFamily,
                        fontWeight = UiTheme.typography.button.fontWeight,
                        fontSize = UiTheme.typography.button.fontSize,
                        lineHeight = UiTheme.typography.button.lineHeight,
                        text = stringResource(id = R.string.id_vault_common_action_no)
                    )
                }
            },
            title = {
                Text(
                    fontFamily = UiTheme.typography.h3.fontFamily,
                    fontWeight = UiTheme.typography.h3.fontWeight,
                    fontSize = UiTheme.typography.h3.fontSize,
                    lineHeight = UiTheme.typography.h3.lineHeight,
                    text = stringResource(id = R.string.id_vault_scan_cancel_alert_title)
                )
            },
            text = {
                Text(
                    fontFamily = UiTheme.typography.body1.fontFamily,
                    fontWeight = UiTheme.typography.body1.fontWeight,
                    fontSize = UiTheme.typography.body1.fontSize,
                    lineHeight = UiTheme.typography.body1.lineHeight,
                    text = stringResource(id = R.string.id_vault_scan_cancel_alert_desc)
                )
            }
        )
    }
}

/**
 * Forces the dialog visible with no-op callbacks so tooling can render it, and wraps it in UiTheme
 * so the theme typography resolves.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCancelConfirmationDialog() {
    UiTheme {
        CancelConfirmationDialog(
            showDialog = true,
            onConfirm = {},
            onDismiss = {}
        )
    }
}
