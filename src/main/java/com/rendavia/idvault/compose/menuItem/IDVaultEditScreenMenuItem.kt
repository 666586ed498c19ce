/*
 * Shows a Cancel text action in the edit screen's top bar that returns to the previous destination
 * by popping the navigation back stack.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R

@Composable
fun IDVaultEditScreenMenuAction(navController: NavController) {
    // Padding is applied before clickable, so the end padding lies outside the tappable area.
    Text(
        text = stringResource(id = R.string.id_vault_cancel),
        modifier = Modifier
            .padding(end = dimensionResource(UiR.dimen.grid_5))
            .clickable {
                // Only pops the back stack and saves nothing, so unsaved edits are left behind.
                navController.popBackStack()
            },
        style = UiTheme.typography.button,
        color = UiTheme.colors.accent,
    )
}
