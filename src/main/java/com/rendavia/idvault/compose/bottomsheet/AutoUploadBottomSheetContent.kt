/*
 * Shows an ID vault settings sheet with one switch for incremental (auto-upload) scanning and,
 * optionally, a scan-now button. The switch position lives in local Compose state and is written
 * to DataStoreRepository at one of two times. If the button is hidden, it is written on every
 * toggle. If the button is shown, it is written only when the button is pressed. Pressing the
 * button with the switch on goes through a media permission check and then to the scanning screen.
 * Pressing it with the switch off goes to the content screen. ScanNowButton marks the user as
 * onboarded before running the caller's click handler.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.common.ListItem
import com.rendavia.idvault.compose.common.ListItemTags
import com.rendavia.idvault.compose.common.Switch
import com.rendavia.idvault.compose.screen.Screen
import com.rendavia.idvault.extensions.MediaPermissionHandler
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.setTagAndId
import kotlinx.coroutines.launch

/**
 * The caller's switchStateChecked only seeds the switch. When showScanNowButton is true, nothing
 * is saved until the button path runs. onDismissRequest is called only after a save on the button
 * or permission path, never from a plain toggle.
 */
@Composable
fun AutoUploadBottomSheetContent(
    fragmentNavController: NavController,
    showScanNowButton: Boolean = true,
    switchStateChecked: Boolean = false,
    onDismissRequest: () -> Unit = {}
) {
    // Looked up from the Koin container each time this function body runs, with no remember around
    // it.
    val store = IdVaultKoinContext.koin.get<DataStoreRepository>()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // remember keeps only the first switchStateChecked, so later argument changes would be ignored
    // without the LaunchedEffect below.
    val toggleSwitchState = remember { mutableStateOf(switchStateChecked) }

    // Keyed on the parameter, so it re-syncs the local state whenever the caller passes a new
    // value. For example, if the argument changes from false to true, the local state is
    // overwritten to true even if the user had toggled it. Until the effect runs, one composition
    // still shows the old local value.
    LaunchedEffect(switchStateChecked) {
        toggleSwitchState.value = switchStateChecked
    }
    // Runs on every recomposition, logging the argument next to the current local switch value.
    AvastLog.app.d("Modal dismiss switchState = $switchStateChecked => ${toggleSwitchState.value}")

    // The by delegate makes this a lazy Koin lookup, so the handler is resolved on first use,
    // inside a click or permission callback.
    val mediaPermissionHandler by IdVaultKoinContext.koin.inject<MediaPermissionHandler>()

    // Held as State, so the callbacks below read the back-stack entry current when they run, not
    // when they were created.
    val entry = fragmentNavController.currentBackStackEntryAsState()

    // Any one of the three media read permissions counts as granted. These cover partial photo
    // selection, full image access and the legacy storage permission. If none is granted, nothing
    // is saved, dismissed or navigated.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            val granted = permissions["android.permission.READ_MEDIA_VISUAL_USER_SELECTED"] == true ||
                permissions["android.permission.READ_MEDIA_IMAGES"] == true ||
                permissions["android.permission.READ_EXTERNAL_STORAGE"] == true
            if (granted) {
                AvastLog.app.d("auto upload bottom sheet content start scanning work request $switchStateChecked")
                // launch returns at once, so the scanning service is started below without waiting
                // for this save or the dismiss.
                coroutineScope.launch {
                    val incrementalScanEnable = toggleSwitchState.value
                    store.setEnableIncrementalScan(incrementalScanEnable)
                    onDismissRequest()
                }
                // In the completion block, an onboarding screen on top is popped first, so the
                // scanning screen replaces it instead of stacking above it. From any other route,
                // the scanning screen is pushed directly.
                mediaPermissionHandler.launchScanningService(context) {
                    val parent = entry.value?.destination?.route
                    if (parent == Screen.OnboardingScreen.route) {
                        fragmentNavController.popBackStack()
                    }
                    fragmentNavController.navigate(Screen.ScanningScreen.Default.route)
                }
            }
        }
    )

    // Vertical scroll keeps the whole sheet reachable when its height is smaller than the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = UiR.dimen.grid_5),
                top = dimensionResource(id = UiR.dimen.grid_2_5),
                end = dimensionResource(id = UiR.dimen.grid_5),
                bottom = dimensionResource(id = UiR.dimen.grid_7)
            )
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.setTagAndId(tag = "id_vault_settings_sheet_title"),
            text = stringResource(R.string.id_vault_settings),
            style = UiTheme.typography.h3,
            color = UiTheme.colors.onExtraBrand
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_5)))
        // The switch's value and subtitle sit in this row, with the shield icon on the left.
        ListItem(
            leftSideContent = {
                AvastLogoShieldZetaIcon()
            },
            leftPaddings = PaddingValues(
                start = dimensionResource(id = UiR.dimen.ui_list_row_margin_start),
                top = dimensionResource(id = UiR.dimen.grid_3_5),
                bottom = dimensionResource(id = UiR.dimen.grid_3_5),
                end = dimensionResource(id = UiR.dimen.grid_3_5)
            ),
            title = stringResource(R.string.id_vault_auto_upload_title),
            subtext = stringResource(R.string.id_vault_auto_upload_subtitle),
            centerPaddings = PaddingValues(
                start = dimensionResource(id = UiR.dimen.ui_list_row_margin_start),
                top = dimensionResource(id = UiR.dimen.grid_3_5),
                bottom = dimensionResource(id = UiR.dimen.grid_3_5),
                end = dimensionResource(id = UiR.dimen.grid_2_5)
            ),
            rightSideContent = {
                Switch(
                    modifier = Modifier.setTagAndId(tag = "id_vault_settings_sheet_switch"),
                    checked = toggleSwitchState.value,
                    onCheckedChange = { isChecked ->
                        toggleSwitchState.value = isChecked
                        // Without the scan-now button the toggle is saved right away
                        if (!showScanNowButton) {
                            // Each flip starts its own write of the new value. When the scan-now
                            // button is shown, flips stay local until one of the button paths
                            // saves them.
                            coroutineScope.launch {
                                store.setEnableIncrementalScan(isChecked)
                            }
                        }
                    }
                )
            },
            rightPaddings = PaddingValues(
                start = dimensionResource(id = UiR.dimen.ui_list_row_margin_start),
                top = dimensionResource(id = UiR.dimen.grid_4),
                bottom = dimensionResource(id = UiR.dimen.grid_4),
                end = dimensionResource(id = UiR.dimen.ui_list_row_margin_start)
            ),
            false,
            {},
            tags = ListItemTags(
                text = "id_vault_settings_sheet_text",
                subtext = "id_vault_settings_sheet_subtext"
            )
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_7)))
        // When false, the sheet offers no scan, permission or navigation path, only immediate
        // saves from the switch.
        if (showScanNowButton) {
            ScanNowButton(navController = fragmentNavController) {
                // A scan needs media permission. The permission request's result goes to the
                // launcher above. This trailing block saves, dismisses and navigates straight to
                // the scanning screen, without the onboarding pop or the scanning service call.
                if (toggleSwitchState.value) {
                    mediaPermissionHandler.checkAndLaunch(
                        context,
                        launcher,
                        MediaPermissionHandler.MediaPermissionGrantingMode.DEFAULT
                    ) {
                        coroutineScope.launch {
                            val incrementalScanEnable = toggleSwitchState.value
                            store.setEnableIncrementalScan(incrementalScanEnable)
                            onDismissRequest()
                        }
                        fragmentNavController.navigate(Screen.ScanningScreen.Default.route)
                    }
                } else {
                    // With the switch off, no permission is needed. The false value is saved, the
                    // sheet is dismissed and the content screen is pushed.
                    coroutineScope.launch {
                        val incrementalScanEnable = toggleSwitchState.value
                        store.setEnableIncrementalScan(incrementalScanEnable)
                        onDismissRequest()
                    }
                    fragmentNavController.navigate(Screen.ContentScreen.Default.route)
                }
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_7)))
    }
}

