/*
 * Gates a stream of list-and-filter pairs. Each pair is forwarded unchanged only while
 * fragment.isFilterActive() is true at the moment it arrives; otherwise it is dropped.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveDataFilteredCollector(
    private val unsafeFlow: FlowCollector<Pair<List<Alert>, (List<Alert>) -> List<Alert>>>,
    private val fragment: InboxAlertFragment
) : FlowCollector<Pair<List<Alert>, (List<Alert>) -> List<Alert>>> {
    override suspend fun emit(value: Pair<List<Alert>, (List<Alert>) -> List<Alert>>) {
        if (fragment.isFilterActive())
            unsafeFlow.emit(value)
    }
}
