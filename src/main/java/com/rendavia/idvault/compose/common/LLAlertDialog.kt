/*
 * Shows a two-button Material 3 alert dialog whose title, body and button labels all come from
 * string resource ids. Button labels use the UiTheme accent color and body1 style, the title uses
 * h4 and the body uses body2. Each button and the dismiss request calls its own callback. The
 * dialog holds no visibility state, so it stays on screen until the caller stops composing it,
 * usually from inside one of the callbacks.
 */
package com.rendavia.idvault.compose.common

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.compose.UiTheme

@Composable
fun LLAlertDialog(
    modifier: Modifier = Modifier,
    @StringRes titleResId: Int,
    @StringRes descResId: Int,
    @StringRes positiveResId: Int,
    @StringRes negativeResId: Int,
    onPositiveAction: () -> Unit,
    onNegativeAction: () -> Unit,
    onDismissAction: () -> Unit,
) {
    // onDismissRequest fires on back press or a tap outside the dialog, apart from the negative
    // button, so a caller may point both at the same handler.
    AlertDialog(
        onDismissRequest = { onDismissAction() },
        confirmButton = {
            TextButton(onClick = { onPositiveAction() }) {
                Text(
                    text = stringResource(id = positiveResId),
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.body1
                )
            }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = { onNegativeAction() }) {
                Text(
                    text = stringResource(id = negativeResId),
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.body1
                )
            }
        },
        title = {
            Text(
                text = stringResource(id = titleResId),
                style = UiTheme.typography.h4
            )
        },
        text = {
            Text(
                text = stringResource(id = descResId),
                style = UiTheme.typography.body2
            )
        }
    )
}

@Preview
@Composable
fun PreviewLLAlertDialog() {
    // The wrapper is needed because the dialog reads UiTheme colors and typography.
    UiTheme {
        // The sample resource ids only fill the preview, and every callback does nothing.
        LLAlertDialog(
            titleResId = com.rendavia.idvault.R.string.provisioning_error_title,
            descResId = com.rendavia.idvault.R.string.close_app,
            positiveResId = com.rendavia.idvault.R.string.action_ok,
            negativeResId = com.rendavia.idvault.R.string.action_cancel,
            onPositiveAction = {},
            onNegativeAction = {},
            onDismissAction = {},
        )
    }
}
