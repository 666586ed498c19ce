package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a flow of campaign sets to the campaign of the given [campaignCategory].
 */
internal class IsPurchaseScreenReadyCampaignFlow(
        private val flow: Flow<Set<Campaign>?>,
        private val campaignCategory: String) : Flow<Campaign?> {
    override suspend fun collect(collector: FlowCollector<Campaign?>) {
        // Each collection wraps its own collector, so every received set is filtered by
        // campaignCategory.
        flow.collect(IsPurchaseScreenReadyCollector(collector, campaignCategory))
    }
}
