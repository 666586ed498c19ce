/*
 * Does no work until collect is called. Each collection subscribes to the boolean flow again
 * through a new collector that shares the same core and campaign.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the "metadata exists" flow of a campaign to its active status.
 */
internal class CampaignCategoryStatusActiveFlow(
        private val flow: Flow<Boolean>,
        private val core: CampaignsCore,
        private val campaign: Campaign) : Flow<Campaigns.CampaignCategoryStatus.Active> {
    override suspend fun collect(collector: FlowCollector<Campaigns.CampaignCategoryStatus.Active>) {
        flow.collect(CampaignCategoryStatusActiveCollector(collector, core, campaign))
    }
}
