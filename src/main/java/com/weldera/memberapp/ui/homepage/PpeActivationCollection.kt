/*
 * Passes bus events filtered for launchIDPPM to a PpeActivationCollector for this fragment.
 */
package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.util.EventBus

suspend fun HomePageFragment.collectPpeActivation() {
    EventBus.filterForEvent("launchIDPPM").collect(PpeActivationCollector(this))
}
