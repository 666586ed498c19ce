/*
 * Writes a shared header line, then the id and category of each given campaign, to two loggers:
 * verbose on the campaigns logger and info on the developer logger.
 */
package com.avast.android.campaigns.internal.campaigns

import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.Campaign

internal fun CampaignsManager.logAvailableCampaigns(campaigns: Iterable<Campaign>) {
    val logger = LH.campaigns
    logger.v("Available campaigns:")

    LH.ipmDev.i("Available campaigns:")

    campaigns.forEach {
        logger.v("   Campaign: ${it.campaignId}, category: ${it.category}")
        LH.ipmDev.i("   Campaign: ${it.campaignId}, category: ${it.category}")
    }
}
