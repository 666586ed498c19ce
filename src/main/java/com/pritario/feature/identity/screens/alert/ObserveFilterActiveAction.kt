/*
 * Pairs the filter's active flag with the latest alert items; when no filter is active, hides the
 * zero state and refreshes the adapter.
 */
package com.pritario.feature.identity.screens.alert

import kotlinx.coroutines.flow.combine

/**
 * Observes filter active state and updates zero state.
 */
internal class ObserveFilterActiveAction(
    private val fragment: InboxAlertFragment,
) {
    suspend fun run() {
        // combine emits nothing until both flows have emitted once.
        val filterActive = combine(
            fragment.filterView.isFilterActive,
            fragment.newAlertViewModel_,
            FilterAndAlertsCombiner()::transform
        )
        val filtered = FilterActiveFlow(filterActive)
        filtered.collect(ZeroStateCollector(fragment))
    }
}
