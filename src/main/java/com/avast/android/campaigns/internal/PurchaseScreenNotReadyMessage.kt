/*
 * Builds on demand a text saying the campaign's purchase screen is not ready, naming the campaign
 * id, category and messaging id searched for.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign

internal class PurchaseScreenNotReadyMessage(private val campaign: Campaign): Function0<String> {
    override fun invoke(): String {
        return "[isPurchaseScreenReady] ${campaign.campaignId} campaign purchase screen is not ready.\n" +
                "Searched for messaging with campaignId = ${campaign.campaignId}, category = ${campaign.category} and messagingId = ${campaign.purchaseScreenId}"
    }
}
