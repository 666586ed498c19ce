/*
 * Shows the details of one vault file. The screen starts a download through the view model and
 * shows a placeholder, a spinner or the downloaded image, depending on the download's UiState.
 * Under the image it shows the file's category, the date it was added and, when they apply, links
 * to delete the local copy and to give feedback. Boolean state flags drive the dialog and the
 * bottom sheets, which are drawn after the main column. Deletion goes through four steps: the link
 * opens the dialog, confirming sets a trigger, the trigger calls DeletePhotos with an
 * activity-result launcher, and a RESULT_OK result tells the view model to hide the device copy.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import android.app.Activity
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Help
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.IDVault
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.common.DeletePhotos
import com.rendavia.idvault.compose.common.LLAlertDialog
import com.rendavia.idvault.compose.bottomsheet.FeedbackBottomSheet
import com.rendavia.idvault.data.CategoriesMap
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.extensions.feedbackDetailNegative
import com.rendavia.idvault.extensions.feedbackDetailPositive
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.IDVaultDetailsViewModel
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.DateUtil
import com.rendavia.weldera.util.UiState
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.VaultFileInfo
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import com.avast.android.ui.R as UiR

/**
 * onImageUriLoaded is nullable and defaults to a no-op. It receives the downloaded string each
 * time the Success branch recomposes, so callers should expect repeated calls with the same value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IDVaultDetailsScreen(
    vaultFileInfo: VaultFileInfo,
    snackbarHostState: SnackbarHostState,
    onImageUriLoaded: ((String) -> Unit)? = {},
) {
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current
    // The scope lets the feedback sheet's plain callback launch the suspending showSnackbar call.
    val scope = rememberCoroutineScope()
    // Only this flag uses rememberSaveable, so the help sheet stays open across a configuration
    // change. The other flags use remember and go back to false.
    var showRecommendSheet by rememberSaveable { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    var triggerDeletePhoto by remember { mutableStateOf(false) }
    // inject returns a lazy delegate, so CategoriesMap is only resolved when itemCategoryListMap
    // is first read while computing imgUrlCategory.
    val koin = IdVaultKoinContext.koin
    val itemCategoryListMap by koin.inject<CategoriesMap>()

    val viewModel: IDVaultDetailsViewModel = koinViewModel()
    // This call sits directly in the composable body, so it runs again on every recomposition of
    // this screen. Its result reaches the UI only through the isFileExisting flow collected below.
    viewModel.isPhotoPresentLocally(context, vaultFileInfo.fileMetadata.fileId)
    val isFileExisting by viewModel.isFileExisting.collectAsStateWithLifecycle()

    // To show delete local file dialog
    var showDeleteDialog by remember { mutableStateOf(false) }

    var szFeedbackBottomSheetShown by remember { mutableStateOf(false) }
    // The download state drives the image area. It is filled by the downloadFile call inside the
    // LaunchedEffect below.
    val downloadUiState by viewModel.fileUri.collectAsStateWithLifecycle()
    // Finds the first category whose items include a file with this fileId. If no category
    // matches, the result is null and the label falls back to the raw metadata category string.
    val imgUrlCategory = itemCategoryListMap.data.values
        .find { vaultCategoriesInfo -> vaultCategoriesInfo.items.any { it.fileMetadata.fileId == vaultFileInfo.fileMetadata.fileId } }
        ?.category

    // Track file details view
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once when the screen enters composition, not on each
        // recomposition. The steps run in sequence: animateScrollTo suspends until its animation
        // ends, so the download only starts after the scroll.
        analyticsTracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value,
            WeldeRaIdentityConstants.ScreenName.MAIN.value,
        )
        scrollState.animateScrollTo(scrollState.maxValue)
        viewModel.downloadFile(vaultFileInfo)
    }
    Column(
        modifier =
            Modifier
                .padding(horizontal = dimensionResource(UiR.dimen.grid_5))
                .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(UiR.dimen.grid_5)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image area switches on the download state. An error shows the placeholder image,
        // loading shows a spinner box, and success shows the downloaded image.
        when (downloadUiState) {
            is UiState.Error -> {
                // In the error case the placeholder drawable itself is the model, so the same
                // image shows whether it loads or fails.
                AsyncImage(
                    model = R.drawable.id_vault_image_progress_placeholder,
                    contentDescription = null,
                    modifier =
                        Modifier.clip(
                            shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_2)),
                        ),
                    placeholder =
                        painterResource(
                            id = R.drawable.id_vault_image_progress_placeholder,
                        ),
                    error =
                        painterResource(
                            id = R.drawable.id_vault_image_progress_placeholder,
                        ),
                    contentScale = ContentScale.Crop,
                )
            }

            UiState.Loading -> {
                // The spinner box takes the placeholder's intrinsic pixel size, converted to dp,
                // so the loading state fills the same space the placeholder would.
                val painter = painterResource(R.drawable.id_vault_image_progress_placeholder)
                val sizePx = painter.intrinsicSize // Fetch dynamic size

                Box(
                    modifier =
                        Modifier
                            .size(
                                with(LocalDensity.current) {
                                    sizePx.toDpSize()
                                },
                            ).background(UiTheme.colors.onMainLight),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        color = UiTheme.colors.accent,
                    )
                }
            }
            is UiState.Success<*> -> {
                // The unchecked cast assumes Success always carries a String. The callback fires
                // during composition, not once per download.
                onImageUriLoaded?.invoke((downloadUiState as UiState.Success<String>).data)
                AsyncImage(
                    model = (downloadUiState as UiState.Success<String>).data,
                    contentDescription = null,
                    modifier =
                        Modifier.clip(
                            shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_2)),
                        ),
                    placeholder =
                        painterResource(
                            id = R.drawable.id_vault_image_progress_placeholder,
                        ),
                    error =
                        painterResource(
                            id = R.drawable.id_vault_image_progress_placeholder,
                        ),
                    contentScale = ContentScale.Crop,
                )
                // Because the key is Unit, this effect runs once each time the Success branch
                // enters composition. It only creates a thumbnail from the downloaded data when
                // the metadata has no thumbnail yet.
                LaunchedEffect(Unit) {
                    if (vaultFileInfo.fileMetadata.thumbnailMetaData.isEmpty()) {
                        viewModel.updateThumbnail(context, vaultFileInfo, (downloadUiState as UiState.Success<String>).data)
                    }
                }
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // displayString is used as a string resource id. A null category skips the lookup, and
            // the Text below then shows fileMetadata.category.
            val category = imgUrlCategory?.displayString?.let { stringResource(it) }
            Text(
                text = category ?: vaultFileInfo.fileMetadata.category,
                modifier =
                    Modifier
                        .clip(RoundedCornerShape(dimensionResource(UiR.dimen.grid_1)))
                        .background(UiTheme.colors.onMainLight)
                        .padding(
                            horizontal = dimensionResource(UiR.dimen.grid_2),
                            vertical = dimensionResource(UiR.dimen.grid_1),
                        ),
                fontWeight = FontWeight.Bold,
                style = UiTheme.typography.h6,
            )

            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.Top,
            ) {
                Text(
                    stringResource(R.string.id_vault_added_on),
                    color = UiTheme.colors.onSurfaceSecondary,
                    style = UiTheme.typography.caption,
                )
                // fileLastModifiedTime is read as seconds and scaled to the milliseconds Date
                // expects. For example, a value of 60 becomes 60000 ms, one minute after the
                // epoch.
                Text(
                    text =
                        DateUtil.formatDate(
                            Date(vaultFileInfo.fileMetadata.fileLastModifiedTime * 1000),
                            "MMMM dd, yyyy",
                        ),
                    color = UiTheme.colors.onSurfaceSecondary,
                    style = UiTheme.typography.caption,
                )
            }
        }

        // This spacer adds to the column's spacedBy gap, so the divider sits two grid_5 steps
        // below the header row.
        Spacer(Modifier.size(dimensionResource(UiR.dimen.grid_5)))
        HorizontalDivider(
            thickness = dimensionResource(UiR.dimen.grid_0_25),
            color = UiTheme.colors.onSurfaceLight,
        )

        // The delete link and its help icon appear only while the view model reports a local copy
        // of the file.
        if (isFileExisting) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(R.string.id_vault_delete_from_device),
                    modifier =
                        Modifier
                            .clickable {
                                // Tapping only opens the confirmation dialog. Nothing is deleted
                                // until the dialog's positive action sets triggerDeletePhoto.
                                showDeleteDialog = true
                            },
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.buttonSmall,
                )

                // The help icon opens RecommendDeleteBottomSheet, which explains why deleting the
                // local copy is recommended.
                IconButton(onClick = {
                    showRecommendSheet = true
                }) {
                    Icon(
                        imageVector =
                            Icons.AutoMirrored.Outlined.Help,
                        contentDescription = null,
                    )
                }
            }
        }
        // The feedback link, and the sheet it opens further down, only exist when the subscription
        // country is Canada.
        if (IDVault.subscriptionCountry == Country.CANADA) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = stringResource(R.string.id_vault_provide_feedback),
                    modifier =
                        Modifier
                            .clickable {
                                szFeedbackBottomSheetShown = true
                            },
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.buttonSmall,
                )
            }
        }
    }

    AnimatedVisibility(
        visible = showDeleteDialog,
        enter = fadeIn(),
        exit =
            fadeOut() +
                slideOutVertically(),
    ) {
        // Confirming closes the dialog and raises triggerDeletePhoto. The system delete request
        // then happens in a later composition pass, in the block at the end of this function.
        LLAlertDialog(
            titleResId = R.string.id_vault_delete_local_file_dialog_title,
            descResId = R.string.id_vault_delete_local_files_dialog_description,
            positiveResId = R.string.id_vault_delete,
            negativeResId = R.string.id_vault_cancel,
            onPositiveAction = { showDeleteDialog = false; triggerDeletePhoto = true },
            onNegativeAction = { showDeleteDialog = false },
            onDismissAction = { showDeleteDialog = false },
        )
    }

    // The same country check guards the sheet, so the flag has no visible effect for other
    // countries.
    if (IDVault.subscriptionCountry == Country.CANADA) {
        AnimatedVisibility(
            visible = szFeedbackBottomSheetShown,
            enter = fadeIn(),
            exit =
                fadeOut() +
                    slideOutVertically(),
        ) {
            ModalBottomSheet(
                onDismissRequest = {
                    szFeedbackBottomSheetShown = false
                },
            ) {
                // The raw category string is mapped to an IDCategories value. That value supplies
                // the category-specific feedback suffixes.
                val fileCategory = IDCategories.fromValue(vaultFileInfo.fileMetadata.category)
                // The last two arguments are the negative and positive feedback detail strings.
                // Each is built as the file-details subsection value, a colon, and the category's
                // suffix.
                FeedbackBottomSheet(
                    onDismissRequest = {
                        szFeedbackBottomSheetShown = false
                    },
                    onShowSnackbar = { msg: String ->
                        scope.launch {
                            // showSnackbar suspends until the snackbar is dismissed, so it runs in
                            // the screen's scope rather than inside the callback.
                            snackbarHostState.showSnackbar(msg)
                        }
                    },
                    analyticsTracker,
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value + ":" + fileCategory.feedbackDetailNegative,
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value + ":" + fileCategory.feedbackDetailPositive,
                )
            }
        }
    }

    // To show more information about delete local file dialog
    if (showRecommendSheet) {
        // The lambda clears the flag, which removes the sheet from composition when it is
        // dismissed.
        RecommendDeleteBottomSheet { showRecommendSheet = false }
    }

    // The launcher is registered on every composition, before the trigger check, so it exists
    // before DeletePhotos needs it. Only RESULT_OK tells the view model the copy was removed; any
    // other result code leaves it untouched.
    val deleteLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.hideDeletePhotoFromDevice()
            }
        }

    // Trigger the permission request, media store deletion outside the UI composable block
    if (triggerDeletePhoto) {
        // The flag is cleared before DeletePhotos is called. Writing state during composition
        // schedules another pass, and in that pass the flag is false, so the delete request is
        // issued only once per confirmation.
        triggerDeletePhoto = false
        AvastLog.app.d("IDVaultDetailsScreen: Delete file id " + vaultFileInfo.fileMetadata.fileId)
        // A single-element list holds this file's id, so only this one photo is sent for deletion.
        DeletePhotos(
            context,
            photoIds = persistentListOf(vaultFileInfo.fileMetadata.fileId),
            deleteLauncher,
        )
    }
}

/**
 * RecommendDeleteBottomSheet shows an explanation sheet for deleting the local copy.
 * skipPartiallyExpanded makes it open fully, and dismissing it calls closeSheet, which the caller
 * uses to clear its visibility flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RecommendDeleteBottomSheet(closeSheet: () -> Unit) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    ModalBottomSheet(
        onDismissRequest = { closeSheet() },
        sheetState = sheetState,
        containerColor = UiTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        ) {
            Text(
                text = stringResource(R.string.id_vault_why_recommend_delete),
                color = UiTheme.colors.onSurface,
                style = UiTheme.typography.h4,
            )
            Text(
                text = stringResource(R.string.id_vault_why_recommend_delete_description),
                color = UiTheme.colors.onSurface,
                modifier = Modifier.padding(top = 8.dp),
                style = UiTheme.typography.body2,
            )
            // This text reuses the delete dialog's description string, so the sheet repeats what
            // the dialog says.
            Text(
                text = stringResource(R.string.id_vault_delete_local_files_dialog_description),
                color = UiTheme.colors.onSurface,
                modifier = Modifier.padding(top = 18.dp, bottom = 18.dp),
                style = UiTheme.typography.caption,
            )
        }
    }
}

/**
 * The preview builds a sample file with an empty fileId, a remote image path, a 409600-byte size
 * and a zero modified time. With a zero time, the "added on" date formats the epoch itself.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIdentityVaultDetailsContent() {
    UiTheme {
        IDVaultDetailsScreen(
            vaultFileInfo =
                VaultFileInfo(
                    fileMetadata =
                        FileMetadata(
                            fileName = "notes",
                            fileExtension = "jpeg",
                            fileId = "",
                            filePath = "https://picsum.photos/id/16/2000/2000",
                            originalFilePath = "",
                            category = "other",
                            fileSource = "",
                            fileSize = 400 * 1024,
                            fileCreatedTime = 0L,
                            fileLastModifiedTime = 0L,
                            thumbnailMetaData = listOf(),
                        ),
                    nodeId = "123",
                    endPointId = "",
                    backupSetId = "",
                    bucketId = "",
                ),
            snackbarHostState = SnackbarHostState(),
        )
    }
}
