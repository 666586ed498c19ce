/*
 * Two suspend helpers that each send an identical "launchIDPPM" FlowEvent, flagged true, on the
 * shared EventBus.
 */
package com.rendavia.feature.credit.ui

import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent

internal suspend fun enrollPii() {
    val event = FlowEvent("launchIDPPM", true)
    EventBus.sendEvent(event)
}

internal suspend fun enrollCredit() {
    val event = FlowEvent("launchIDPPM", true)
    EventBus.sendEvent(event)
}
