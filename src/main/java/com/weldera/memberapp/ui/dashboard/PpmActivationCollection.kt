/*
 * Suspends while collecting PPM events from the event bus, passing each one to a
 * PpmActivationCollector for the fragment.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.ui.util.PpmEventBus

class PpmActivationCollection(private val fragment: DashboardFragment) {

    suspend fun run() {
        PpmEventBus.events()
            .collect(PpmActivationCollector(fragment))
    }
}
