/*
 * Suspend block that filters the event bus for "launch_reimagine" events and hands each to a
 * ReimagineEventCollector for the fragment.
 */
package com.weldera.memberapp.ui.homepage

import com.rendavia.weldera.util.EventBus
import kotlinx.coroutines.CoroutineScope

class LaunchReimagineCollector(val fragment: HomePageFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        EventBus.filterForEvent("launch_reimagine")
            .collect(ReimagineEventCollector(fragment))
    }
}
