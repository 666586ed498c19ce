/*
 * Shows the promo code for the activation steps as one horizontal row whose content depends on the
 * UiState. While loading it shows a spinner and a loading label. On error it shows only an error
 * message. On success it shows the code text next to a copy button. The copy button's callback
 * launches showSerialNumberCopied in the caller's scope, so the snackbar runs as a coroutine
 * outside composition.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.avast.android.ui.R as UiR

@Composable
fun ActivateStepsPromoCodeContent(
    promoCode: UiState<String>,
    activity: FragmentActivity,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
) {
    // The start padding is larger than the end padding. This lines the row up with the step text
    // above it and leaves less room after the copy button.
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(UiR.dimen.grid_4),
                end = dimensionResource(UiR.dimen.grid_1),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Loading and success both split the row 0.9 to 0.1 between text and button. The error
        // branch uses padding with no weight, so its message takes only the width it needs.
        when (promoCode) {
            is UiState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier.size(dimensionResource(UiR.dimen.grid_5_5)),
                    color = UiTheme.colors.accent,
                    strokeWidth = dimensionResource(UiR.dimen.grid_0_5),
                )
                // The label comes from activity.getString, while the error branch uses
                // stringResource. Both read from the app's string resources.
                Text(
                    text = activity.getString(R.string.loading_with_dots),
                    modifier = Modifier
                        .padding(start = dimensionResource(UiR.dimen.grid_2_5))
                        .weight(0.9f),
                    color = UiTheme.colors.onBackgroundSecondary,
                    fontSize = 15.sp,
                    style = UiTheme.typography.body1,
                )
                // A copy button is placed here too, with an empty trailing lambda. This keeps the
                // same 0.9/0.1 layout as the success state, so the row does not shift when the
                // code arrives.
                CopyIconButton(modifier = Modifier.weight(0.1f)) {}
            }

            is UiState.Error -> {
                Text(
                    text = stringResource(R.string.an_error_has_occurred),
                    modifier = Modifier.padding(dimensionResource(UiR.dimen.grid_2)),
                    color = UiTheme.colors.onBackgroundSecondary,
                    style = UiTheme.typography.body1,
                )
            }

            is UiState.Success -> {
                // The tag "credit_au_promo_code" is set on the code text through setTagAndId, so
                // the displayed value can be found by that name.
                Text(
                    text = promoCode.data,
                    modifier = Modifier
                        .weight(0.9f)
                        .setTagAndId("credit_au_promo_code"),
                    color = UiTheme.colors.onBackgroundSecondary,
                    style = UiTheme.typography.body1,
                )
                // showSerialNumberCopied is a suspend function, because showSnackbar waits until
                // the snackbar is dismissed. The callback therefore launches it in scope instead
                // of calling it directly.
                CopyIconButton(
                    modifier = Modifier.weight(0.1f),
                    promoCode = promoCode.data,
                    showToast = {
                        scope.launch { showSerialNumberCopied(snackBarHostState, activity) }
                    },
                )
            }
        }
    }
}
