/*
 * Renders a plain alert list into the fragment. An empty list hides the recycler view and shows
 * the zero-filter-results state. A non-empty list hides the zero state and hands the wrapped
 * alerts to the adapter.
 */
package com.pritario.feature.identity.screens.alert

import android.view.View
import com.pritario.feature.identity.data.Alert
import java.util.LinkedList
import kotlinx.coroutines.flow.FlowCollector

internal class AlertListCollector(private val fragment: InboxAlertFragment) : FlowCollector<List<Alert>> {
    override suspend fun emit(list: List<Alert>) {
        if(list.isEmpty()) {
            fragment.binding.recyclerView.visibility = View.GONE
            fragment.showZeroFilterResults()
        } else {
            fragment.binding.viewZeroState.visibility = View.GONE
            // Each alert is wrapped with first argument 2, the same value AlertStateCollector uses
            // for alert rows.
            val viewData = list
                .map<Alert, MultiTypeListItem<Alert>?> { alert ->
                    MultiTypeListItem(
                        2,
                        alert
                    )
                }
            val data = LinkedList<MultiTypeListItem<Alert>?>().apply { addAll(viewData) }
            fragment.updateAdapter(data)
        }
    }
}
