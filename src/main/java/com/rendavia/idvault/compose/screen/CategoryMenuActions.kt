/*
 * Picks the single action shown in the row: a clickable accent-coloured feedback text when the
 * subscription country is Canada, otherwise VaultListMenuAction. Neither branch draws a sheet
 * itself; each only writes one of the two caller-owned MutableState flags, so the caller must
 * observe them and show the matching bottom sheet.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.compose.menuItem.VaultListMenuAction
import com.rendavia.itps.networking.api.models.Country

@Composable
fun RowScope.CategoryMenuActions(showFeedbackBottomSheet: MutableState<Boolean>,showSettingsBottomSheet: MutableState<Boolean>){
    if (IDVault.subscriptionCountry == Country.CANADA) {
        Text(
            modifier = Modifier
                .clickable {
                    // Only ever sets true; resetting the flag is left to the caller.
                    showFeedbackBottomSheet.value = true
                }
                .padding(
                    horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                    vertical = 0.dp
                ),
            text = stringResource(id = com.rendavia.idvault.R.string.id_vault_feedback),
            color = UiTheme.colors.accent,
            style = UiTheme.typography.button
        )
    } else {
        // Writes whatever Boolean the action reports, so it can open or close the settings sheet.
        VaultListMenuAction({ showSettingsBottomSheet.value = it })
    }
}
