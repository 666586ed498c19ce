/*
 * Lazily builds the log text saying the category has no active campaign.
 */
package com.avast.android.campaigns.internal

internal class NoActiveCampaignMessage(private val campaignCategory : String) : Function0<String> {
    override fun invoke(): String {
        return "[isPurchaseScreenReady] No active campaign for $campaignCategory category."
    }
}
