package com.pritario.feature.identity.screens.alert

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes values on only while the filter is not active.
 */
internal class FilterActiveCollector(
    private val collector: FlowCollector<Pair<Boolean, List<MultiTypeListItem>>>
) : FlowCollector<Pair<Boolean, List<MultiTypeListItem>>> {
    override suspend fun emit(value: Pair<Boolean, List<MultiTypeListItem>>) {
        // Pairs with an active filter are dropped, not buffered, so downstream only sees
        // unfiltered lists.
        if (!value.first) {
            collector.emit(value)
        }
    }
}
