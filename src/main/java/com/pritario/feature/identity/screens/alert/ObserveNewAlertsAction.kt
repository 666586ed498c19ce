/*
 * Joins incoming alert lists with the latest filter function, runs the pairs through
 * AlertsFilterFlow, then AlertsMapFlow, and hands each result to AlertsRenderCollector.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Observes new alerts data combined with the filter function.
 */
internal class ObserveNewAlertsAction(
    private val fragment: InboxAlertFragment,
    private val newAlertsDataFlow: Flow<List<Alert>>,
) {
    suspend fun run() {
        val combined = combine(
            newAlertsDataFlow,
            fragment.filterView.filterFunctionFlow,
            AlertsFilterCombine()
        )
        val filtered = AlertsFilterFlow(combined, fragment)
        // Calls each pair's function on its alert list.
        val mapped = AlertsMapFlow(filtered)
        mapped.collect(AlertsRenderCollector(fragment))
    }
}
