package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent

/** Sends the "launch_reimagine" event on the [EventBus]. */
internal suspend fun HomePageFragment.launchReimagine() {
    EventBus.sendEvent(FlowEvent(event = "launch_reimagine", data = true))
}
