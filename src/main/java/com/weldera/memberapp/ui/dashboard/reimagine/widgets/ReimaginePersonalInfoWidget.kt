/*
 * Shows the dashboard's personal-information card and a heading for that section.
 * ReimaginePersonalInfoWidget gets a MonitoredInformationWidgetViewModel and passes its update()
 * call to the dashboard refresh effect. It collects the view model's shared flow into Compose
 * state, and the view state picks one of three layouts: a shimmer placeholder, a sub-header with a
 * tappable card, or an error card. ReimaginePersonalInfoHeader draws only a title row and reads no
 * state.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.compose.UiTheme
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.reimagine.DashboardRefreshEffect
import com.weldera.memberapp.ui.dashboard.reimagine.ReimagineDashboardWidgetSubHeader
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewModel
import com.weldera.memberapp.ui.widget.monitoredinformation.MonitoredInformationWidgetViewState
import com.avast.android.ui.R as UiR

@Composable
fun ReimaginePersonalInfoWidget() {
    val context = LocalContext.current
    // If the host context is not a ViewModelFactoryOwner, the factory is null, and viewModel()
    // then uses the store owner's default factory.
    val viewModelFactory = (context as? ViewModelFactoryOwner)?.viewModelFactoryForCompose
    val viewModel = viewModel(
        factory = viewModelFactory,
        modelClass = MonitoredInformationWidgetViewModel::class
    )

    // update() is the callback given to DashboardRefreshEffect, so that effect decides when the
    // data is reloaded.
    DashboardRefreshEffect { viewModel.update() }

    // A SharedFlow has no current value to read, so the default-constructed state is rendered
    // until the first emission arrives.
    val widgetState = viewModel.monitoredInformationWidgetSharedFlow.collectAsState(
        initial = MonitoredInformationWidgetViewState()
    )
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The else branch catches every ViewState other than Initial and Content. It shows a card
        // with only the error subtitle, no title and no click handler.
        when (widgetState.value.viewState) {
            ViewState.Initial -> ReimagineShimmeredChipsWidget()
            ViewState.Content -> {
                // Only the first row whose viewId equals pii_action_row is used. If no row
                // matches, row is null, and the Content layout shows the sub-header with no card
                // beneath it.
                val row = widgetState.value.state.firstOrNull { it.viewId == R.id.pii_action_row }
                ReimagineDashboardWidgetSubHeader(
                    headerTitle = stringResource(id = R.string.my_information),
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(id = UiR.dimen.grid_5),
                        vertical = 0.dp
                    )
                )
                row?.let {
                    // This card uses the same padding as the error card, grid_5 on each side and
                    // grid_3 below, so both layouts line up in the same place.
                    ReimagineSimpleWidget(
                        modifier = Modifier.padding(
                            start = dimensionResource(id = UiR.dimen.grid_5),
                            top = 0.dp,
                            end = dimensionResource(id = UiR.dimen.grid_5),
                            bottom = dimensionResource(id = UiR.dimen.grid_3)
                        ),
                        widgetData = SimpleWidgetData(
                            R.drawable.img_reimagine_personal_info,
                            row.title,
                            widgetSubtitle = row.subTitle
                        ),
                        onClick = {
                            AnalyticsTracker().trackEvent("${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.PERSONAL_INFO_WIDGET_TAPPED.value}")
                            context.startActivity(it.intent)
                        }
                    )
                }
            }
            else -> ReimagineSimpleWidget(
                modifier = Modifier.padding(
                    start = dimensionResource(id = UiR.dimen.grid_5),
                    top = 0.dp,
                    end = dimensionResource(id = UiR.dimen.grid_5),
                    bottom = dimensionResource(id = UiR.dimen.grid_3)
                ),
                widgetData = SimpleWidgetData(R.drawable.img_reimagine_personal_info, widgetSubtitle = context.getString(R.string.monitored_error))
            )
        }
    }
}

@Composable
fun ReimaginePersonalInfoHeader() {
    val context = LocalContext.current
    // The horizontal grid_5 padding matches the side padding of the widget cards, so the heading
    // lines up with them.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = UiR.dimen.grid_5), vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The grid_20 top padding leaves space above the heading. Because onClick is null, no
        // click action is passed to the row.
        ReimagineHeaderRow(
            modifier = Modifier.padding(top = dimensionResource(id = UiR.dimen.grid_20)),
            headerText = context.getString(R.string.protect_your_identity),
            style = UiTheme.typography.h1,
            onClick = null
        )
    }
}

/**
 * This is a preview for the IDE only, and showBackground draws a background behind whatever the
 * UiTheme block renders.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReimaginePersonalInfoWidget_Content() {
    UiTheme {

    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewReimaginePersonalInfoWidget_Error() {
    UiTheme {

    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewReimaginePersonalInfoHeader() {
    UiTheme {

    }
}
