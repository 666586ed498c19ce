/*
 * Renders one alert section's content items as a vertical column, choosing a composable for each
 * item from its style string. The class captures the section, the full list of sections,
 * callbacks, the tracker and the view model at construction. Invoking it walks the section's items
 * in order. Each item's data passes through getParsedData before it reaches the chosen composable.
 * The section's place in the sections list decides whether paragraph, pair and post items get
 * trailing space.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.avast.android.ui.R
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.getParsedData

/**
 * Bundles every input one section needs, so invoke takes only the animated visibility scope and
 * all other data must be supplied when the instance is built.
 */
private class SectionContentLambda(
    private val modifier: Modifier,
    private val section: AlertSectionV2,
    private val alertTypename: String?,
    private val deeplinkAction: (String, Map<String, String>) -> Unit,
    private val sectionType: SectionType,
    private val tracker: AnalyticsTracker,
    private val clickAction: (String, String) -> Unit,
    private val isBold: Boolean,
    private val sectionsList: List<AlertSectionV2>,
    private val alertId: String?,
    private val alertDetailViewModel: AlertDetailViewModel,
    private val alertListIconPath: String?,
    private val isDispositionable: Boolean?
) {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items render in list order, and the index is used only for the trailing-space check
            // on paragraph, pair and post items. A style string not matched below renders nothing.
            section.content.forEachIndexed { index, content ->
                when (content.style) {
                    "paragraph" -> {
                        ParagraphContent(
                            alertTypename,
                            deeplinkAction,
                            sectionType,
                            getParsedData(content),
                            content.params,
                            tracker,
                            clickAction,
                            isBold
                        )
                        // Spacing after every item except the last one of the last section
                        if (section != sectionsList.last() || index < section.content.size - 1) {
                            // Uses grid_3 spacing. For example, in the last section with three
                            // items, indices 0 and 1 get this spacer and index 2 does not, while
                            // in any other section all three do. sectionsList must not be empty
                            // here, since last() throws on an empty list.
                            Spacer(
                                modifier = Modifier.height(
                                    height = dimensionResource(id = R.dimen.grid_3)
                                )
                            )
                        }
                    }

                    "unorderedList" -> UnorderedList(
                        getParsedData(content),
                        content.params,
                        sectionType,
                        alertTypename,
                        tracker,
                        deeplinkAction
                    )

                    "orderedList" -> UnorderedList(
                        getParsedData(content),
                        content.params,
                        sectionType,
                        alertTypename,
                        tracker,
                        deeplinkAction,
                        false
                    )

                    "table" -> {
                        // A table item with null or empty data is skipped entirely, including its
                        // spacer.
                        if (!content.data.isNullOrEmpty()) {
                            val parsedData = getParsedData(content)
                            // Missing styles or table info fall back to empty lists, so AlertTable
                            // always receives non-null lists, while pagination is passed through
                            // as is.
                            val dataStyles = content.dataStyles ?: emptyList()
                            val tableInfo = content.tableInfo ?: emptyList()
                            AlertTable(
                                parsedData,
                                dataStyles,
                                tableInfo,
                                content.pagination,
                                alertListIconPath
                            )
                            
                            // Tables always get the smaller grid_2 spacer, even when the table is
                            // the last item of the last section.
                            Spacer(
                                modifier = Modifier.height(
                                    height = dimensionResource(id = R.dimen.grid_2)
                                )
                            )
                        }
                    }

                    "button" -> AlertButton(
                        getParsedData(content),
                        content.params,
                        isDispositionable,
                        clickAction
                    )

                    "pair" -> {
                        LabelValueContent(
                            alertId,
                            getParsedData(content),
                            alertDetailViewModel,
                            tracker
                        )

                        // Same trailing-space rule and grid_3 height as for paragraphs.
                        if (section != sectionsList.last() || index < section.content.size - 1) {
                            Spacer(
                                modifier = Modifier.height(
                                    height = dimensionResource(id = R.dimen.grid_3)
                                )
                            )
                        }
                    }

                    "banner-simple" -> {
                        val parsedData = getParsedData(content)
                        // Takes the CTA target of the first cell in the first row. It is null when
                        // the parsed data or its first row is empty, or when that cell has none.
                        val ctaTarget = parsedData.firstOrNull()?.firstOrNull()?.ctaTarget
                        // The tracking event is built from the alert typename and that target
                        // before the banner renders, and the banner gets no trailing spacer here.
                        BannerSimple(
                            parsedData,
                            content.params,
                            sectionType,
                            alertTypename,
                            tracker,
                            deeplinkAction,
                            getCreditTrackingEvent(alertTypename, ctaTarget)
                        )
                    }

                    "post" -> {
                        PostContent(
                            alertTypename,
                            deeplinkAction,
                            sectionType,
                            getParsedData(content),
                            content.params,
                            tracker,
                            alertListIconPath
                        )
                        // Posts follow the same trailing-space rule, so a post that is the final
                        // item of the last section ends the column with no spacer.
                        if (section != sectionsList.last() || index < section.content.size - 1) {
                            Spacer(
                                modifier = Modifier.height(
                                    height = dimensionResource(id = R.dimen.grid_3)
                                )
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}
