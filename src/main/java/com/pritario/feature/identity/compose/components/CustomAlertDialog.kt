/*
 * Shows a Material 3 alert dialog with a title, a scrollable message and up to three text buttons,
 * together with a design-time preview of it. Each button appears only when its string resource id
 * is non-null, so a caller picks the buttons by choosing which ids to pass. All three buttons sit
 * in one column inside the confirm slot and are never split between the confirm and dismiss slots.
 * Clicks go straight to the caller's listeners, and a dismiss request goes only to
 * onDismissRequest.
 */
package com.pritario.feature.identity.compose.components

import androidx.annotation.StringRes
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.UiTheme
import com.pritario.feature.identity.R

/**
 * Every listener must be given, even for a button that will not be shown. The dialog does not hide
 * itself on a click, so a listener or onDismissRequest must change the caller's state to close it.
 */
@Composable
fun CustomAlertDialog(
    title: String,
    message: String,
    @StringRes positiveTextResId: Int? = null,
    @StringRes neutralTextResId: Int? = null,
    @StringRes negativeTextResId: Int? = null,
    onDismissRequest: () -> Unit,
    positiveListener: () -> Unit,
    neutralListener: () -> Unit,
    negativeListener: () -> Unit,
) {
    // The full-width modifier lets each button's text span the dialog, so the End alignment below
    // right-aligns the labels.
    AlertDialog(
        modifier = Modifier.fillMaxWidth(),
        onDismissRequest = onDismissRequest,
        confirmButton = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.fillMaxWidth()
            ) {
                // When the id is null, no button is emitted and the remaining buttons move up. The
                // column orders them top to bottom as positive, neutral, then negative.
                positiveTextResId?.let {
                    TextButton(onClick = positiveListener) {
                        Text(
                            text = stringResource(positiveTextResId),
                            style = UiTheme.typography.body1,
                            color = UiTheme.colors.accent,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                    }
                }
                neutralTextResId?.let {
                    TextButton(onClick = neutralListener) {
                        Text(
                            text = stringResource(neutralTextResId),
                            style = UiTheme.typography.body1,
                            color = UiTheme.colors.accent,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                    }
                }
                negativeTextResId?.let {
                    TextButton(onClick = negativeListener) {
                        Text(
                            text = stringResource(negativeTextResId),
                            style = UiTheme.typography.body1,
                            color = UiTheme.colors.accent,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End
                        )
                    }
                }
            }
        },
        title = {
            Text(
                text = title,
                style = UiTheme.typography.h3
            )
        },
        text = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
            ) {
                // The surrounding column scrolls with its own remembered state, so a long message
                // scrolls inside the dialog's text area.
                Text(
                    text = message,
                    style = UiTheme.typography.body1
                )
            }
        },
    )
}

@ExperimentalAnimationApi
@Composable
@Preview(showBackground = true)
fun PreviewCustomAlertDialog() {
    // The listeners are empty, so the buttons do nothing in the preview. The positive label comes
    // from a different module's resources than the other two labels.
    CustomAlertDialog(
        title = "Verify your email address",
        message = "To view your password, please verify your email address.\\nWe\\'ll send you a one-time code to: user@mail.example.",
        positiveTextResId = com.rendavia.weldera.util.R.string.ll_cap_cancel,
        neutralTextResId = R.string.ll_get_code, negativeTextResId = R.string.ll_have_code_already,
        onDismissRequest = {},
        positiveListener = {},
        neutralListener = {},
        negativeListener = {})
}
