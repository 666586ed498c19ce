/*
 * Shows a modal bottom sheet confirming a delete request. The sheet's title and button labels come
 * from string resources, and its body is lambda_1 from ComposableSingletonsReimagineBottomSheet.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.weldera.memberapp.R

internal object DeleteConfirmationSheet {
    @Composable
    operator fun invoke() {
        // Both button callbacks are empty lambdas, so pressing submit or cancel runs no code from
        // this call.
        ReimagineModalBottomSheet(
            modifier = Modifier.fillMaxWidth(),
            titleResId = R.string.delete_confirmation_explanation_title,
            content = ComposableSingletonsReimagineBottomSheet.lambda_1,
            primaryButtonText = R.string.submit_request,
            onPrimaryButtonClick = {},
            secondaryButtonText = R.string.cap_cancel,
            onSecondaryButtonClick = {}
        )
    }
}
