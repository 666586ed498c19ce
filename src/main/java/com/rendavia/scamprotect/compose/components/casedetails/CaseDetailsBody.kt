/*
 * Renders the body of a case details card: a description, then the documents the case needs, each
 * with a name, a status line and, depending on the document's received and denied flags, a check
 * mark, nothing, or an add control. Tapping add records an analytics event, remembers that
 * document and opens UploadBottomSheet, which offers CameraButton and FilesGalleryButton. Each
 * button checks its runtime permission, asks for it when missing, launches the capture or the
 * picker, and on a result hands the Uri and the document to the caller's uploadDocument before
 * closing the sheet. Per-document upload progress and a file-size-exceeded flag come from
 * CaseDetailsViewModel flows; the flag raises an alert dialog.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import androidx.compose.material3.ExperimentalMaterial3Api
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.ScamCaseDocument
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.createImageFile
import com.rendavia.scamprotect.R
import com.rendavia.scamprotect.viewmodel.CaseDetailsViewModel
import java.util.Objects
import org.koin.androidx.compose.koinViewModel

/**
 * Used only as the format argument of the file-size dialog text; nothing in this file compares a
 * file's size against it.
 */
private const val FILE_LIMIT_IN_MB = "25"

/**
 * Passed as the input of the OpenDocument launcher, so the document picker offers only PDF, JPEG
 * and PNG files.
 */
private val SUPPORTED_DOC_TYPES =
    arrayOf("application/pdf", "image/jpeg", "image/png")

/**
 * Holds UI state in three pieces: a dialog flag, the document chosen for upload and a sheet-open
 * flag. It reads the view model's flows and never calls the view model directly; uploads go out
 * only through the uploadDocument callback, which is passed down unchanged to the sheet's buttons.
 */
