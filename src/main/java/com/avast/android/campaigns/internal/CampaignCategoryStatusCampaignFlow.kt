package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of campaign sets to the campaign of the given [category].
 */
internal class CampaignCategoryStatusCampaignFlow(
        private val flow: Flow<Set<Campaign>?>,
        private val category: String) : Flow<Campaign?> {
    override suspend fun collect(collector: FlowCollector<Campaign?>) {
        // Each collection wraps its own collector, so the category filter runs once per received
        // set.
        flow.collect(CampaignCategoryStatusCollector(collector, category))
    }
}
