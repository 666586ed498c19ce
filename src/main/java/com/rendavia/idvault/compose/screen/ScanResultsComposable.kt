/*
 * Shows the files from a successful upload as a scrolling list of cards, one per FileMetadata
 * item. ScanResultsScreen takes the success list out of the wrapped upload state and passes each
 * item to RowViewForScanResults. That card shows the image loaded from the file path, then the
 * file name and the category as labelled text.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.idvault.UploadUiState
import com.rendavia.idvault.compose.theme.shapes
import com.torvovan.idvault.data.FileMetadata

@Composable
fun ScanResultsScreen(uploadUiStateWrapper: UploadStateWrapper) {
    // Precondition: uploadState must be UploadUiState.Success, because any other state makes the
    // `as` cast throw ClassCastException.
    val successList = (uploadUiStateWrapper.uploadState as UploadUiState.Success).successList
    LazyColumn {
        // Rows are composed lazily as they scroll into view, and an empty list renders nothing.
        items(successList) { item ->
            RowViewForScanResults(item)
        }
    }
}

@Composable
fun RowViewForScanResults(vaultImage: FileMetadata) {
    // The outer padding and the elevation come from the grid_5 and grid_2 dimension resources, not
    // fixed dp values.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(id = R.dimen.grid_5)),
        shape = shapes.large,
        colors = CardDefaults.cardColors(
            containerColor = UiTheme.colors.surface
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(id = R.dimen.grid_2)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.grid_4)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Coil loads filePath asynchronously, and the null description makes accessibility
            // services skip the image.
            AsyncImage(
                model = vaultImage.filePath,
                contentDescription = null,
                modifier = Modifier.clip(RoundedCornerShape(dimensionResource(id = R.dimen.grid_2)))
            )
            // Both gaps are a fixed 24dp, unlike the resource-based spacing used elsewhere.
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "fileName: "+ vaultImage.fileName,
                color = UiTheme.colors.onPrimary,
                style = UiTheme.typography.body2,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // String concatenation displays category through its toString().
            Text(
                text = "category: " + vaultImage.category,
                color = UiTheme.colors.onPrimary,
                style = UiTheme.typography.body2,
            )
        }
    }
}
