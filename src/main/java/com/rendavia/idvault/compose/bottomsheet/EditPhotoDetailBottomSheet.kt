/*
 * Renders a heading and a scrollable list of category rows, each with a label and a radio button,
 * and reports the tapped row's position to the caller. The component keeps no selection state of
 * its own. The caller passes selectedIndex in, and each row marks itself by comparing its index
 * against it. A tap calls onCategoryTypeSelected with that row's index, so the caller must store
 * the new index and recompose for the mark to move.
 */
package com.rendavia.idvault.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.R
import com.rendavia.idvault.extensions.displayString
import com.rendavia.idvault.scanning.IDCategories

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * selectedIndex is matched by position in categoryOptions, so a value outside 0 until size, such
 * as -1, leaves every row unselected.
 */
@Composable
fun EditPhotoDetailBottomSheet(
    categoryOptions: ImmutableList<IDCategories>,
    selectedIndex: Int,
    onCategoryTypeSelected: (Int) -> Unit,
) {
    // Padding is applied before verticalScroll, so it sits outside the scrolling area, and long
    // option lists scroll within the sheet's height.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_4))
            .padding(bottom = dimensionResource(id = UiR.dimen.grid_7))
            .verticalScroll(rememberScrollState()),
    ) {
        Text(
            text = stringResource(id = R.string.id_vault_category_type),
            style = UiTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = UiR.dimen.grid_2)))

        // Both the Row's selectable and the RadioButton call the callback, so a tap on the label
        // or on the button reports the same index.
        categoryOptions.forEachIndexed { index, category ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = index == selectedIndex,
                        onClick = {
                            onCategoryTypeSelected(index)
                        },
                    )
                    .height(dimensionResource(id = UiR.dimen.grid_12)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(category.displayString),
                    style = UiTheme.typography.body1,
                )

                // The weighted spacer takes the leftover width, which pushes the radio button to
                // the row's end.
                Spacer(modifier = Modifier.weight(1f))

                RadioButton(
                    selected = index == selectedIndex,
                    onClick = {
                        onCategoryTypeSelected(index)
                    },
                    colors = RadioButtonDefaults.colors(
                        selectedColor = UiTheme.colors.onSurface,
                        unselectedColor = UiTheme.colors.onSurface,
                    )
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewEditPhotoDetailBottomSheet() {
    val categoryOptions = listOf(
        IDCategories.Passport,
        IDCategories.DriverLicense,
        IDCategories.NationalID_Back,
        IDCategories.PaymentCards,
    ).toImmutableList()
    UiTheme {
        // selectedIndex 2 marks the third entry, NationalID_Back, as selected.
        EditPhotoDetailBottomSheet(
            categoryOptions = categoryOptions,
            selectedIndex = 2,
            onCategoryTypeSelected = {},
        )
    }
}
