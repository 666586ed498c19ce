/*
 * Renders the dashboard's privacy monitor card from a PrivacyMonitorWidgetViewModel, which is
 * asked to update on each dashboard refresh and whose title and data flows are collected with
 * lifecycle awareness. The data's view state picks the layout: a shimmer placeholder while
 * initial, a tappable card once content arrives, and nothing otherwise. A tap logs one of two
 * analytics events, chosen by license type, then opens the privacy monitor activity.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.R
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.weldera.memberapp.ui.dashboard.reimagine.DashboardRefreshEffect
import com.weldera.memberapp.ui.privacymonitor.PrivacyMonitorActivity
import com.weldera.memberapp.ui.util.ViewState
import com.weldera.memberapp.ui.widget.privacymonitor.PrivacyMonitorWidgetViewModel
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.R as DrawableR

@Composable
fun ReimaginePrivacyMonitorWidget() {
    val context = LocalContext.current
    // Use the hosting activity's factory when it provides one, otherwise the default factory
    val viewModelFactory = (context as? ViewModelFactoryOwner)?.viewModelFactoryForCompose
    // The view model is scoped to the nearest ViewModelStoreOwner, so recompositions reuse one
    // instance.
    val privacyMonitorWidgetViewModel: PrivacyMonitorWidgetViewModel = if (viewModelFactory != null) {
        viewModel(factory = viewModelFactory)
    } else {
        viewModel()
    }
    // Update is handed to DashboardRefreshEffect as its refresh action, so the widget reloads with
    // the dashboard.
    DashboardRefreshEffect {
        privacyMonitorWidgetViewModel.update()
    }
    // The title starts as an empty string until the flow emits.
    val widgetTitle by privacyMonitorWidgetViewModel.widgetTitle.collectAsStateWithLifecycle("")
    val dataState by privacyMonitorWidgetViewModel.privacyMonitorWidgetData.collectAsStateWithLifecycle()
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Any view state other than Initial and Content leaves the column empty.
        when (dataState.viewState) {
            ViewState.Initial -> ReimagineShimmeredChipsWidget()
            ViewState.Content -> {
                // Null data still shows the card, with an empty subtitle.
                ReimagineSimpleWidget(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.grid_5),
                        end = dimensionResource(id = R.dimen.grid_5),
                        bottom = dimensionResource(id = R.dimen.grid_3)
                    ),
                    widgetData = SimpleWidgetData(
                        widgetIcon = DrawableR.drawable.img_reimagine_privacy_monitor,
                        widgetTitle = widgetTitle,
                        widgetSubtitle = dataState.data?.widgetSubtitle ?: "",
                        widgetEndIcon = R.drawable.ui_ic_arrow_forward
                    ),
                    onClick = {
                        if (dataState.data?.licenseType == "PM") {
                            // Only a license type of exactly "PM" logs this event; any other
                            // value, including null data, logs the assistant event. Each name
                            // joins subsection and event with a colon.
                            AnalyticsTracker.trackEvent(
                                WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" + WeldeRaIdentityConstants.EventName.PRIVACY_MONITOR_WIDGET_TAPPED.value
                            )
                        } else {
                            // Both branches then start PrivacyMonitorActivity from the
                            // composition's context.
                            AnalyticsTracker.trackEvent(
                                WeldeRaIdentityConstants.SubSection.DASHBOARD.value + ":" + WeldeRaIdentityConstants.EventName.PRIVACY_MONITOR_ASSISTANT_WIDGET_TAPPED.value
                            )
                        }
                        context.startActivity(PrivacyMonitorActivity.makeIntent(context))
                    }
                )
            }

            else -> Unit
        }
    }
}
