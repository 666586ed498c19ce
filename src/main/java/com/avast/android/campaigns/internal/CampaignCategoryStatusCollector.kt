package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the first campaign of the received set that belongs to [category], or null.
 */
internal class CampaignCategoryStatusCollector(private val downstream: FlowCollector<Campaign?>,
                                               private val category: String) : FlowCollector<Set<Campaign>?> {

    override suspend fun emit(value: Set<Campaign>?) {
        // A null set gives null, which reads as inactive. When several campaigns share the
        // category, only the first in iteration order counts.
        return downstream.emit(value?.firstOrNull { it.category == category })
    }
}
