/*
 * Wraps the caller's content in a full-width elevated card that uses the grid_5 dimension for both
 * its corner radius and its start and end padding.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R

@Composable
fun CaseCard(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    val roundedShape = RoundedCornerShape(dimensionResource(R.dimen.grid_5))
    // The caller's modifier comes first and padding follows fillMaxWidth, so the card is the full
    // width minus grid_5 on each side.
    ElevatedCard(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.grid_5),
                    end = dimensionResource(R.dimen.grid_5),
                ),
        shape = roundedShape,
    ) {
        content.invoke()
    }
}
