/*
 * Builds the bottom-sheet list of ways to add items manually: picking photos, picking a document,
 * or taking a camera photo. Each IdVaultBottomSheetItem's type selects an icon, a default title
 * and a click action. Clicks record an analytics event, check or request permissions, and then
 * start one of the activity-result launchers registered during composition. Launcher results
 * become content URIs, which are JSON-encoded in an ImageUriList and passed as a route argument:
 * images go to the scanning screen and documents go to the upload screen. The camera flow relies
 * on a saveable URI state: launchCamera inserts a MediaStore row and stores its URI, and the
 * result callback later either processes that row or deletes it.
 */
package com.rendavia.idvault.compose.bottomsheet

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.common.ListItem
import com.rendavia.idvault.compose.common.ListItemTags
import com.rendavia.idvault.compose.screen.Screen
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import com.avast.android.ui.R as UiR

/**
 * MIME filter passed to the OpenDocument launcher. The system picker offers only these
 * word-processing, rich text, plain text, XML, spreadsheet and PDF types, so the document flow is
 * not limited to PDFs.
 */
val mimeTypesOfSupportedDocuments: Array<String> = arrayOf(
    "application/msword",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
    "application/vnd.ms-word.document.macroEnabled.12",
    "application/vnd.ms-word.template.macroEnabled.12",
    "application/vnd.openxmlformats-officedocument.wordprocessingml.template",
    "application/msword-template",
    "application/rtf",
    "text/rtf",
    "text/plain",
    "application/xml",
    "text/xml",
    "application/vnd.oasis.opendocument.text",
    "application/vnd.ms-excel",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
    "application/vnd.ms-excel.sheet.macroEnabled.12",
    "application/vnd.ms-excel.sheet.binary.macroEnabled.12",
    "application/vnd.ms-excel.template",
    "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
    "application/vnd.ms-excel.template.macroEnabled.12",
    "text/csv",
    "application/csv",
    "application/vnd.oasis.opendocument.spreadsheet",
    "application/pdf"
)

/**
 * Renders one row per entry in itemsList, keeping list order. A non-null item.text replaces the
 * type's default title. For three types, item.onClick runs before the row's own action; for SCAN
 * it is the whole action, and a null onClick leaves the row inert.
 */
