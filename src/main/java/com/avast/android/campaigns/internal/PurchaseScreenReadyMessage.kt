/*
 * Builds on demand a text saying the given campaign's purchase screen is ready.
 */
package com.avast.android.campaigns.internal

import com.avast.android.campaigns.model.Campaign

internal class PurchaseScreenReadyMessage(private val campaign: Campaign): Function0<String> {
    override fun invoke(): String {
        return "[isPurchaseScreenReady] ${campaign.campaignId} campaign purchase screen is ready."
    }
}
