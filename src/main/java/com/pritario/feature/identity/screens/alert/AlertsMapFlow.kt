package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that applies a map operation to a flow of alerts and combinator.
 */
internal class AlertsMapFlow<T>(
    private val source: Flow<Pair<List<Alert>, (List<Alert>) -> T>>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Every collect starts a new collection of the source; nothing is cached or shared between
        // collectors.
        source.collect(AlertsMapCollector(collector))
    }
}
