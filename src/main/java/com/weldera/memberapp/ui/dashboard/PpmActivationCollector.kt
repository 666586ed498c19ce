/*
 * Flow collector for PPM events. An event named launchIDPPM with value true is logged with the
 * fragment's product feature parameters and then starts the IDPPM flow on the fragment; other
 * events are ignored.
 */
package com.weldera.memberapp.ui.dashboard

import com.torvovan.eventnames.WeldeRaIdentityConstants
import com.weldera.memberapp.ui.util.ErrorReporter
import com.weldera.memberapp.ui.util.PpmEvent
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

class PpmActivationCollector(private val fragment: DashboardFragment):FlowCollector<PpmEvent> {

    override suspend fun emit(value: PpmEvent) {
            handleLaunchEvent(value)
        }

    private fun handleLaunchEvent(launchEvent: PpmEvent) {
            // Both conditions must hold; the name alone does not start the flow.
            if (launchEvent.name == "launchIDPPM" && launchEvent.value as Boolean && launchEvent.value == true ) {
                AnalyticsTracker.trackEventWithProperties(
                    WeldeRaIdentityConstants.EventName.PPE_ACTIVATE_TILE_LOCK,
                    ErrorReporter.toEventParams(fragment.productFeatureStatusProvider)
                )
                fragment.launchIdppmFlow()
            }
    }
}
