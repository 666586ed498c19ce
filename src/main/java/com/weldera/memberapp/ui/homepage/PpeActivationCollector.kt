/*
 * Handles launchIDPPM bus events: a true payload logs the lock-tile analytics event and calls the
 * fragment's launchIDPPM.
 */
package com.weldera.memberapp.ui.homepage

import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.FlowEvent
import com.weldera.memberapp.ui.util.getFlowTypeParam
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import kotlinx.coroutines.flow.FlowCollector

class PpeActivationCollector(private val homePageFragment: HomePageFragment) : FlowCollector<FlowEvent> {
    override suspend fun emit(value: FlowEvent) {
        // The payload is cast, so a null or non-Boolean value throws here. A false value does
        // nothing.
        if (value.data as Boolean) {
            AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.PPE_ACTIVATE_TILE_LOCK, getFlowTypeParam(homePageFragment.productFeatureStatusProvider))
            homePageFragment.launchIDPPM()
        }
    }
}
