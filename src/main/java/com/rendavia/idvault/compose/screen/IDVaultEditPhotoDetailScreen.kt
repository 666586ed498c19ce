/*
 * Lets the user rename a stored vault file and change its category, then returns the edited record
 * to the previous screen. Name and category start from the passed VaultFileInfo and live in
 * remembered state. A keyed effect compares them with the stored values to enable saving. The
 * category field opens a modal sheet that writes the chosen category back into that state. Saving
 * builds a copied VaultFileInfo, passes it to the view model, stores it as JSON in the previous
 * back stack entry under "updateFileInfoJson", and pops back.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R as IdVaultR
import com.rendavia.idvault.compose.bottomsheet.EditPhotoDetailBottomSheet
import com.rendavia.idvault.compose.oberserver.KeyboardVisibilityObserver
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.koin.IdVaultKoinContext
import com.rendavia.idvault.scanning.IDCategories
import com.rendavia.idvault.viewmodel.IDVaultEditPhotoViewModel
import com.rendavia.weldera.util.AvastLog
import com.torvovan.idvault.data.FileMetadata
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named

/**
 * The opt-in is required because ModalBottomSheet and rememberModalBottomSheetState are
 * experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IDVaultEditPhotoDetailScreen(
    vaultFileInfo: VaultFileInfo,
    navController: NavController,
    localFileUri: String
) {

    val viewModel : IDVaultEditPhotoViewModel = koinViewModel()
    // remember has no keys, so the name is seeded once per composition from the incoming metadata.
    // A different vaultFileInfo passed later does not reset what the user has typed.
    var fileName by remember { mutableStateOf(vaultFileInfo.fileMetadata.fileName) }
    // The stored category string is parsed with IDCategories.fromValue. Saving writes
    // fileCategory.toString() back, so the two conversions must agree for a saved category to read
    // back as the same value.
    var fileCategory by remember {
        mutableStateOf(
            IDCategories.fromValue(
                vaultFileInfo.fileMetadata.category
            )
        )
    }
    // Starts false, so the button stays disabled until the effect keyed on name and category finds
    // a difference from the stored metadata.
    var saveEnabled by remember { mutableStateOf(false) }

    // NationalID_Back is never offered as a choice. If the file already has that category, indexOf
    // returns -1, and the sheet receives -1 as its selected index.
    val list =
        IDCategories.values.filter { it != IDCategories.NationalID_Back }.toImmutableList()
    // This is computed from the current fileCategory, so after a change the sheet highlights the
    // latest selection.
    val selectedCategoryIndex =
        list.indexOf(fileCategory)

    // Set to true by a tap on the category field. Set back to false when the sheet is dismissed or
    // a category is picked.
    var openCategoryOptionsBottomSheet by remember {
        mutableStateOf(false)
    }
    val coroutineScope = rememberCoroutineScope()
    // skipPartiallyExpanded makes the sheet open straight to its fully expanded state instead of
    // stopping halfway.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    val scrollState = rememberScrollState()
    // The pattern comes from Koin by qualifier. The same regex cleans the name on every edit and
    // again on save, so changing it affects both places.
    val invalidCharsForFileName =
        IdVaultKoinContext.koin.get<String>(named("invalid_chars_for_file_name"))
    val regex = Regex(invalidCharsForFileName)
    // Drives three layout changes while the soft keyboard is up: the preview image is hidden, the
    // column gets 100.dp of bottom padding, and the save button gets 250.dp of bottom padding.
    var keybooardOpen by remember { mutableStateOf(false) }

    // The observer reports each keyboard show or hide, and the flag is updated to match.
    KeyboardVisibilityObserver { visible ->
        AvastLog.app.d("Keyboard visibility changed: $visible")
        keybooardOpen = visible
    }
    // Keyed on Unit, so it runs once when the screen enters composition. It scrolls to whatever
    // maxValue is at that moment.
    LaunchedEffect(Unit) {
        AvastLog.app.d("fileUri in IDVaultEditScreen $localFileUri")
        scrollState.animateScrollTo(scrollState.maxValue)
    }
    // Restarts whenever the name or category changes. For example, editing "notes" to "notes2"
    // enables save, and editing it back to "notes" disables it again. The check uses the untrimmed
    // name, so "notes " also enables save, even though the saved name becomes "notes".
    LaunchedEffect(fileName, fileCategory) {
        saveEnabled =
            fileName != vaultFileInfo.fileMetadata.fileName || fileCategory!= IDCategories.fromValue(vaultFileInfo.fileMetadata.category)
    }


    // Horizontal padding comes from grid dimensions. Vertical scrolling keeps the fields and
    // button reachable when the keyboard shrinks the visible area.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(R.dimen.grid_5),
                end = dimensionResource(R.dimen.grid_5),
                bottom = if(keybooardOpen) 100.dp else 0.dp
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.grid_4)
        ),
        horizontalAlignment = Alignment.Start
    ) {

        // The preview is hidden for PDFs and while the keyboard is shown
        if(vaultFileInfo.fileMetadata.fileExtension.lowercase() !="pdf" && !keybooardOpen){
            // Loads the image from localFileUri. The same progress drawable is shown while loading
            // and if loading fails.
            AsyncImage(
                modifier = Modifier
                    .clip(RoundedCornerShape(dimensionResource(R.dimen.grid_2))),
                model =  localFileUri,
                placeholder = painterResource(IdVaultR.drawable.id_vault_image_progress_placeholder),
                error = painterResource(IdVaultR.drawable.id_vault_image_progress_placeholder),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_6)))
        // Each edit is cut to 50 characters, then every regex match is removed. The stored name
        // can therefore be shorter than 50 characters. Leading and trailing spaces are trimmed
        // on save.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(R.dimen.grid_0_25),
                    UiTheme.colors.onPrimary,
                    RoundedCornerShape(dimensionResource(R.dimen.grid_2))
                ),
            value = fileName,
            onValueChange = {
                fileName = regex.replace(it.take(50), "")
            },
            textStyle = UiTheme.typography.body1,
            singleLine = true,
            shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2)),
            colors = TextFieldDefaults.colors(
                focusedContainerColor = UiTheme.colors.surface,
                unfocusedContainerColor = UiTheme.colors.surface,
                disabledContainerColor = UiTheme.colors.surface,
                selectionColors = TextSelectionColors(
                    handleColor = UiTheme.colors.accent,
                    backgroundColor = UiTheme.colors.surface
                ),
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        // The field is disabled so it never takes focus or opens the keyboard. Taps are handled by
        // the clickable modifier. disabledTextColor keeps the text in the normal surface colour,
        // not a greyed one.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .border(
                    dimensionResource(R.dimen.grid_0_25),
                    UiTheme.colors.onPrimary,
                    RoundedCornerShape(dimensionResource(R.dimen.grid_2))
                )
                .clickable {
                    // The tap only flips the flag. The sheet itself is composed in the block after
                    // the column.
                    coroutineScope.launch {
                        openCategoryOptionsBottomSheet = true
                    }
                },
            enabled = false,
            textStyle = UiTheme.typography.body1,
            value = stringResource(fileCategory.displayString),
            onValueChange = { },
            trailingIcon = {
                Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
            },
            shape = RoundedCornerShape(dimensionResource(R.dimen.grid_2)),
            colors = TextFieldDefaults.colors(
                disabledTextColor = UiTheme.colors.onSurface,
                disabledContainerColor = UiTheme.colors.surface,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )

        Spacer(modifier = Modifier.weight(1f))

        // On save, the name is trimmed and cleaned with the regex again. For example, "  my id  "
        // becomes "my id". The metadata and outer info are copied, the view model is updated, and
        // then the JSON is handed back. If there is no previous back stack entry, the safe calls
        // skip the hand-off, but popBackStack still runs.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.grid_12),
                    end = dimensionResource(R.dimen.grid_12),
                    top = dimensionResource(R.dimen.grid_4),
                    bottom =  if (keybooardOpen) 250.dp else dimensionResource(R.dimen.grid_4)
                ),
            shape = RoundedCornerShape(dimensionResource(R.dimen.grid_6)),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen.grid_5),
                vertical = dimensionResource(R.dimen.grid_3_5),

                ),
            enabled = saveEnabled,
            onClick = {
                val updatedMetaData = vaultFileInfo.fileMetadata.copy(
                    fileName = regex.replace(fileName.trim(), ""),
                    category = fileCategory.toString()
                )
                AvastLog.app.d("Updated metadata: $updatedMetaData")
                val updatedFileInfo = vaultFileInfo.copy(
                    fileMetadata = updatedMetaData
                )
                viewModel.updateSelectedPhoto(updatedFileInfo)
                val modifiedFileInfoJson = Json.encodeToString(updatedFileInfo)
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "updateFileInfoJson",
                    modifiedFileInfoJson
                )
                navController.popBackStack()
            },
            border = BorderStroke(
                dimensionResource(R.dimen.grid_0_5),
                if (saveEnabled) UiTheme.colors.onExtraBrand else UiTheme.colors.onBackgroundLight.copy(
                    alpha = 0.1f
                )
            ),
            colors = ButtonDefaults.buttonColors(containerColor = if (saveEnabled) UiTheme.colors.extraBrand else UiTheme.colors.onBackgroundLight.copy(
                alpha = 0.1f
            )
            )
        ) {
            // The label is dimmed to half alpha while saving is disabled, matching the faded
            // container and border colours.
            Text(
                text = stringResource(IdVaultR.string.id_vault_save),
                color = if (saveEnabled) UiTheme.colors.onExtraBrand else UiTheme.colors.onBackgroundLight.copy(
                    alpha = 0.5f
                ),
                style = UiTheme.typography.button
            )
        }
    }

    // The sheet is composed only while the flag is true. Dismissing it clears the flag, which
    // removes the sheet.
    if (openCategoryOptionsBottomSheet) {
        ModalBottomSheet(
            onDismissRequest = {
                openCategoryOptionsBottomSheet = false
            },
            sheetState = sheetState
        ) {
            // The callback index refers to the filtered list, not IDCategories.values, so
            // list[index] is the category shown at that row. Picking a category updates
            // fileCategory, which restarts the save-enable effect, and then closes the sheet.
            EditPhotoDetailBottomSheet(
                categoryOptions = list,
                selectedIndex = selectedCategoryIndex,
                onCategoryTypeSelected = { index ->
                    fileCategory = list[index]
                    coroutineScope.launch { openCategoryOptionsBottomSheet = false }
                })
        }
    }
}

/**
 * A design-time preview fed with fixed sample metadata.
 */
@Preview(showBackground = true)
@Composable
fun PreviewIDVaultEditPhotoDetailScreen() {
    val navController = rememberNavController()
    // The extension is "jpeg", not "pdf", so the preview branch for the image is composed. The
    // sample name is "notes" with category "other".
    val fileMetaData = FileMetadata(
        fileName = "notes", fileExtension = "jpeg", fileId = "",
        filePath = "https://picsum.photos/id/16/2000/2000", originalFilePath = "", category = "other", fileSource = "",
        fileSize = 409600, fileCreatedTime = 0, fileLastModifiedTime = 0, thumbnailMetaData = listOf()
    )
    // The screen reads UiTheme colours, typography and dimensions, so it must be wrapped in
    // UiTheme to render.
    UiTheme {
        // localFileUri is an empty string, so no real image is supplied to AsyncImage here.
        IDVaultEditPhotoDetailScreen(
            vaultFileInfo = VaultFileInfo(
                fileMetaData, "", "",
                "", "", 123
            ), navController = navController, localFileUri = ""
        )
    }
}