/**
 * Wraps the caller's click handler so pressing the button always sets the onboarded flag before
 * the handler runs, whichever branch the handler takes.
 */
@Composable
private fun ScanNowButton(navController: NavController, onClick: () -> Unit) {
    val context = LocalContext.current
    // Keyed on onClick and context, so a new handler or context yields a new wrapper rather than
    // one that calls a stale handler.
    val action = remember(onClick, context) {
        {
            context.idVaultOnboarded = true
            onClick()
        }
    }

    val modifier = Modifier
        .setTagAndId(tag = "id_vault_settings_sheet_btn")
        .fillMaxWidth()
        .padding(horizontal = dimensionResource(UiR.dimen.grid_12))

    Button(
        onClick = action,
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_6)),
        colors = ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.extraBrand
        ),
        border = BorderStroke(
            width = dimensionResource(UiR.dimen.grid_0_5),
            color = UiTheme.colors.onExtraBrand
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(UiR.dimen.grid_5),
            vertical = dimensionResource(UiR.dimen.grid_3_5)
        )
    ) {
        // Arranges the next icon and the label centred on one line inside the button.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            NextIcon(
                modifier = Modifier.padding(end = dimensionResource(UiR.dimen.grid_1)),
                tint = UiTheme.colors.onExtraBrand,
            )
            Text(
                text = stringResource(R.string.onboarding_button_text),
                color = UiTheme.colors.onExtraBrand,
                style = UiTheme.typography.h2,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Uses the defaults, so it shows the scan-now button with the switch off, backed by a fresh
 * NavController.
 */
@Composable
@Preview(showBackground = true)
fun PreviewAutoUploadBottomSheetContent() {
    UiTheme {
        AutoUploadBottomSheetContent(
            fragmentNavController = rememberNavController()
        )
    }
}