@Composable
fun AddManuallyBottomSheetItemList(
    fragmentNavController: NavController,
    itemsList: List<IdVaultBottomSheetItem>,
    onDismissRequest: () -> Unit
) {
    // Scope tied to this composition; the document result handler runs its size check and
    // navigation inside it.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val analyticsTracker = LocalAnalyticsTracker.current

    // Accepts at most 20 images. An empty result, as on cancel, does nothing, and the sheet stays
    // open.
    val photoPickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickMultipleVisualMedia(maxItems = 20),
        onResult = { uris -> // photo picker URIs are mapped to MediaStore URIs before processing
            if (uris.isNotEmpty()) {
                // The sheet is dismissed before the URIs are mapped and navigation starts.
                onDismissRequest()
                val mediaStoreUris = uris.map { getMediaStoreUriFromPhotoPickerUri(context, it) }
                processFiles(mediaStoreUris, fragmentNavController)
            }
        }
    )

    // Single-permission result path, reached on API 33 with READ_MEDIA_IMAGES and below it with
    // READ_EXTERNAL_STORAGE. A grant opens the photo picker; a denial shows a short toast.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            if (isGranted) {
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                Toast.makeText(
                    context,
                    R.string.id_vault_permission_required,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )

    // Launched only on API 34 and up, where the user may allow just selected photos. Any one of
    // the three entries being granted is enough to open the picker; missing keys count as not
    // granted.
    val requestPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { isGrantedMap ->
            if (isGrantedMap[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true
                ||
                isGrantedMap[Manifest.permission.READ_MEDIA_IMAGES] == true
                ||
                isGrantedMap[Manifest.permission.READ_EXTERNAL_STORAGE] == true
            ) {
                photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            } else {
                Toast.makeText(
                    context,
                    R.string.id_vault_permission_required,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    )

    // OpenDocument yields null on cancel. The sheet is dismissed either way, and a null URI leads
    // to no navigation and no toast.
    val pickPdfLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            onDismissRequest()
            coroutineScope.launch {
                if (uri != null) {
                    AvastLog.app.d("upload pdf uri: $uri" )
                    val sizeInBytes = getFileSize(context, uri)
                    // The limit is 100 * 1024 * 1024 = 104,857,600 bytes. For example, a 5 MB file
                    // passes, while a 120 MB file shows the long size toast. A file whose size
                    // getFileSize cannot read comes back as 0 and passes.
                    if (sizeInBytes <= 100 * 1024 * 1024) {
                        processPDF(listOf(uri), fragmentNavController)
                    } else {
                        Toast.makeText(
                            context,
                            R.string.id_vault_file_size_exceeding_limit,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
            }
        }
    )

    // rememberSaveable keeps the target URI across configuration changes and activity recreation
    // while the camera app is in front. This lets the result callback still find the row it must
    // process or delete.
    var cameraPhotoUri: Uri? by rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            if (success && cameraPhotoUri != null) {
                onDismissRequest()
                AvastLog.app.d("Camera photo uri: ${cameraPhotoUri}")
                cameraPhotoUri?.let { processFiles(listOf(it), fragmentNavController) }
            } else {
                cameraPhotoUri?.let { context.contentResolver.delete(it, null, null) }
                Toast.makeText(context, R.string.id_vault_generic_error, Toast.LENGTH_LONG).show()
            }
        }
    )

    // A camera grant goes straight to launchCamera, which stores the new URI in cameraPhotoUri
    // before starting the capture.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchCamera(context, cameraLauncher) { cameraPhotoUri = it }
        } else {
            Toast.makeText(
                context,
                R.string.id_vault_permission_required,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    val cameraAndMediaPermissionsLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            launchCamera(context, cameraLauncher) { cameraPhotoUri = it }
        } else {
            Toast.makeText(
                context,
                R.string.id_vault_permission_required,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Rebuilt from itemsList on every recomposition, so the rows' click lambdas always capture the
    // current launchers.
    val userList: MutableList<IconTitleChevronDataItem> = mutableListOf()

    for(item in itemsList) {
        // As an expression, this when must cover every IdVaultBottomSheetItemEnum value, so a new
        // enum value needs its own branch here.
        val listItem = when(item.type){
            IdVaultBottomSheetItemEnum.SCAN -> {
                IconTitleChevronDataItem(
                    iconId = R.drawable.id_vault_scan_photo_library_icon,
                    titleId = item.text ?: R.string.id_vault_import_from_device,
                    onClick = item.onClick ?: {}
                )
            }
            IdVaultBottomSheetItemEnum.UPLOAD_PHOTO -> {
                IconTitleChevronDataItem(
                    iconId = R.drawable.id_vault_category_icon,
                    titleId = item.text ?: R.string.id_vault_import_from_device,
                    onClick = {
                        item.onClick?.invoke()
                        analyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.ID_VAULT.value}:${WeldeRaIdentityConstants.ScreenName.MAIN.value}:${WeldeRaIdentityConstants.EventName.ID_VAULT_UPLOAD_PHOTO_TAPPED.value}")
                        val hasPermission = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            // The permission checked follows the OS level:
                            // READ_MEDIA_VISUAL_USER_SELECTED on API 34 and up, READ_MEDIA_IMAGES
                            // on exactly 33, and READ_EXTERNAL_STORAGE below that.
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                            )
                        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.READ_MEDIA_IMAGES
                            )
                        } else {
                            ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        }
                        if(hasPermission == PackageManager.PERMISSION_GRANTED) {
                            photoPickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                        } else {
                            // Without the permission, API 34 and up asks for both media
                            // permissions in one dialog and lets the multi-permission callback
                            // accept either grant. Older levels use the single-permission launcher
                            // with the same permission that was checked.
                            when {
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                                    requestPermissionsLauncher.launch(
                                        arrayOf(
                                            Manifest.permission.READ_MEDIA_IMAGES,
                                            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                                        )
                                    )
                                }
                                Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                                    requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES)
                                }
                                else -> requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                            }
                        }
                    }
                )
            }
            // The document row launches OpenDocument with the full MIME list. Its result goes
            // through the size check before processPDF is called.
            IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT -> {
                IconTitleChevronDataItem(
                    iconId = R.drawable.id_vault_pdf,
                    titleId = item.text ?: R.string.id_vault_upload_pdf,
                    onClick = {
                        item.onClick?.invoke()
                        analyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.ID_VAULT.value}:${WeldeRaIdentityConstants.ScreenName.MAIN.value}:${WeldeRaIdentityConstants.EventName.ID_VAULT_UPLOAD_DOCUMENT_TAPPED.value}")
                        pickPdfLauncher.launch(mimeTypesOfSupportedDocuments)
                    }
                )
            }
            // The camera row starts the capture at once when CAMERA is already granted. Otherwise
            // it asks first and starts the capture from cameraPermissionLauncher's callback.
            IdVaultBottomSheetItemEnum.TAKE_PHOTO -> {
                IconTitleChevronDataItem(
                    iconId = R.drawable.id_vault_camera,
                    titleId = item.text ?: R.string.id_vault_take_a_photo,
                    onClick = {
                        item.onClick?.invoke()
                        analyticsTracker.trackEvent("${WeldeRaIdentityConstants.SubSection.ID_VAULT.value}:${WeldeRaIdentityConstants.ScreenName.MAIN.value}:${WeldeRaIdentityConstants.EventName.ID_VAULT_TAKE_PHOTO_TAPPED.value}")
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.CAMERA
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            launchCamera(context, cameraLauncher) { cameraPhotoUri = it }
                        } else {
                            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                        }
                    }
                )
            }
        }

        userList.add(listItem)
    }
    // The row and its trailing chevron icon receive the same onClick, so tapping either one runs
    // the item's action.
    Column {
        userList.forEach {
            ListItem(
                {
                    Icon(
                        painter = painterResource(id = it.iconId),
                        contentDescription = null
                    )
                },
                PaddingValues(
                    dimensionResource(id = UiR.dimen.grid_4),
                    dimensionResource(id = UiR.dimen.grid_2)
                ),
                stringResource(id = it.titleId),
                null,
                PaddingValues(
                    dimensionResource(id = UiR.dimen.ui_list_row_margin_start),
                    dimensionResource(id = UiR.dimen.grid_3)
                ),
                {
                    Icon(
                        painter = painterResource(id = R.drawable.id_vault_chevron_right),
                        contentDescription = null,
                        modifier = Modifier
                            .clickable(onClick = it.onClick)
                            .setTagAndId("id_vault_upload_sheet_arrow_btn")
                    )
                },
                PaddingValues(
                    dimensionResource(id = UiR.dimen.grid_2),
                    dimensionResource(id = UiR.dimen.grid_3)
                ),
                true,
                it.onClick,
                tags = ListItemTags("id_vault_list_text", "id_vault_list_subtext")
            )
        }
    }
}

