/*
 * Shows the identity vault onboarding screen: a scrollable intro listing the supported document
 * types, a "get started" button and an "add manually" link pinned below it. Each tap logs an
 * analytics event, marks the context as onboarded and raises one of two saveable flags. Each flag
 * puts a modal bottom sheet into composition. Dismissing the auto-upload sheet, or using its
 * scan-now callback, reads the incremental-scan setting from the DataStore repository and then
 * creates or removes the daily scan worker to match. The manual sheet offers three upload options
 * and pops the fragment back stack when it finishes.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import android.content.ComponentName
import android.os.IBinder
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.bottomsheet.AddManuallyBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.AutoUploadBottomSheetContent
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItem
import com.rendavia.idvault.compose.bottomsheet.IdVaultBottomSheetItemEnum
import com.rendavia.idvault.compose.common.RowWithIconTextData
import com.rendavia.idvault.compose.common.RowWithIconTextList
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.service.IdVaultWorker
import com.rendavia.idvault.util.DataStoreRepository
import com.rendavia.idvault.util.idVaultOnboarded
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are experimental
 * Material3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IDVaultOnboardingScreen(fragmentNavController: NavController) {
    // Looked up from the Koin container in the composable body, so the lookup runs again on every
    // recomposition rather than being remembered.
    val dataStoreRepository = IdVaultKoinContext.koin.get<DataStoreRepository>()
    // rememberSaveable keeps the flag across configuration changes, so an open sheet is shown
    // again after, for example, a rotation.
    var showSheetBlurScan by rememberSaveable { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded = true makes the sheet open straight to its full height with no
    // half-expanded stop; the manual sheet below uses the same setting.
    val sheetStateBlurScan =
        rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var showSheetAddManually by rememberSaveable { mutableStateOf(false) }
    val sheetStateAddManually = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // The Unit key runs this once each time the screen enters composition, not on recompositions,
    // so leaving and returning logs the screen view again.
    LaunchedEffect(Unit) {
        analyticsTracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ID_VAULT_ONBOARDING.value,
            WeldeRaIdentityConstants.ScreenName.MAIN.value
        )
    }

    // The list is rebuilt on each recomposition. Only the first row varies: a CANADA subscription
    // country shows the social insurance number label, and any other value, including no match,
    // shows the individual number cards label.
    val supportedDocumentListData =
        listOf(
            RowWithIconTextData(
                painterResource(
                    id = R.drawable.id_vault_profile_details
                ),
                stringResource( if (
                    IDVault.subscriptionCountry == Country.CANADA
                ) {
                    R.string.id_vault_social_insurance_number
                } else {
                    R.string.id_vault_individual_number_cards
                }),
                iconTag = "id_vault_onboarding_id_card_icon",
                textTag = "id_vault_onboarding_id_card_text",
            ),
            RowWithIconTextData(
                painterResource(
                    id = R.drawable.id_vault_license
                ),
                stringResource(R.string.id_vault_drivers_licenses),
                iconTag = "id_vault_onboarding_drivers_license_icon",
                textTag = "id_vault_onboarding_drivers_license_text",
            ),
            RowWithIconTextData(
                painterResource(
                    id = R.drawable.id_vault_passport
                ),
                stringResource(R.string.id_vault_passport),
                iconTag = "id_vault_onboarding_passport_icon",
                textTag = "id_vault_onboarding_passport_text",
            ),
            RowWithIconTextData(
                painterResource(
                    id = R.drawable.id_vault_credit_card
                ),
                stringResource(R.string.id_vault_credit_and_debit_cards),
                iconTag = "id_vault_onboarding_credit_and_debit_card_icon",
                textTag = "id_vault_onboarding_credit_and_debit_card_text",
            )
        )

    // LazyColumn takes weight(1f) of this column, so the intro scrolls in the leftover height
    // while the button and link stay at the bottom.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LazyColumn(
            Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // These items render top to bottom in this order, so reordering the lines reorders the
            // screen.
            item { with(IDVaultOnboardingTopSpacer) { invoke() } }
            item { with(IDVaultOnboardingIllustration) { invoke() } }
            item { with(IDVaultOnboardingIllustrationSpacer) { invoke() } }
            item { with(IDVaultOnboardingHeading) { invoke() } }
            item {
                // The document list and its spacer share one lazy item, so they always scroll and
                // appear together.
                RowWithIconTextList(supportedDocumentListData)
                Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_2)))
            }
        }
        Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_4)))
        GetStartedButton(
            modifier = Modifier.setTagAndId("id_vault_onboarding_get_started_btn")
        ) {
            // The event name is the subsection value, a colon, then the event value. The flags are
            // set after the tracking call inside the same coroutine. Onboarded is set as soon as
            // the button is tapped, so dismissing the sheet without choosing anything still leaves
            // it true.
            coroutineScope.launch {
                analyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_ONBOARDING.value + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_GET_STARTED_TAPPED.value
                )
                showSheetBlurScan = true
                context.idVaultOnboarded = true
            }
        }
        Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_7)))
        AddManuallyText(
            modifier = Modifier.setTagAndId("id_vault_onboarding_add_manually_btn")
        ) {
            // This mirrors the get-started handler but logs the add-manually event and opens the
            // manual sheet instead of the auto-upload one.
            coroutineScope.launch {
                analyticsTracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_ONBOARDING.value + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_ADD_MANUALLY_TAPPED.value
                )
                showSheetAddManually = true
                context.idVaultOnboarded = true
            }
        }
        Spacer(Modifier.height(dimensionResource(com.avast.android.ui.R.dimen.grid_7)))
    }

    // The sheet exists only while the flag is true. Clearing the flag in onDismissRequest removes
    // it from composition, and reopening it needs another tap.
    if (showSheetBlurScan) {
        ModalBottomSheet(
            onDismissRequest = {
                AvastLog.app.d("IDVaultOnboardingScreen Modal dismiss")
                showSheetBlurScan = false
                coroutineScope.launch {
                    // first() takes the current stored value and stops collecting. A true value
                    // schedules the daily scan and false cancels it, so the worker follows the
                    // setting at the moment of dismissal.
                    if(dataStoreRepository.isIncrementalScanEnabled.first()){
                        AvastLog.app.d("IDVaultOnboardingScreen Modal dismiss launch true")
                        IdVaultWorker.createDailyScan(context)
                    }else{
                        AvastLog.app.d("IDVaultOnboardingScreen Modal dismiss launch false")
                        IdVaultWorker.destroyDailyScan(context)
                    }
                }
            },
            sheetState = sheetStateBlurScan
        ) {
            // The trailing callback repeats the same check and worker calls as the dismissal path,
            // so a change to one branch should be mirrored in the other.
            AutoUploadBottomSheetContent(fragmentNavController, showScanNowButton = true) {
                coroutineScope.launch {
                    if(dataStoreRepository.isIncrementalScanEnabled.first()){
                        AvastLog.app.d("IDVaultOnboardingScreen Modal schedule start true")
                        IdVaultWorker.createDailyScan(context)
                    }else{
                        AvastLog.app.d("IDVaultOnboardingScreen Modal schedule start false")
                        IdVaultWorker.destroyDailyScan(context)
                    }
                }
            }
        }
    }

    if (showSheetAddManually) {
        // The options appear in this order: import from device, upload PDF, take a photo. The
        // fully qualified R and the imported R name the same class.
        val manualAddBottomSheetItemList = listOf(
            IdVaultBottomSheetItem(
                type = IdVaultBottomSheetItemEnum.UPLOAD_PHOTO,
                text = com.rendavia.idvault.R.string.id_vault_import_from_device
            ),
            IdVaultBottomSheetItem(
                type = IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT,
                text = R.string.id_vault_upload_pdf
            ),
            IdVaultBottomSheetItem(
                type = IdVaultBottomSheetItemEnum.TAKE_PHOTO,
                text = com.rendavia.idvault.R.string.id_vault_take_a_photo
            )
        )
        // Unlike the auto-upload sheet, dismissing this sheet only clears its flag and touches no
        // scan scheduling.
        ModalBottomSheet(
            onDismissRequest = { showSheetAddManually = false },
            sheetState = sheetStateAddManually
        ) {
            AddManuallyBottomSheetContent(
                navController = fragmentNavController,
                isExpanded = true,
                itemsList = manualAddBottomSheetItemList
            ) {
                // The flag is cleared before popping, so the sheet leaves composition whether or
                // not the pop succeeds.
                showSheetAddManually = false
                fragmentNavController.popBackStack()
            }
        }
    }
}

/**
 * Stacks two left-aligned texts: the primary description in h4 with the onSurface color, then a
 * grid_2_5 gap, then the secondary description in body1 with the secondary color.
 */
