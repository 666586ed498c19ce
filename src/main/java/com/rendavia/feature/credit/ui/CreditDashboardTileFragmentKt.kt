package com.rendavia.feature.credit.ui

import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent

/**
 * Posts the "launchIDPPM" flow event with value true, and suspends until EventBus accepts it.
 */
private suspend fun sendLaunchIdppmEvent() {
    val event = FlowEvent("launchIDPPM", true)
    EventBus.sendEvent(event)
}

private suspend fun sendLaunchIdppmEvent2() {
    val event = FlowEvent("launchIDPPM", true)
    EventBus.sendEvent(event)
}
