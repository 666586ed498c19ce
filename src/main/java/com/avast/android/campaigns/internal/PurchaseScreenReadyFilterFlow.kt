package com.avast.android.campaigns.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the values that the filtering collector lets through.
class PurchaseScreenReadyFilterFlow(private val source: Flow<Boolean>): Flow<Boolean> {
    /**
     * Each collect wraps the given collector in a new filtering collector, so no filter instance
     * is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(IsPurchaseScreenReadyFilterCollector(collector))
    }
}