@Composable
internal fun OnboardingDescriptionHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.id_vault_onboarding_primary_description),
            modifier = Modifier.setTagAndId("id_vault_onboarding_primary_description"),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h4
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = com.avast.android.ui.R.dimen.grid_2_5)))
        Text(
            text = stringResource(id = R.string.id_vault_onboarding_secondary_description),
            modifier = Modifier.setTagAndId("id_vault_onboarding_secondary_description"),
            color = UiTheme.colors.onSurfaceSecondary,
            style = UiTheme.typography.body1
        )
    }
}

@Composable
private fun GetStartedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so its tag sits on the outer node. fillMaxWidth and the
    // grid_12 inset on each side are then applied inside it, which makes the button narrower than
    // the column.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = com.avast.android.ui.R.dimen.grid_12)),
        shape = RoundedCornerShape(
            dimensionResource(id = com.avast.android.ui.R.dimen.grid_6),
        ),
        colors = ButtonDefaults.buttonColors(
            containerColor = UiTheme.colors.extraBrand
        ),
        border = BorderStroke(
            dimensionResource(id = com.avast.android.ui.R.dimen.grid_0_5),
            UiTheme.colors.onExtraBrand
        ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = com.avast.android.ui.R.dimen.grid_5),
            vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_3_5)
        )
    ) {
        // The label uses the onSurface color over an extraBrand fill with an onExtraBrand border,
        // so changing the theme colors affects all three.
        Text(
            text = stringResource(id = R.string.id_vault_get_started),
            modifier = Modifier,
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.caption,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun AddManuallyText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // clickable is chained after the caller's modifier, so the tap target is only the text's own
    // bounds rather than a full-width row.
    Text(
        text = stringResource(id = R.string.id_vault_add_manually),
        modifier = modifier.clickable(onClick = onClick),
        color = UiTheme.colors.accentHighContrast,
        style = UiTheme.typography.button
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewIdentityVaultOnboardingScreenContent() {
    val conn = object : android.content.ServiceConnection {
        override fun onServiceConnected(
            name: ComponentName,
            binder: IBinder
        ) {
        }

        override fun onServiceDisconnected(name: ComponentName) {}
    }
    // The theme wrapper supplies the UiTheme colors and typography the screen reads, and
    // rememberNavController gives the preview a local controller in place of a fragment one.
    UiTheme {
        IDVaultOnboardingScreen(rememberNavController())
    }
}
