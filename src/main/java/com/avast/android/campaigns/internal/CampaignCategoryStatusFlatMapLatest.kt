package com.avast.android.campaigns.internal

import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

/**
 * `flatMapLatest` step of `getCampaignCategoryStatus`: maps the active campaign to its category status flow.
 */
internal class CampaignCategoryStatusFlatMapLatest(private val core: CampaignsCore) {

    /**
     * Emits the status flow of the given campaign into [collector]; a missing campaign is reported as inactive.
     */
    suspend operator fun invoke(collector: FlowCollector<Campaigns.CampaignCategoryStatus>, it: Campaign?) {
        // A null campaign yields a single InActive and then completes, with no metadata lookup.
        val objectFlow: Flow<Campaigns.CampaignCategoryStatus> = if (it == null) {
            LH.campaigns.d(CampaignCategoryStatusInactiveLog)
            flowOf(Campaigns.CampaignCategoryStatus.InActive)
        } else {
            // A non-null campaign yields Active on every emission of the "metadata exists" flow.
            CampaignCategoryStatusActiveFlow(
                    core.messagingMetadataRepository.existMessagingMetadataFlow(it.campaignId, it.category, it.purchaseScreenId),
                    core,
                    it)
        }
        // Suspends until the chosen flow completes, so a following campaign replaces it.
        collector.emitAll(objectFlow)
    }
}
