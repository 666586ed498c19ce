/*
 * Emits exactly one Active status for each boolean it receives. A true value first triggers a
 * messaging lookup, with a debug log before and after it. A false value skips the lookup.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Campaign
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the "metadata exists" flag into an active status; when metadata exists, the status
 * reflects whether the purchase screen messaging is present.
 */
internal class CampaignCategoryStatusActiveCollector(
        private val downstream: FlowCollector<Campaigns.CampaignCategoryStatus.Active>,
        private val core: CampaignsCore,
        private val campaign: Campaign) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            LH.campaigns.d(CampaignCategoryStatusExistLog(value))

            // The placement is fixed to "purchase_screen", and the lookup uses the campaign's id,
            // category and purchase screen id. The lookup result, not the true flag, becomes the
            // status.
            val hasMessaging = core.messagingManager.hasMessaging(campaign.campaignId, campaign.category, campaign.purchaseScreenId, "purchase_screen")

            LH.campaigns.d(CampaignCategoryStatusPlacementLog(hasMessaging))

            return downstream.emit(Campaigns.CampaignCategoryStatus.Active(hasMessaging))
        } else {
            // Since value is false here, this emits Active(false).
            return downstream.emit(Campaigns.CampaignCategoryStatus.Active(value))
        }
    }
}
