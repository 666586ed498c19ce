/*
 * Renders one feature card's body as a padded column with the feature's title above its
 * description, each given its own test tag from the feature.
 */
package com.weldera.memberapp.ui.creditau

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.setTagAndId

@Composable
internal fun ColumnScope.CreditMonitoringFeatureCardContent(feature: CreditMonitoringFeature) {
    // Padding uses the grid_4 resource and the gap between title and description uses grid_1, so
    // both follow the design grid's dimensions.
    Column(
        modifier = Modifier.padding(dimensionResource(R.dimen.grid_4)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.grid_1)),
        horizontalAlignment = Alignment.Start,
    ) {
        // The title takes the primary onSurface colour with h4 style, while the description below
        // uses the secondary colour with body2.
        Text(
            text = feature.title,
            modifier = Modifier.setTagAndId(feature.titleTestTag),
            color = UiTheme.colors.onSurface,
            style = UiTheme.typography.h4,
        )
        Text(
            text = feature.description,
            modifier = Modifier.setTagAndId(feature.descriptionTestTag),
            color = UiTheme.colors.onBackgroundSecondary,
            style = UiTheme.typography.body2,
        )
    }
}