@Composable
fun CaseDetailsBody(
    caseDetailsBodyData: CaseDetailsBodyData,
    uploadDocument: (uri: Uri, scamCaseDocument: ScamCaseDocument) -> Unit,
) {
    val model = koinViewModel<CaseDetailsViewModel>()
    val tracker = LocalAnalyticsTracker.current

    // Map keyed by document name, the first value of each list entry; a true value for a name
    // swaps that row's add control for a progress spinner.
    val uploadingStates = model.uploadingStates.collectAsState()
    val isFileSizeExceeded = model.uploadFileExceeded.collectAsState()
    var showDialog by remember { mutableStateOf(false) }

    var selectedDocument by remember { mutableStateOf<ScamCaseDocument?>(null) }
    var isSheetOpen by rememberSaveable { mutableStateOf(false) }

    // Keyed on the flag, so the effect runs again only when the value changes. A false-to-true
    // change opens the dialog. Dismissing it clears showDialog but leaves the view model flag
    // true, so the dialog does not come back until the flag turns false and then true again.
    LaunchedEffect(isFileSizeExceeded.value) {
        if (isFileSizeExceeded.value) showDialog = true
    }

    // Both the OK button and an outside dismiss only clear the local flag; the dialog has no other
    // action.
    if (showDialog) {
        AlertDialog(
            onDismissRequest = { showDialog = false },
            confirmButton = {
                TextButton(onClick = { showDialog = false }) {
                    Text(text = stringResource(android.R.string.ok))
                }
            },
            modifier = Modifier.semantics { testTagsAsResourceId = true },
            text = {
                Text(text = stringResource(R.string.scam_protect_file_size_exceeded, FILE_LIMIT_IN_MB))
            },
        )
    }

    CaseCard(
        modifier = Modifier
            .padding(
                top = dimensionResource(R.dimen.grid_3),
                bottom = dimensionResource(R.dimen.grid_6)
            )
            .semantics { testTagsAsResourceId = true }
    ) {
        Text(
            text = caseDetailsBodyData.bodyText,
            modifier = Modifier
                .padding(all = dimensionResource(R.dimen.grid_4))
                .testTag("scam_protect_case_details_description"),
            style = UiTheme.typography.body1,
        )
        // With an empty list only the description is shown: no title, rows or dividers.
        if (caseDetailsBodyData.documentsNeededList.isNotEmpty()) {
            Text(
                text = caseDetailsBodyData.documentsTitle,
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.grid_4),
                    end = dimensionResource(R.dimen.grid_4),
                    bottom = dimensionResource(R.dimen.grid_3)
                ),
                style = UiTheme.typography.h4,
            )
            // Each entry supplies the document name (first), a status text (second) and, as third,
            // the ScamCaseDocument whose received and denied values pick the trailing control and
            // which is stored as the selected document.
            caseDetailsBodyData.documentsNeededList.forEachIndexed { index, stringBooleanBooleanTriple ->
                Row(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.grid_4),
                            end = dimensionResource(R.dimen.grid_4),
                            bottom = dimensionResource(R.dimen.grid_4)
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringBooleanBooleanTriple.first,
                            modifier = Modifier.testTag("scam_protect_case_details_document_name"),
                            style = UiTheme.typography.body2
                        )
                        Text(
                            text = stringBooleanBooleanTriple.second,
                            modifier = Modifier.testTag("scam_protect_case_details_document_status"),
                            style = UiTheme.typography.body2
                        )
                    }
                    // Uploaded means received is exactly true and denied exactly false; for
                    // example received true with denied true is not uploaded, because a denied
                    // document falls to the add control below.
                    val hasBeenUploaded = stringBooleanBooleanTriple.third.received == true &&
                        stringBooleanBooleanTriple.third.denied == false
                    // Branches are tried in order, so the check mark wins first. If both flags are
                    // non-null, failing the first branch means received is false or denied is
                    // true, which always reaches else. The middle branch therefore matches only
                    // combinations with a null value, such as received true with denied null, and
                    // it shows nothing.
                    when {
                        hasBeenUploaded -> Image(
                            painter = painterResource(id = R.drawable.scam_protect_check),
                            contentDescription = null,
                            modifier = Modifier
                                .wrapContentHeight()
                                .wrapContentWidth()
                        )

                        stringBooleanBooleanTriple.third.received != false &&
                            stringBooleanBooleanTriple.third.denied != true -> {
                        }

                        else -> {
                            // A missing entry gives null, which like false shows the add icon and
                            // label; only an exact true shows the spinner.
                            val uploadingState =
                                uploadingStates.value[stringBooleanBooleanTriple.first]
                            // Sets the open flag and the selected document together, because the
                            // sheet at the end of this function needs both. The analytics event
                            // name is built as subsection, screen name and event name joined by
                            // colons.
                            val onClick: () -> Unit = {
                                isSheetOpen = true
                                selectedDocument = stringBooleanBooleanTriple.third
                                tracker.trackEvent(
                                    WeldeRaIdentityConstants.SubSection.SCAM_PROTECT.value + ":" +
                                            WeldeRaIdentityConstants.ScreenName.SCAM_PROTECT_CASE_DETAILS.value + ":" +
                                            WeldeRaIdentityConstants.EventName.SCAM_PROTECT_ADD_SCREENSHOT.value
                                )
                            }
                            // The whole row is the tap target, so the icon and the label (or the
                            // spinner) respond to the same click.
                            Row(
                                modifier = Modifier
                                    .clickable(onClick = { onClick() })
                                    .testTag("scam_protect_case_details_add_document_button"),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                if (uploadingState == true) {
                                    // Only the spinner shows while uploading; the add label is
                                    // hidden until the state for this name is no longer true.
                                    CircularProgressIndicator(
                                        modifier = Modifier
                                            .size(dimensionResource(R.dimen.grid_6))
                                            .padding(end = dimensionResource(R.dimen.grid_1))
                                            .wrapContentHeight()
                                            .wrapContentWidth(),
                                        color = UiTheme.colors.accent
                                    )
                                } else {
                                    Image(
                                        painter = painterResource(id = R.drawable.scam_protect_add),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(end = dimensionResource(R.dimen.grid_1))
                                            .wrapContentHeight()
                                            .wrapContentWidth()
                                    )
                                    Text(
                                        text = stringResource(R.string.scam_protect_add),
                                        modifier = Modifier.testTag("scam_protect_case_details_add_label"),
                                        color = UiTheme.colors.accent,
                                        style = UiTheme.typography.caption
                                    )
                                }
                            }
                        }
                    }
                }
                // Dividers go only between rows: with three documents, one is drawn after index 0
                // and one after index 1, none after the last.
                if (index != caseDetailsBodyData.documentsNeededList.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(R.dimen.grid_4),
                                end = dimensionResource(R.dimen.grid_4),
                                bottom = dimensionResource(R.dimen.grid_4)
                            )
                    )
                }
            }
        }
    }
    // isSheetOpen is saveable but selectedDocument is only remembered, so after recreation the
    // flag can be restored while the document is null; the let guard then shows no sheet until a
    // document is tapped again.
    if (isSheetOpen) {
        selectedDocument?.let { document ->
            UploadBottomSheet(
                uploadDocument = uploadDocument,
                scamCaseDocument = document,
                closeSheet = { isSheetOpen = false },
            )
        }
    }
}

