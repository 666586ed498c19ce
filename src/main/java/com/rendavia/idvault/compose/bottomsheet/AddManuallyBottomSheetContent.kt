/*
 * Renders the body of a bottom sheet listing ways to add an item manually. It is a padded,
 * scrollable column that shows a title only when expanded, then hands the rows to
 * AddManuallyBottomSheetItemList with the nav controller and dismiss callback. A preview renders
 * it expanded with three sample items.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * isExpanded defaults to false, so callers that omit it get no title; navController, itemsList and
 * onDismissRequest are only forwarded to the item list.
 */
@Composable
fun AddManuallyBottomSheetContent(
    navController: NavController,
    isExpanded: Boolean = false,
    itemsList: List<IdVaultBottomSheetItem>,
    onDismissRequest: () -> Unit
) {

    // Padding comes before verticalScroll, so the padding stays fixed around the scrolling content
    // instead of scrolling with it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.grid_5),
                vertical = dimensionResource(id = R.dimen.grid_2)
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The title and its spacer are added or removed together, keeping the gap above the list
        // only when a title exists.
        if (isExpanded) {

            Text(
                text = stringResource(id = com.rendavia.idvault.R.string.id_vault_add_manually),
                style = UiTheme.typography.h3,
                color = UiTheme.colors.onExtraBrand
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_5)))
        }

        AddManuallyBottomSheetItemList(navController, itemsList, onDismissRequest)

        // Trailing space keeps the last row clear of the sheet's bottom edge.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.grid_7)))
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewAddManuallyBottomSheetContent() {

    val items = listOf(
        IdVaultBottomSheetItem(
            type = IdVaultBottomSheetItemEnum.UPLOAD_PHOTO,
            text = com.rendavia.idvault.R.string.id_vault_import_from_device
        ),
        IdVaultBottomSheetItem(
            type = IdVaultBottomSheetItemEnum.UPLOAD_DOCUMENT,
            text = com.rendavia.idvault.R.string.id_vault_upload_pdf
        ),
        IdVaultBottomSheetItem(
            type = IdVaultBottomSheetItemEnum.TAKE_PHOTO,
            text = com.rendavia.idvault.R.string.id_vault_take_a_photo
        )

    )

    UiTheme {

        // Built from the preview's context only so the content has a controller to pass on.
        val controller = NavController(LocalContext.current)

        AddManuallyBottomSheetContent(controller, true, items, {})
    }
}
