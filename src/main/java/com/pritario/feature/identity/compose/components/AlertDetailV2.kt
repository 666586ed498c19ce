/*
 * Compose UI for one alert's detail. AlertDetailComponent lays out a scrolling column: a coloured
 * header, then the body text, then either disposition buttons or a note on the answer already
 * given. AdvancedDispositonSection draws one section's title and a row of action buttons. The
 * buttons change no state themselves: each click goes out through clickAction. The answered layout
 * appears only once the status in the alertDetail passed in reflects the answer.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.didTakeAction
import com.pritario.feature.identity.viewmodel.getParsedData
import com.pritario.feature.identity.viewmodel.isDisputedYes

/**
 * The alert detail of the detail views (V2) that the alert detail screen shows: the header on the
 * status colour (success once answered "it was me", critical otherwise), the body's sections, and,
 * while the alert can be answered and is not yet, the disposition section's buttons, each handing
 * its param's action ("disposition_yes", "disposition_no", "navigate") to [clickAction]. An
 * answered alert shows the dispute description of its answer instead.
 */
@Composable
fun AlertDetailComponent(
    deepLinkAction: (String, Map<String, String?>?) -> Unit,
    sharedImage: String,
    tracker: AnalyticsTracker,
    alertDetail: AlertDetail,
    scrollState: ScrollState,
    alertDetailViewModel: AlertDetailViewModel?,
    alertId: ULong,
    clickAction: (String, String) -> Unit
) {
    // Only the first detail view is used. With no detail views, view is null, the header falls
    // back to the alert's own title and subtitle, and both the body and the disposition sections
    // are empty.
    val view = alertDetail.detailViewsV2?.firstOrNull()
    // A null status counts as not answered yes, so the header stays on the critical colour.
    val headerColor = if (alertDetail.status?.isDisputedYes() == true) UiTheme.colors.success else UiTheme.colors.critical
    Column(modifier = Modifier.fillMaxSize().verticalScroll(scrollState)) {
        Column(
            modifier = Modifier.fillMaxWidth().background(headerColor).padding(16.dp)
        ) {
            Text(text = view?.header?.title ?: alertDetail.title.orEmpty(), style = UiTheme.typography.h4, color = UiTheme.colors.onAccent)
            (view?.header?.text ?: listOfNotNull(alertDetail.subTitle)).forEach {
                Text(text = it, style = UiTheme.typography.body2, color = UiTheme.colors.onAccent)
            }
        }
        Column(modifier = Modifier.padding(16.dp)) {
            view?.body.orEmpty().forEach { body ->
                body.highLights.orEmpty().forEach { Text(text = "${it.label}: ${it.value}", style = UiTheme.typography.body2) }
                // sections is a list of groups; flatten draws the sections of every group in
                // order.
                body.sections.orEmpty().flatten().forEach { section ->
                    if (section.isTitleShownOnApp) Text(text = section.title, style = UiTheme.typography.h5)
                    section.content.forEach { content ->
                        content.getParsedData().flatten().forEach { data ->
                            val line = data.text ?: listOfNotNull(data.label, data.value).joinToString(": ")
                            if (line.isNotBlank()) Text(text = line, style = UiTheme.typography.body2)
                        }
                    }
                }
            }
            val status = alertDetail.status
            // A null isDispositionable hides the buttons. An answered alert goes to the else
            // branch whatever isDispositionable is, and an alert that is neither answerable nor
            // answered shows neither part.
            if (alertDetail.isDispositionable == true && status?.didTakeAction() != true) {
                view?.disposition.orEmpty().forEach { section ->
                    AdvancedDispositonSection(section, Modifier, tracker, clickAction)
                }
            } else if (status?.didTakeAction() == true) {
                // status is non-null here because reaching this branch needs didTakeAction() to be
                // true. The text depends only on whether the answer was yes.
                Text(
                    text = stringResource(
                        if (status.isDisputedYes()) R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_yes
                        else R.string.ll_liveassist_dispute_state_dispute_description_for_disputed_no
                    ),
                    style = UiTheme.typography.body2
                )
            }
        }
    }
}

/**
 * A disposition section: its title and its params' buttons, each handing its action to
 * [clickAction]. The alert detail shows its disposition sections with it, and the disposition
 * sheet (AlertBottomSheet) the advanced questions.
 */
@Composable
fun AdvancedDispositonSection(
    sections: AlertSectionV2,
    modifier: Modifier,
    tracker: AnalyticsTracker,
    clickAction: (String, String) -> Unit
) {
    Column(modifier = modifier) {
        if (sections.isTitleShownOnApp) Text(text = sections.title, style = UiTheme.typography.h5)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The params of all content items share one row. A param without an action is skipped
            // and gets no button.
            sections.content.flatMap { it.params.orEmpty() }.forEach { param ->
                val action = param.action ?: return@forEach
                TextButton(
                    onClick = { clickAction(action, "") },
                    shape = RoundedCornerShape(32.dp),
                    colors = ButtonDefaults.textButtonColors(
                        if (action == "disposition_yes") UiTheme.colors.success else UiTheme.colors.critical,
                        UiTheme.colors.onAccent
                    )
                ) {
                    // A param with no display text still gets a button, with an empty label.
                    Text(text = param.displayText.orEmpty(), style = UiTheme.typography.button)
                }
            }
        }
    }
}