/**
 * Wraps the URI strings in an ImageUriList and serialises it to JSON with kotlinx.serialization.
 * Uri.encode then percent-encodes the JSON so the slashes and colons inside content URIs cannot
 * split the route string, and the result is used to navigate to the scanning screen.
 */
fun processFiles(uris: List<Uri>, fragmentNavController: NavController) {
    val imageUriList: ImageUriList = ImageUriList(uris.map { it.toString() })
    val imageUriListInJsonFormat = Uri.encode(Json.encodeToString(imageUriList))
    AvastLog.app.d("imageUriListInJsonFormat: $imageUriListInJsonFormat")
    fragmentNavController.navigate(
        route = Screen.ScanningScreen.ManualList.createRoute(
            imageUriListInJsonFormat
        ),
    )
}

/**
 * Uses the same encoding as processFiles but navigates to the upload screen route. Documents are
 * also carried in an ImageUriList.
 */
fun processPDF(uris: List<Uri>, fragmentNavController: NavController) {
    val pdFUriList: ImageUriList = ImageUriList(uris.map { it.toString() })
    val pdFUriListInJsonFormat = Uri.encode(Json.encodeToString(pdFUriList))
    AvastLog.app.d("pdFUriListInJsonFormat: $pdFUriListInJsonFormat")
    fragmentNavController.navigate(
        route = Screen.UploadScreen.ManualList.createRoute(
            pdFUriListInJsonFormat
        ),
    )
}

