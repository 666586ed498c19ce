/*
 * Shows a list of scam case details as rows inside one elevated card, with a divider between each
 * pair of neighbouring rows and a fixed gap after the card. ScamCaseItem draws each row and gets
 * the same name and NavController that were passed to the card. The card keeps no state of its
 * own. A preview renders two sample cases inside UiTheme.
 */
package com.rendavia.scamprotect.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.networking.api.models.ScamCaseDetails

/**
 * A null list still draws the card with no rows, followed by the spacer, and an empty list looks
 * the same.
 */
@Composable
fun ScamCaseCard(
    modifier: Modifier = Modifier,
    list: List<ScamCaseDetails>? = null,
    name: String,
    navController: NavController
) {
    ElevatedCard(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(
            defaultElevation = dimensionResource(R.dimen.grid_0_5)
        ),
    ) {
        // Only start and end padding is set, with top and bottom at zero, so the column adds no
        // vertical inset inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(
                    start = dimensionResource(R.dimen.grid_4),
                    end = dimensionResource(R.dimen.grid_4),
                    top = 0.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Scam case list, separated by dividers
            list?.forEachIndexed { index, item ->
                ScamCaseItem(scamCaseDetail = item, name = name, navController = navController)
                // Dividers go only between rows. With 3 items, indexes 0 and 1 get a divider and
                // index 2 does not, which gives 2 dividers. A single item gets none.
                if (index != list.size - 1) {
                    HorizontalDivider(
                        thickness = dimensionResource(R.dimen.grid_0_25)
                    )
                }
            }
        }
    }
    // This spacer sits after the card, not inside it, so the caller's layout decides where the gap
    // appears.
    Spacer(
        Modifier.height(dimensionResource(R.dimen.grid_5))
    )
}

@Preview(showBackground = true)
@Composable
fun ScamCaseCardPreview() {
    // Sample scam cases
    val scamCaseList = listOf(
        ScamCaseDetails(
            scamCaseId = "76903671",
            scamCaseStatus = "New",
            scamCaseOpenedDate = "2023-07-26T21:37:059",
            scamCaseClosedDate = null,
            scamCaseType = "Scam Validation Case"
        ),
        ScamCaseDetails(
            scamCaseId = "76903670",
            scamCaseStatus = "Closed",
            scamCaseOpenedDate = "2023-07-26T21:37:006",
            scamCaseClosedDate = "2024-01-17T15:26:019",
            scamCaseType = "Scam Validation Case"
        )
    )
    // With two sample cases, the card shows exactly one divider between them.
    UiTheme {
        ScamCaseCard(list = scamCaseList, name = "Test", navController = rememberNavController())
    }
}
