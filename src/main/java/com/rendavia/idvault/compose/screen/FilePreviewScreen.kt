/*
 * Shows a single ID vault file: a preview area driven by the view model's download state, the
 * file's category label and added date, and, when the file exists on the device, an option to
 * delete that local copy. On first composition the screen logs a screen view, scrolls to the
 * bottom and asks the view model to download the file, whose progress arrives through `fileUri` as
 * loading, error or success. Deletion is driven by local flags: the confirm dialog or a granted
 * storage permission sets `triggerDeletePhoto`, and the next composition pass hands the file id to
 * `DeletePhotos`.
 */
package com.rendavia.idvault.compose.screen

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.common.DeletePhotos
import com.rendavia.idvault.compose.common.LLAlertDialog
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.collections.immutable.persistentListOf
import org.koin.androidx.compose.koinViewModel
import java.io.File
import java.util.Date
import com.avast.android.ui.R as UiR

@Composable
fun FilePreviewScreen(vaultFileInfo: VaultFileInfo) {

    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current
    // Held with rememberSaveable, so an open recommend sheet survives configuration changes; the
    // other flags here use plain remember and reset on recreation.
    var shouldShowRecommendBottomSheet by rememberSaveable { mutableStateOf(false) }
    val scrollState = rememberScrollState()

    var triggerDeletePhoto by remember { mutableStateOf(false) }

    // Koin's inject returns a lazy delegate, so the categories map is resolved on first read in
    // the category lookup below.
    val categoriesMap by IdVaultKoinContext.koin.inject<CategoriesMap>()

    val model: IDVaultDetailsViewModel = koinViewModel()
    // Called from the composable body, so it runs again on every recomposition of this screen with
    // the same file id.
    model.isPhotoPresentLocally(context, vaultFileInfo.fileMetadata.fileId)
    var shouldRequestDeletePhotosPermission by remember { mutableStateOf(false) }
    // Decides whether the divider and the delete-from-device row are shown at the end of the
    // column.
    val isFileExisting = model.isFileExisting.collectAsStateWithLifecycle().value

    var deleteFileDialogVisible by remember { mutableStateOf(false) }
    val fileState by model.fileUri.collectAsStateWithLifecycle()

    // Picks the first category whose items contain this file's id; when no category lists it the
    // result is null and the label further down falls back to the raw category string from the
    // file metadata.
    val category = categoriesMap.data.values.firstOrNull { category ->
        category.items.any { it.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId }
    }?.category

    // When the storage permission is granted, sets the same delete flag that the dialog's positive
    // action sets, so both routes end in the deletion block at the bottom of this composable; a
    // denial changes nothing.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { accepted ->
            if (accepted) {
                triggerDeletePhoto = true
                model.hideDeletePhotoFromDevice()
            }
        }
    )

    // Keyed on Unit, so this runs once each time the screen enters composition; the steps are
    // sequential because animateScrollTo suspends until the scroll finishes before the download is
    // requested.
    LaunchedEffect(Unit) {
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value,
            WeldeRaIdentityConstants.ScreenName.MAIN.value
        )
        // maxValue is read when the effect starts, so the scroll targets the content height
        // measured at that moment.
        scrollState.animateScrollTo(scrollState.maxValue)
        model.downloadFile(vaultFileInfo)
    }
    // Re-runs whenever the flag changes but launches the permission request only on a change to
    // true.
    LaunchedEffect(shouldRequestDeletePhotosPermission) {
        if (shouldRequestDeletePhotosPermission) {
            permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    Column(
        modifier = Modifier
            .padding(dimensionResource(id = UiR.dimen.grid_5))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = UiR.dimen.grid_5)),
        horizontalAlignment = Alignment.Start
    ) {

        // Copied into a local val so the Success branch can smart-cast and read `state.data`.
        when (val state = fileState) {
            is UiState.Error -> {
                // On a download error only the static progress placeholder is shown; no retry is
                // offered from this branch.
                AsyncImage(
                    model = R.drawable.id_vault_image_progress_placeholder,
                    contentDescription = null,
                    modifier = Modifier.clip(RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_2))),
                    placeholder = painterResource(R.drawable.id_vault_image_progress_placeholder),
                    error = painterResource(R.drawable.id_vault_image_progress_placeholder),
                    contentScale = ContentScale.Crop
                )
            }
            UiState.Loading -> {
                // The drawable's intrinsic size is in pixels, so it is converted through the
                // current density to give the loading box the placeholder's own dimensions.
                val dpSize =
                    painterResource(R.drawable.id_vault_image_progress_placeholder).intrinsicSize
                Box(
                    modifier = Modifier
                        .size(with(LocalDensity.current) { dpSize.toDpSize() })
                        .background(UiTheme.colors.onMainLight),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(color = UiTheme.colors.accent)
                }
            }
            is UiState.Success -> {
                // The success payload is treated as a file path and wrapped in a File, which is
                // passed both to the app check and to the open action.
                val uri = state.data
                val file = File(uri)
                // True when checkForApp reports a result for this file; it controls both whether
                // the tap-to-open text is composed and how the message text is anchored.
                val appState = checkForApp(context, file)
                ConstraintLayout(
                    modifier = Modifier
                        .wrapContentSize()
                        .clip(RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_2)))
                        .background(UiTheme.colors.onMainLight)
                        .padding(
                            horizontal = dimensionResource(id = UiR.dimen.grid_11),
                            vertical = dimensionResource(id = UiR.dimen.grid_9)
                        )
                ) {
                    // All three references are created on every pass, but `button` is only
                    // constrained when `appState` is true.
                    val (text, image, button) = createRefs()
                    AsyncImage(
                        model = R.drawable.id_vault_image_placeholder_icon,
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentSize()
                            .constrainAs(image) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        placeholder = painterResource(R.drawable.id_vault_image_progress_placeholder),
                        error = painterResource(R.drawable.id_vault_image_progress_placeholder),
                        contentScale = ContentScale.None
                    )
                    Text(
                        text = stringResource(id = R.string.id_vault_unsupported_preview_text),
                        modifier = Modifier
                            .constrainAs(text) {
                                top.linkTo(image.bottom)
                                // With the open button present the message sits between icon and
                                // button; without it the message anchors to the card's bottom, so
                                // no constraint points at a composable that was never laid out.
                                if (appState) {
                                    bottom.linkTo(button.top)
                                } else {
                                    bottom.linkTo(parent.bottom)
                                }
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            }
                            .padding(vertical = dimensionResource(id = UiR.dimen.grid_4_5)),
                        textAlign = TextAlign.Center,
                        style = UiTheme.typography.body2
                    )
                    if (appState) {
                        Text(
                            text = stringResource(id = R.string.id_vault_tap_to_open),
                            modifier = Modifier
                                .constrainAs(button) {
                                    bottom.linkTo(parent.bottom)
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                }
                                .clickable {
                                    // Opens the downloaded file through `openDocumentFromFile`
                                    // using the same File built from the success URI.
                                    openDocumentFromFile(context, file)
                                },
                            color = UiTheme.colors.accent,
                            textAlign = TextAlign.Center,
                            style = UiTheme.typography.buttonSmall
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = category?.displayString?.let { stringResource(id = it) } ?: vaultFileInfo.fileMetadata.category,
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(id = UiR.dimen.grid_1)))
                    .background(UiTheme.colors.onMainLight)
                    .padding(
                        horizontal = dimensionResource(id = UiR.dimen.grid_2),
                        vertical = dimensionResource(id = UiR.dimen.grid_1)
                    ),
                fontWeight = FontWeight.Bold,
                style = UiTheme.typography.h6
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End,
            ) {
                Text(
                    text = stringResource(id = R.string.id_vault_added_on),
                    color = UiTheme.colors.onSurfaceSecondary,
                    style = UiTheme.typography.caption
                )
                Text(
                    text = DateUtil.formatDate(
                        Date(vaultFileInfo.fileMetadata.fileLastModifiedTime * 1000),
                        "MMMM dd, yyyy"
                    ),
                    color = UiTheme.colors.onSurfaceSecondary,
                    style = UiTheme.typography.caption
                )
            }
        }
        Spacer(modifier = Modifier.size(dimensionResource(id = UiR.dimen.grid_5)))
        if (isFileExisting) {
            HorizontalDivider(
                thickness = dimensionResource(id = UiR.dimen.grid_0_25),
                color = UiTheme.colors.onSurfaceLight
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = R.string.id_vault_delete_from_device),
                    modifier = Modifier.clickable { deleteFileDialogVisible = true },
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.buttonSmall
                )
                IconButton(onClick = { shouldShowRecommendBottomSheet = true }) {
                }
            }
        }
    }
    // Fades in, and on close fades out while sliding vertically; every dialog action clears
    // `deleteFileDialogVisible`, which starts the exit animation.
    AnimatedVisibility(
        deleteFileDialogVisible,
        enter = fadeIn(),
        exit = fadeOut() + slideOutVertically()
    ) {
        LLAlertDialog(
            titleResId = R.string.id_vault_delete_local_file_dialog_title,
            descResId = R.string.id_vault_delete_local_files_dialog_description,
            positiveResId = R.string.id_vault_delete,
            negativeResId = R.string.id_vault_cancel,
            onPositiveAction = {
                deleteFileDialogVisible = false
                triggerDeletePhoto = true
            },
            onNegativeAction = {
                deleteFileDialogVisible = false
            },
            onDismissAction = {
                deleteFileDialogVisible = false
            })
    }
    // The sheet receives a callback that clears the flag, so dismissing it removes the sheet from
    // composition.
    if (shouldShowRecommendBottomSheet) {
        RecommendDeleteBottomSheet({shouldShowRecommendBottomSheet = false})
    }
    // Resetting the flag inside composition schedules another recomposition in which this block is
    // skipped, so each trigger composes the hide call, the launcher and `DeletePhotos` for a
    // single pass.
    if (triggerDeletePhoto) {
        triggerDeletePhoto = false
        model.hideDeletePhotoFromDevice()
        // `DeletePhotos` receives this launcher for its system delete request; its onResult is
        // empty, so the outcome is not acted on here.
        val deviceResultLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
            onResult = {
            }
        )
        AvastLog.app.d("IDVaultDetailsScreen: Delete file id ${vaultFileInfo.fileMetadata.fileId}")
        // Only this screen's file id is passed, wrapped in a one-element persistent list.
        DeletePhotos(
            context = context,
            photoIds = persistentListOf(vaultFileInfo.fileMetadata.fileId),
            deleteResultLauncher = deviceResultLauncher
        )
    }

}
