/*
 * Lays out the scam support home card body as a padded column: a check-scam section, a thin
 * divider, then a post-scam help section, each given its own slice of the screen data. The
 * callbacks and the context passed in at construction go on to the sections unchanged, except that
 * the context is wrapped into an assistant action here.
 */
package com.rendavia.feature.scamsupport.ui

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource

import com.avast.android.ui.compose.UiTheme
import com.rendavia.scamsupport.model.support.ScamSupportHomeScreenData

internal class ScamSupportHomeContentColumn(
    private val data: ScamSupportHomeScreenData,
    private val phoneNumberToUse: String,
    private val onCallAgent: () -> Unit,
    private val onHowSupportWorks: () -> Unit,
    private val context: Context,
    private val onGetHelp: () -> Unit,
    private val onFinancialProtectionDetails: () -> Unit,
) {

    /**
     * Declared as an extension on ColumnScope, so it can only be invoked from inside another
     * Column's content, yet it emits its own nested Column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The same grid_5 dimension serves as both outer padding and the gap between the three
        // children.
        Column(
            modifier = Modifier
                .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_5))
                .testTag("scam_support_home_card_content"),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
            horizontalAlignment = Alignment.Start
        ) {
            CheckScamSection(
                data.checkScamSection,
                phoneNumberToUse,
                onCallAgent,
                onHowSupportWorks,
                { openAiAssistant(context) }
            )

            // The test tag lets UI tests find this separator between the two sections.
            HorizontalDivider(
                modifier = Modifier.testTag("scam_support_home_divider"),
                thickness = dimensionResource(com.avast.android.ui.R.dimen.grid_0_25),
                color = UiTheme.colors.onBackgroundLight,
            )

            PostScamHelpSection(
                data.postScamHelpSection,
                onGetHelp,
                onFinancialProtectionDetails
            )
        }

    }

}