/**
 * A [ModalBottomSheet] composable that allows the user to choose an upload document either from
 * Camera or Files Gallery.
 *
 * @param scamCaseDocument A [ScamCaseDocument] that we need to choose an upload document for.
 * @param closeSheet Define type for callback to detect if the sheet needs to be closed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UploadBottomSheet(
    uploadDocument: (uri: Uri, scamCaseDocument: ScamCaseDocument) -> Unit,
    scamCaseDocument: ScamCaseDocument,
    closeSheet: () -> Unit,
) {
    // Skipping the partially expanded state makes the sheet open straight to full height.
    val state = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Read once here and handed to both buttons as the circle colour drawn behind their icons; the
    // sheet itself uses the surface colour.
    val backgroundColor = UiTheme.colors.background
    // Swiping the sheet away or tapping outside calls closeSheet, which clears the caller's open
    // flag; dismissing this way uploads nothing.
    ModalBottomSheet(
        onDismissRequest = closeSheet,
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        sheetState = state,
        containerColor = UiTheme.colors.surface
    ) {
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.scam_protect_upload_document_from),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.grid_5))
                    .padding(
                        vertical = dimensionResource(R.dimen.grid_4)
                    )
                    .testTag("scam_protect_case_details_bottom_sheet_header"),
                textAlign = TextAlign.Center,
                style = UiTheme.typography.h4,
            )
            // SpaceEvenly spreads the two buttons across the full width with equal gaps around
            // them.
            Row(
                modifier = Modifier
                    .padding(bottom = dimensionResource(R.dimen.grid_5))
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                CameraButton(
                    backgroundColor = backgroundColor,
                    uploadDocument = uploadDocument,
                    scamCaseDocument = scamCaseDocument,
                    closeSheet = closeSheet
                )
                FilesGalleryButton(
                    backgroundColor = backgroundColor,
                    uploadDocument = uploadDocument,
                    scamCaseDocument = scamCaseDocument,
                    closeSheet = closeSheet
                )
            }
        }
    }
}

/**
 * A Camera button.
 *
 * @param backgroundColor Background color for a button.
 * @param scamCaseDocument A [ScamCaseDocument] that we need to choose an upload document for.
 * @param closeSheet Define type for callback to detect if the sheet needs to be closed.
 */
@Composable
fun CameraButton(
    backgroundColor: Color,
    uploadDocument: (uri: Uri, scamCaseDocument: ScamCaseDocument) -> Unit,
    scamCaseDocument: ScamCaseDocument,
    closeSheet: () -> Unit
) {
    // Declared without a value and assigned below; the permission callback reads it, so it must be
    // assigned before permissionLauncher is created.
    val cameraLauncher: ActivityResultLauncher<Uri>
    val context: Context = LocalContext.current
    // rememberSaveable keeps the same content Uri across recreation, which can happen while the
    // camera app is in front. The result callback then uploads the same Uri the camera was told to
    // write to, rather than a new empty file. getUriForFile throws if the authority does not match
    // a declared FileProvider or the file lies outside its configured paths.
    val uri = rememberSaveable {
        val file = context.createImageFile()
        FileProvider.getUriForFile(
            Objects.requireNonNull(context),
            context.packageName + ".provider.scamprotect",
            file
        )
    }

    // TakePicture writes the photo to the given Uri and reports only success. On false, for
    // example when the user backs out of the camera, nothing is uploaded and the sheet stays open.
    cameraLauncher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.TakePicture()) { isSaved ->
            // Upload the picture only if the camera actually saved one
            if (isSaved) {
                uploadDocument(uri, scamCaseDocument)
                closeSheet.invoke()
            }
        }

    // Denying the permission leaves the sheet open with nothing launched; a grant launches the
    // camera with the same saved Uri.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // the permission for camera has been granted by the user, now launch the activity
                cameraLauncher.launch(uri)
            }
        }
    // Each tap checks the current grant, so a permission revoked in settings is asked for again on
    // the next tap rather than assumed.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                // check to see if permission for the camera has been granted by the user before launching the photo capture activity
                if (ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.CAMERA
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    cameraLauncher.launch(uri)
                } else {
                    // ask for the permission; the photo capture activity is launched once it is granted
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            })
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // The content description reuses the label text, so the icon and its label announce the
        // same words.
        Icon(
            painter = painterResource(id = R.drawable.scam_protect_camera),
            contentDescription = stringResource(R.string.scam_protect_camera),
            modifier = Modifier
                .padding(
                    all = dimensionResource(R.dimen.grid_2)
                )
                .drawBehind {
                    // drawCircle with no radius uses half the smaller side of the drawing area and
                    // its centre. Padding is applied first, so the circle fills the icon's own
                    // bounds inside that padding.
                    drawCircle(backgroundColor)
                }
                .testTag("scam_protect_case_details_bottom_sheet_camera")
        )
        Text(
            text = stringResource(R.string.scam_protect_camera),
            modifier = Modifier.testTag("scam_protect_case_details_bottom_sheet_camera_label"),
            style = UiTheme.typography.caption
        )
    }
}

