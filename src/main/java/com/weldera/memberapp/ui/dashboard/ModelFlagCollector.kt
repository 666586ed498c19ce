/*
 * Reacts to launch events: true starts the fragment's IDPPM flow, and false does nothing.
 */
package com.weldera.memberapp.ui.dashboard

import kotlinx.coroutines.flow.FlowCollector

internal class ModelFlagCollector(
    private val fragment: DashboardFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.launchIdppmFlow()
        }
    }
}
