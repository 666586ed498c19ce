package com.pritario.feature.identity.screens.alert

import androidx.core.view.isVisible
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that hides the zero state and updates the adapter with new alerts.
 */
internal class ZeroStateCollector(
    private val fragment: InboxAlertFragment
) : FlowCollector<Pair<Boolean, List<MultiTypeListItem>>> {
    override suspend fun emit(value: Pair<Boolean, List<MultiTypeListItem>>) {
        val newAlerts = value.second
        // Runs on every emission, even for an empty list; this collector only ever hides the zero
        // state.
        fragment.binding.viewZeroState.isVisible = false
        fragment.updateAdapter(newAlerts)
    }
}