/**
 * A Files Gallery button.
 *
 * @param backgroundColor Background color for a button.
 * @param scamCaseDocument A [ScamCaseDocument] that we need to choose an upload document for.
 * @param closeSheet Define type for callback to detect if the sheet needs to be closed.
 */
@Composable
fun FilesGalleryButton(
    backgroundColor: Color,
    uploadDocument: (uri: Uri, scamCaseDocument: ScamCaseDocument) -> Unit,
    scamCaseDocument: ScamCaseDocument,
    closeSheet: () -> Unit,
) {
    // Needed for the permission check on click; the launchers themselves need no context.
    val context: Context = LocalContext.current
    val filePickerIntent = Intent(Intent.ACTION_GET_CONTENT)

    filePickerIntent.type = "*/*"
    filePickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, SUPPORTED_DOC_TYPES)

    // The permission depends on the API level: on API 33 (TIRAMISU) and above it is
    // READ_MEDIA_IMAGES; on API 32 and below it is READ_EXTERNAL_STORAGE.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        android.Manifest.permission.READ_MEDIA_IMAGES
    } else {
        android.Manifest.permission.READ_EXTERNAL_STORAGE
    }
    // OpenDocument takes the MIME type array and returns the chosen document's Uri, or null when
    // the user cancels. On null nothing is uploaded and the sheet stays open.
    val filePicker: ActivityResultLauncher<Array<String>> =
        rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) {
            if (it != null) {
                uploadDocument.invoke(it, scamCaseDocument)
                closeSheet.invoke()
            }
        }

    // As in CameraButton, a denial does nothing; a grant opens the picker with the same supported
    // types.
    val permissionLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // the permission for file picker has been granted by the user, now launch file picker
                filePicker.launch(SUPPORTED_DOC_TYPES)
            }
        }
    // The permission is re-checked on every tap, using the level-dependent permission chosen
    // above.
    Column(
        modifier = Modifier
            .clickable(onClick = {
                // check to see if permission for reading files has been granted by the user before launching file picker
                if (ContextCompat.checkSelfPermission(
                        context,
                        permission
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    filePicker.launch(SUPPORTED_DOC_TYPES)
                } else {
                    // ask for the permission; the file picker is launched once it is granted
                    permissionLauncher.launch(permission)
                }
            })
            .semantics { testTagsAsResourceId = true },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // The content description reuses the label text, as in CameraButton.
        Icon(
            painter = painterResource(id = R.drawable.scam_protect_gallery),
            contentDescription = stringResource(R.string.scam_protect_gallery_files),
            modifier = Modifier
                .padding(
                    all = dimensionResource(R.dimen.grid_2)
                )
                .drawBehind {
                    // Same circle as in CameraButton: half the smaller side of the icon's bounds,
                    // drawn inside the padding in the colour passed by UploadBottomSheet.
                    drawCircle(backgroundColor)
                }
                .testTag("scam_protect_case_details_bottom_sheet_file_picker"),
        )
        // Test tags on the icon and the label let UI tests find each one separately, because both
        // share the same text.
        Text(
            text = stringResource(R.string.scam_protect_gallery_files),
            modifier = Modifier.testTag("scam_protect_case_details_bottom_sheet_file_picker_label"),
            style = UiTheme.typography.caption
        )
    }
}
