/*
 * Draws the action icons for the vault list's top bar: an optional search icon, an overflow icon
 * that opens a dropdown, and a confirmation dialog. Whether the menu is open and whether the
 * dialog shows are kept in remembered local state, so they last across recompositions but reset
 * when this composable leaves the composition. Choosing Settings logs an analytics event, passes
 * true to the caller's callback so it can show the settings bottom sheet, then closes the menu.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.avast.android.ui.R as UiR
import com.rendavia.idvault.R
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.setTagAndId

@Composable
fun VaultListMenuAction(
    showSettingsBottomSheet: (Boolean) -> Unit,
    onSearchClick: (() -> Unit)? = null
) {
    // Read once per composition from the analytics tracker composition local, so the Settings
    // click uses the tracker in scope here.
    val analyticsTracker = LocalAnalyticsTracker.current
    var menuExpanded by remember { mutableStateOf(false) }
    var dialogVisibility by remember { mutableStateOf(false) }

    // The search icon appears only when a callback is passed; the default of null hides it.
    if (onSearchClick != null)  {
        Image(
            painter = painterResource(UiR.drawable.ui_ic_search),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onSearchClick)
                .background(Color.White)
        )
    }
    // Tapping flips the flag, so a second tap on the icon closes an open menu.
    Image(
        painter = painterResource(R.drawable.id_vault_menu_more),
        contentDescription = stringResource(R.string.id_vault_cd_content_menu_more),
        modifier = Modifier
            .clickable(onClick = { menuExpanded = !menuExpanded })
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_2_5))

    )

    // Tapping outside the menu or pressing back calls onDismissRequest, which only collapses it.
    DropdownMenu(
        modifier = Modifier,
        expanded = menuExpanded,
        onDismissRequest = { menuExpanded = false }
    ) {

        // The event name joins subsection, screen and event values with colons, so values a, b and
        // c give "a:b:c".
        DropdownMenuItem(
            text = { Text("Settings") },
            onClick = {
                analyticsTracker.trackEvent(WeldeRaIdentityConstants.SubSection.ID_VAULT.value + ":" + WeldeRaIdentityConstants.ScreenName.MAIN.value + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_SETTINGS_TAPPED.value)
                showSettingsBottomSheet(true)
                menuExpanded = false
            },
            modifier = Modifier.setTagAndId("id_vault_dropdown_settings_item")
        )
    }

    // The dialog is composed only while the flag is true; dismissing it or pressing Cancel sets
    // the flag back to false.
    if (dialogVisibility) {
        AlertDialog(
            onDismissRequest = { dialogVisibility = false },
            confirmButton = {
                TextButton(onClick = {
                }) {
                    Text("Delete")
                }
            },
            dismissButton = {
                TextButton(onClick = { dialogVisibility = false }) {
                    Text("Cancel")
                }
            },
            title = { Text("Delete Identity?") },
            text = {
                Text(
                    "This will permanently remove this identity from your vault. This action cannot be undone."
                )
            }
        )
    }
}
