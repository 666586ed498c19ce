/*
 * Supplies the top-bar actions for a vault file's detail screen: an edit icon and an overflow icon
 * that opens a dropdown with download and delete entries. Each composition resolves the target
 * file once, preferring localFileUri over the stored metadata path, and picks a public Documents
 * or Pictures folder from the file extension. Edit serializes the file info to JSON and passes it,
 * with the local URI, into the edit route. Download copies the file into an app-named subfolder
 * and reports the result through onShowSnackbar, while delete only records an analytics event,
 * closes the menu and hands off to onClickOfDelete.
 */
package com.rendavia.idvault.compose.menuItem

import android.os.Environment
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import com.avast.android.ui.R as UiR
import com.rendavia.idvault.R
import com.rendavia.idvault.compose.screen.Screen
import com.rendavia.idvault.extensions.editTapEvent
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.copyFileToExternal
import com.rendavia.weldera.util.getAppName
import com.rendavia.weldera.util.analytics.LocalAnalyticsTracker
import com.torvovan.idvault.data.VaultFileInfo
import java.io.File
import kotlinx.serialization.json.Json

/**
 * Precondition: vaultFileInfo may be null only when localFileUri is non-null, otherwise the `!!`
 * when resolving the file throws during composition.
 */
@Composable
fun DetailScreenMenuAction(
    navController: NavController,
    onShowSnackbar: (String) -> Unit,
    vaultFileInfo: VaultFileInfo?,
    onClickOfDelete: () -> Unit,
    localFileUri: String?,
) {
    val context = LocalContext.current
    val tracker = LocalAnalyticsTracker.current

    // Remembered so the menu's open state survives recomposition; the more icon toggles it, while
    // dismissal and delete set it to false.
    val isExpanded = remember { mutableStateOf(false) }

    // A local URI takes priority even when vault metadata exists, e.g. "/cache/x.jpg" becomes the
    // file that is copied.
    val file = if (localFileUri == null) {
        File(vaultFileInfo!!.fileMetadata.filePath)
    } else {
        File(localFileUri)
    }

    // The extension is lowercased, so "PDF" and "pdf" both go to Documents, while a null extension
    // or null file info falls back to Pictures.
    val destinationDir =
        if (vaultFileInfo?.fileMetadata?.fileExtension?.lowercase() == "pdf") {
            Environment.DIRECTORY_DOCUMENTS
        } else {
            Environment.DIRECTORY_PICTURES
        }

    // When granted and the file still exists, the callback does the same copy as the download
    // item, but it shows no snackbar.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted && file.exists()) {
            val destinationPath = "$destinationDir/${context.getAppName()}"
            file.copyFileToExternal(
                context,
                destinationPath,
                vaultFileInfo?.fileMetadata?.fileExtension,
            )
        }
    }

    // Null when there is no file info, which makes the edit tap only record its event and skip
    // navigation.
    val encodedVaultFile = vaultFileInfo?.let {
        Json.encodeToString(VaultFileInfo.serializer(), it)
    }

    Image(
        painter = painterResource(id = R.drawable.id_vault_menu_edit),
        contentDescription = stringResource(R.string.id_vault_cd_menu_edit),
        modifier = Modifier
            .padding(horizontal = dimensionResource(UiR.dimen.grid_2))
            .clickable {
                // The event name is the subsection value plus ":" plus the category's edit event,
                // and a missing category is passed to fromValue as an empty string.
                tracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value
                        + ":" + IDCategories.fromValue(vaultFileInfo?.fileMetadata?.category ?: "").editTapEvent
                )

                if (encodedVaultFile != null) {
                    AvastLog.app.d("DetailScreenMenuAction: localFileUriForDisplayImage: $localFileUri")
                    // A null local URI is passed as an empty string, so the route always receives
                    // both arguments.
                    navController.navigate(
                        Screen.EditScreen.createRoute(
                            encodedVaultFile,
                            localFileUri ?: "",
                        ),
                    )
                }
            },
    )

    Image(
        painter = painterResource(id = R.drawable.id_vault_menu_more),
        contentDescription = stringResource(id = R.string.id_vault_cd_content_menu_more),
        modifier = Modifier
            .clickable {
                isExpanded.value = isExpanded.value.not()
            }
            .padding(horizontal = dimensionResource(UiR.dimen.grid_2_5)),
    )

    // Inflate Drop Down File Menu
    DropdownMenu(
        expanded = isExpanded.value,
        onDismissRequest = {
            isExpanded.value = false
        },
    ) {
        // copied stays false when the file is missing, so the failure text is shown, and the menu
        // stays open after either outcome.
        DropdownMenuItem(
            text = { Text(text = stringResource(id = R.string.id_vault_file_download)) },
            onClick = {
                var copied = false
                if (file.exists()) {
                    val destinationPath = "$destinationDir/${context.getAppName()}"
                    copied = file.copyFileToExternal(
                        context,
                        destinationPath,
                        vaultFileInfo?.fileMetadata?.fileExtension,
                    )
                } else {
                    AvastLog.app.e("DetailScreenMenuAction: File not found in cache")
                }
                tracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value
                        + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_DOWNLOAD_SINGLE_FILE.value,
                )
                onShowSnackbar(
                    context.getString(
                        if (copied) R.string.id_vault_file_download_to_device else R.string.id_vault_file_download_to_device_failed
                    )
                )
            },
        )

        // The menu is closed before the callback runs, so any confirmation UI the caller shows
        // does not appear over an open dropdown.
        DropdownMenuItem(
            text = { Text(text = stringResource(id = R.string.id_vault_delete)) },
            onClick = {
                tracker.trackEvent(
                    WeldeRaIdentityConstants.SubSection.ID_VAULT_FILE_DETAILS.value
                        + ":" + WeldeRaIdentityConstants.EventName.ID_VAULT_DELETE_SINGLE_FILE.value,
                )
                isExpanded.value = false

                onClickOfDelete()
            },
        )
    }
}
