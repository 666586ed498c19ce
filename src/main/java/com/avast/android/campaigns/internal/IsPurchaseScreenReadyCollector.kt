package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first campaign of the received set that belongs to [campaignCategory], or null.
 */
internal class IsPurchaseScreenReadyCollector(
        private val downstream: FlowCollector<Campaign?>,
        private val campaignCategory: String) : FlowCollector<Set<Campaign>?> {

    override suspend fun emit(value: Set<Campaign>?) {
        // A null set gives null. When several campaigns share the category, only the first in
        // iteration order counts.
        return downstream.emit(value?.firstOrNull { it.category == campaignCategory })
    }
}
