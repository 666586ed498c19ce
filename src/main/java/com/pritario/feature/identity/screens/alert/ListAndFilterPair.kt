/*
 * Bundles an alert list with a filter function into a Pair, without applying the filter.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert

internal class ListAndFilterPair {
    operator fun invoke(
        list: List<Alert>, 
        filterFn: (List<Alert>) -> List<Alert>
    ): Pair<List<Alert>, (List<Alert>) -> List<Alert>> = Pair(list, filterFn)
}
