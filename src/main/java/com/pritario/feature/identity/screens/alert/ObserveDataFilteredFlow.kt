/*
 * Wraps an upstream flow of list-and-filter pairs. Each collect call collects the upstream again
 * through a new ObserveDataFilteredCollector, which drops pairs while the fragment has no active
 * filter.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataFilteredFlow(
    private val unsafeTransformInlined: Flow<Pair<List<Alert>, (List<Alert>) -> List<Alert>>>,
    private val fragment: InboxAlertFragment
) : Flow<Pair<List<Alert>, (List<Alert>) -> List<Alert>>> {
    override suspend fun collect(collector: FlowCollector<Pair<List<Alert>, (List<Alert>) -> List<Alert>>>){
        unsafeTransformInlined.collect(
            ObserveDataFilteredCollector(collector, fragment)
        )
    }
}
