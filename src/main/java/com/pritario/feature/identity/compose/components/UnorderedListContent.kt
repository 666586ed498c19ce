/*
 * Renders parsed alert content as lists in Jetpack Compose. Each inner list of items becomes a
 * Column, and each item becomes a Row with a marker on the left and link-aware text on the right.
 * The item text is turned into an annotated string by buildAnnotatedStringWithLinks, called on the
 * Context. That call receives params, alertTypeName, sectionType, tracker and onLink exactly as
 * the caller passed them. A preview composable draws the same sample data twice, once bulleted and
 * once numbered.
 */
package com.pritario.feature.identity.compose.components

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed
import com.avast.android.ui.R as UiR

/**
 * Unordered/Bulleted/Numbered list.
 *
 * @param unorderedLists List of unordered content list
 * @param params List of [AlertParamV2]
 * @param onLink Callback used when a link in the text is opened
 * @param tracker [AnalyticsTracker] passed on to the link handling of the text
 * @param alertTypeName Alert type name passed on to the link handling of the text
 * @param sectionType [SectionType] of the location of the list
 * @param isBulleted if true, display as a bulleted list, otherwise display as a numbered list
 */
@Composable
fun UnorderedList(
    unorderedLists: List<List<AlertDataV2Parsed>>?,
    params: List<AlertParamV2>?,
    sectionType: SectionType,
    alertTypeName: String,
    tracker: AnalyticsTracker,
    onLink: ((alertId: String, params: Map<String, String>) -> Unit)?,
    isBulleted: Boolean = true
) {
    // A null outer list draws nothing, and an empty one also draws nothing because forEachIndexed
    // has no elements to visit.
    if (unorderedLists != null) {
        // index counts inner lists, not items within them, and it is the only value the numbered
        // marker uses further down.
        unorderedLists.forEachIndexed { index, unorderedContent ->
            val columnDescription = stringResource(R.string.ll_cd_alert_unordered_column)
            // One Column is created per inner list, so groups stack vertically, and every Column
            // gets the same accessibility description.
            Column(
                modifier = Modifier.semantics {
                    contentDescription = columnDescription
                }
            ) {
                // Resolved once per Column and shared by all of its rows, rather than looked up
                // again for each item.
                val rowDescription = stringResource(R.string.ll_cd_alert_unordered_row)
                unorderedContent.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = dimensionResource(id = UiR.dimen.grid_4))
                            .semantics {
                                // Row Description
                                contentDescription = rowDescription
                            },
                        verticalAlignment = Alignment.Top
                    ) {
                        ////////  Left Part (UL) ////////
                        val lText = stringResource(R.string.ll_cd_alert_unordered_row_left)
                        val rText = stringResource(R.string.ll_cd_alert_unordered_row_right)
                        // Numbered markers come from the outer index, so every item in the same
                        // inner list shows the same number. For example, all items of the second
                        // inner list (index 1) read "2.", while bulleted mode shows U+2022 on
                        // every row.
                        val text =
                            if (isBulleted) "\u2022" else "${(index + 1)}."
                        Text(
                            text = text,
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(id = UiR.dimen.margin_thin_gap),
                                vertical = dimensionResource(id = UiR.dimen.stepper_point_margin_end),
                            ).semantics {
                                // Screen readers announce the marker with the fixed left-part
                                // string, not the bullet or digit drawn on screen.
                                contentDescription = "$lText"
                            },
                            color = UiTheme.colors.onPrimary,
                            style = UiTheme.typography.body2
                        )

                        // A null item text becomes an empty string, so the Row still renders with
                        // its marker and an empty right part.
                        val alertText = item.text ?: ""
                        // The Context is read here because the annotated string builder is an
                        // extension called on Context.
                        val context: Context = LocalContext.current
                        // Link handling is delegated to this builder. params and onLink may be
                        // null, and the preview passes null for both.
                        val annotatedString = context.buildAnnotatedStringWithLinks(alertText, params, alertTypeName, sectionType, tracker, onLink)
                        ////////  Right Part (UL) ////////
                        Text(
                            text = annotatedString,
                            modifier = Modifier.setTagAndId("ll_alert_text_tv"),
                            color = UiTheme.colors.onPrimary,
                            style = UiTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows the same one-item data twice. With a single inner list, index is 0, so the numbered
 * version marks its only item "1.".
 */
@Preview(showBackground = true)
@Composable
fun PreviewUnorderedListComponent() {
    val ulLists = mutableListOf(
        listOf(
            AlertDataV2Parsed(
                "This is the first item in the list, which is very very very very long and should wrap to the next line",
            )
        )
    )

    UiTheme {
        Column {
            val sectionType = SectionType.BODY
            val analyticsTracker = AnalyticsTracker()

            Text(
                "Bulleted List:",
                style = UiTheme.typography.h5,
                modifier = Modifier.padding(bottom = 8.dp),
            )
            // The first call relies on the default isBulleted of true, so it draws the bullet
            // marker.
            UnorderedList(
                unorderedLists = ulLists,
                params = null,
                sectionType = sectionType,
                alertTypeName = "Sample Alert",
                tracker = analyticsTracker,
                onLink = null
            )

            Text(
                "Numbered List:",
                style = UiTheme.typography.h5,
                modifier = Modifier.padding(
                    top = 16.dp,
                    bottom = 8.dp,
                ),
            )

            // Unlike the first call, this one builds its own AnalyticsTracker and passes
            // isBulleted false to get numbered markers.
            UnorderedList(
                unorderedLists = ulLists,
                params = null,
                sectionType = sectionType,
                alertTypeName = "Sample Alert",
                tracker = AnalyticsTracker(),
                onLink = null,
                isBulleted = false,
            )
        }
    }
}
