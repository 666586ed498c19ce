/*
 * Renders the total count as a button label whose background depends on whether the count is zero.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.compose.common.TextButton
import com.rendavia.weldera.util.setTagAndId

private class TotalCountRowLambda(private val totalCount: Int) {

    @Composable
    operator fun invoke() {
        // onClick is a remembered empty lambda, so pressing this button does nothing.
        TextButton(
            modifier = Modifier.setTagAndId("id_vault_list_number_btn"),
            buttonLabel = totalCount.toString(),
            onClick = remember { { } },
            backgroundColor = if (totalCount == 0) {
                // A count of 0 gives the disabled colour at half alpha; any other value, negatives
                // included, falls to the accent colour below.
                UiTheme.colors.onSurfaceDisabled.copy(
                    alpha = 0.5f
                )
            } else {
                UiTheme.colors.accentHighContrast
            }
        )
    }
}