/**
 * Queries the provider and reads OpenableColumns.SIZE from the first row. It returns 0 when the
 * query gives null, has no rows or lacks the column, and the cursor is closed by use. The lint
 * suppression covers getColumnIndex possibly returning -1, a case the code handles below.
 */
@SuppressLint("Range")
internal fun getFileSize(context: Context, uri: Uri): Long {
    var size: Long = 0
    val cursor = context.contentResolver.query(uri, null, null, null, null)
    cursor?.use {
        if (it.moveToFirst()) {
            val columnSize = it.getColumnIndex(OpenableColumns.SIZE)
            if (columnSize != -1) size = it.getLong(columnSize)
        }
    }
    return size
}

/**
 * Inserts a new JPEG entry into external MediaStore images under DCIM/Camera, named IMG_ plus the
 * local time in yyyyMMdd_HHmmss form. TakePicture then writes the captured image into that URI.
 */
private fun launchCamera(
    context: Context,
    launcher: ActivityResultLauncher<Uri>,
    onUriCreated: (Uri?) -> Unit
) {
    val timestamp = java.text.SimpleDateFormat("yyyyMMdd_HHmmss").format(java.util.Date())
    val contentValues = android.content.ContentValues().apply {
        put(android.provider.MediaStore.MediaColumns.DISPLAY_NAME, "IMG_$timestamp.jpg")
        put(android.provider.MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        put(
            android.provider.MediaStore.MediaColumns.RELATIVE_PATH,
            android.os.Environment.DIRECTORY_DCIM + "/Camera"
        )
    }
    val uri = context.contentResolver.insert(
        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        contentValues
    )
    // Must run before launch, because the result callback reads the URI stored by this callback to
    // decide what to process or delete.
    onUriCreated(uri)
    launcher.launch(uri!!)
}

/**
 * Takes the text after the first ':' in the last path segment, or the whole segment when there is
 * no ':'; for example "image:1234" and "1234" both give id 1234. If the id parses as a Long and
 * the query returns at least one row, the function builds a MediaStore images URI ending in that
 * id. Otherwise it returns the picker URI unchanged. The queried _ID column is never read; only
 * the row's existence matters.
 */
private fun getMediaStoreUriFromPhotoPickerUri(context: Context, photoPickerUri: Uri): Uri {
    val documentId = photoPickerUri.lastPathSegment?.substringAfter(":")
    val id = documentId?.toLongOrNull()

    val projection = arrayOf(android.provider.MediaStore.Images.Media._ID)
    context.contentResolver.query(photoPickerUri, projection, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && id != null) {
            return Uri.withAppendedPath(
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                id.toString()
            )
        }
    }
    return photoPickerUri
}

/**
 * Preview with one item of each of the four types. It uses a NavController built from the preview
 * context and an empty dismiss lambda.
 */
@Preview(showBackground = true)
@Composable
fun PreviewAddManuallyBottomListItemList() {
    val itemsList: List<IdVaultBottomSheetItem> = listOf(
        IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.SCAN, R.string.id_vault_scan_photo_library),
        IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_PHOTO, R.string.id_vault_upload_photo),
        IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT, R.string.id_vault_upload_pdf),
        IdVaultBottomSheetItem(IdVaultBottomSheetItemEnum.TAKE_PHOTO, R.string.id_vault_take_a_photo),
    )
    UiTheme {
        AddManuallyBottomSheetItemList(NavController(LocalContext.current), itemsList) {}
    }
}
