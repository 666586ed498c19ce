package com.pritario.feature.identity.screens.alert

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that filters out filter active from a flow of (boolean, list).
 */
internal class FilterActiveFlow(
    private val source: Flow<Pair<Boolean, List<MultiTypeListItem>>>
) : Flow<Pair<Boolean, List<MultiTypeListItem>>> {
    override suspend fun collect(collector: FlowCollector<Pair<Boolean, List<MultiTypeListItem>>>) {
        // Wraps the downstream collector on each collection, so the flag check covers every
        // emission.
        source.collect(FilterActiveCollector(collector))
    }
}
